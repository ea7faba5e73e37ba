/*
 * Holds one row of a lookup result that Gson maps from server columns with differing names. String
 * fields start as ScreenInfo.emptyText rather than null.
 */
package com.welbelor.yunshang.bean.query;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.yunshang.bean.base.BaseBean;
import com.welbelor.yunshang.constant.ScreenInfo;

/**
 * 类，查询返回数据类
 *
 */
public class QryBean extends BaseBean {

    /**
     * Filled from either an id or a brandid key and written out as id; stays 0 when neither key is
     * present.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName(value = "id", alternate = {"brandid"})
    public int id;

    /**
     * Reads name, brand or NAME and writes name. String fields start as ScreenInfo.emptyText,
     * so they keep that value when absent from the JSON.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName(value = "name", alternate = {"brand", "NAME"})
    public String name = ScreenInfo.emptyText;

    @Expose
    public String code = ScreenInfo.emptyText;

    @Expose
    public String UserGUID = ScreenInfo.emptyText;

    @Expose
    public String pricename = ScreenInfo.emptyText;

    @Expose
    public String pricefield = ScreenInfo.emptyText;

    /**
     * Used by Gson and by callers that fill fields later; every string field keeps its default
     * until set.
     */
    public QryBean() {
    }

    /**
     * Leaves code, UserGUID, pricename and pricefield at their defaults; a null name replaces the
     * default name.
     */
    public QryBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The code argument comes before the name, the reverse of the field order in the two-argument
     * form.
     */
    public QryBean(int id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPricefield() {
        return pricefield;
    }

    public String getPricename() {
        return pricename;
    }

    public String getUserGUID() {
        return UserGUID;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPricefield(String pricefield) {
        this.pricefield = pricefield;
    }

    public void setPricename(String pricename) {
        this.pricename = pricename;
    }

    public void setUserGUID(String UserGUID) {
        this.UserGUID = UserGUID;
    }
}
