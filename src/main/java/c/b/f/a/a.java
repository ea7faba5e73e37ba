package c.b.f.a;

/**
 * Callback that SuspendController runs when the app is suspended.
 */
public interface a {
    void a();
}
