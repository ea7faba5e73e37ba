/*
 * Carries one account entry's name, database, product type and tag as Gson-exposed strings with
 * plain getters and setters; it is the element type of the AccInfo list in
 * AccountListResponseBean.
 */
package com.welbelor.yunshang.bean.login;

import com.google.gson.annotations.Expose;

public class AccInfoBean {
    @Expose
    private String AccName;
    @Expose
    private String AccDB;
    @Expose
    private String ProductType;
    @Expose
    private String Tag;

    /**
     * The fields have no defaults, so each getter returns null for a value that was never set or
     * read.
     */
    public String getAccDB() {
        return AccDB;
    }

    public String getAccName() {
        return AccName;
    }

    public String getProductType() {
        return ProductType;
    }

    public String getTag() {
        return Tag;
    }

    public void setAccDB(String accDB) {
        AccDB = accDB;
    }

    public void setAccName(String accName) {
        AccName = accName;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public void setTag(String tag) {
        Tag = tag;
    }
}
