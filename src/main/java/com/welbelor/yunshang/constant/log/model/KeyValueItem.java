/*
 * Serializable holder for a key, value, type and label, with an optional tag. The constructor sets
 * four fields. The tag can only be set afterwards with setTag, and it is the only field that can
 * change.
 */
package com.welbelor.yunshang.constant.log.model;

import java.io.Serializable;

public class KeyValueItem implements Serializable {
    private static final long serialVersionUID = 1L;
    private String key;
    /**
     * Not set by the constructor, so it stays null until setTag is called.
     */
    private String tag;
    private String value;
    private String type;
    private String label;

    public KeyValueItem(String key, String value, String type, String label) {
        super();
        this.key = key;
        this.value = value;
        this.type = type;
        this.label = label;
    }

    public String getKey() {
        return key;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
