/*
 * Holds one product class as read from a reply. Every text field starts as ScreenInfo.emptyText
 * instead of null. children has no @Expose mark, unlike the reply fields, and starts as an empty
 * list that local code fills with sub-classes. getClassid returns the key the tree is built on.
 */
package com.welbelor.yunshang.bean.query;

import com.google.gson.annotations.Expose;
import com.welbelor.yunshang.bean.base.BaseBean;
import com.welbelor.yunshang.constant.ScreenInfo;

import java.util.ArrayList;

/**
 * One product class. classid grows by one segment per level, so a sub-class's classid starts with
 * its parent's; child is 0 for a top-level class. children is filled locally when the list is
 * built into a tree.
 */
public class QryClassBean extends BaseBean {
    @Expose
    public String classid = ScreenInfo.emptyText;
    @Expose
    public int child;
    @Expose
    public String name = ScreenInfo.emptyText;
    @Expose
    public String code = ScreenInfo.emptyText;

    public ArrayList<QryClassBean> children = new ArrayList<>();

    public String getClassid() {
        return classid;
    }
}
