package com.welbelor.yunshang.mail;

import java.security.Provider;

/**
 * The mail sender's entry in the security provider list, registered once before the first mail
 * session opens. SSL itself comes from the platform's default providers.
 */
public final class SecurityProvider extends Provider {

    public SecurityProvider() {
        super("YunshangMail", 1.0, "Security provider of the app's mail sender");
    }
}
