/*
 * Builds TextWatchers that post an event to an EventBus after each text change, plus an input
 * filter that rejects disallowed characters. createWatcher creates the given event class by
 * reflection on every change and stores the Editable as its data. It takes an Integer tag from the
 * tag view as the code and attaches the text view to a ProductQuantityEvent. createBusWatcher and
 * createDefaultWatcher pass no views and use the given or default bus.
 */
package com.welbelor.yunshang.util;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welbelor.yunshang.constant.event.Event;
import com.welbelor.yunshang.constant.event.EventBusHolder;
import com.welbelor.yunshang.module.products.event.ProductQuantityEvent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 输入监视器, 将监视的事件post到eventBus
 */
public class InputWatchers {

    /**
     * 创建一个TextWatcher 用于监视EditText
     *
     * @param bus        eventBus 使用的EventBus
     * @param watchEvent eventBus 每次用改watchEvent的实体类型
     * @param <T>        泛型
     * @return TextWatcher
     */
    public static <T extends Event<Editable>> TextWatcher createWatcher(final TextView view, final View tag, final EventBus bus, final Class<T> watchEvent) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // A new event is built on every change, and the class needs an accessible
                    // no-argument constructor. If construction fails, the exception is printed and
                    // nothing is posted.
                    Event<Editable> event = watchEvent.newInstance();
                    // The event carries the Editable itself, not a copy of its text, so handlers
                    // see later edits.
                    event.data = s;
                    if (tag != null) {
                        Object object = tag.getTag();
                        // A tag that is not an Integer leaves the code at its default value.
                        if (object instanceof Integer) {
                            event.code = (int) object;
                        }

                        // Checked only when a tag view is present, so watchers from
                        // createBusWatcher never set textView.
                        if (view != null && event instanceof ProductQuantityEvent) {
                            ((ProductQuantityEvent) event).textView = view;
                        }
                    }

                    bus.post(event);
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * 创建eventBus监视器; 监听事件类型为watchEvent
     */
    public static <T extends Event<Editable>> TextWatcher createDefaultWatcher(Class<T> watchEvent) {
        return createBusWatcher(EventBusHolder.getBus(), watchEvent);
    }

    /**
     * 创建外部传入的EventBusWatcher; 监听事件类型为watchEvent
     */
    public static <T extends Event<Editable>> TextWatcher createBusWatcher(EventBus bus, Class<T> watchEvent) {
        return createWatcher(null, null, bus, watchEvent);
    }

    /**
     * 限制EditText的非法字符输入
     */
    public static void restrictInput(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstrt, int dend) {
                // The whole inserted chunk must consist of digits, ASCII letters, CJK ideographs,
                // whitespace or the listed punctuation; inside the brackets, '|' is also a literal
                // allowed character.
                Pattern pattern = Pattern.compile("[0-9|a-zA-Z\u4e00-\u9fa5.\\-\\s@+=*,，。?!<>()%]+");

                Matcher emoji = pattern.matcher(source.toString());
                if (!emoji.matches()) {
                    // Returning "" drops the whole chunk, so pasting letters mixed with one emoji
                    // inserts nothing. A deletion arrives as empty source, fails the match and
                    // still deletes, because "" is what it inserts anyway.
                    return "";
                }
                return null;
            }
        };
        // Replaces any filters already on the field, such as a length limit.
        editText.setFilters(new InputFilter[]{filter});
    }
}
