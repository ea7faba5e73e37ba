/*
 * Carries the envelope fields of a server request, each written by Gson under the key named in its
 * annotation. BillService fills it through the setters. It puts the request payload in Detail,
 * already turned into text by a request bean's toString, and puts the operation names in Entity,
 * Action and DataType. The @Expose marks only change output when the Gson instance is built to
 * skip unexposed fields.
 */
package com.welbelor.yunshang.bean.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.yunshang.bean.base.BaseBean;

public class RequestJsonBean extends BaseBean {

    /**
     * The operation verb, such as Query, Delete or Save in BillService.
     */
    @SerializedName("Action")
    @Expose
    private String Action;

    @SerializedName("DataType")
    @Expose
    private String DataType;

    /**
     * The server object the action targets; BillService always sets it to the same text as
     * DataType.
     */
    @SerializedName("Entity")
    @Expose
    private String Entity;

    @SerializedName("ProductType")
    @Expose
    private String ProductType;

    /**
     * Sent as text; BillService sets a fixed code for each operation.
     */
    @SerializedName("BillID")
    @Expose
    private String BillID;

    @SerializedName("AccDB")
    @Expose
    private String AccDB;

    @SerializedName("UserID")
    @Expose
    private String UserID;

    @SerializedName("UserName")
    @Expose
    private String UserName;

    @SerializedName("SessionID")
    @Expose
    private String SessionID;

    @SerializedName("UserGUID")
    @Expose
    private String UserGUID;

    /**
     * Holds a JSON-like string, not a nested object, so Gson writes it as one quoted string value.
     */
    @SerializedName("Detail")
    @Expose
    private String Detail;

    /**
     * The page number as text; BillService sends 0 for single calls and the caller's page or start
     * offset for list and product queries.
     */
    @SerializedName("Page")
    @Expose
    private String Page;

    /**
     * The page size as text; queryBill sets it to Integer.MAX_VALUE, written as 2147483647.
     */
    @SerializedName("PageSize")
    @Expose
    private String PageSize;

    @SerializedName("AppVer")
    @Expose
    private String AppVer;

    @SerializedName("Passport")
    @Expose
    private String Passport;

    public String getAccDB() {
        return AccDB;
    }

    public String getAction() {
        return Action;
    }

    public String getAppVer() {
        return AppVer;
    }

    public String getBillID() {
        return BillID;
    }

    public String getDataType() {
        return DataType;
    }

    public String getDetail() {
        return Detail;
    }

    public String getEntity() {
        return Entity;
    }

    public String getPage() {
        return Page;
    }

    public String getPageSize() {
        return PageSize;
    }

    public String getPassport() {
        return Passport;
    }

    public String getProductType() {
        return ProductType;
    }

    public String getSessionID() {
        return SessionID;
    }

    public String getUserGUID() {
        return UserGUID;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setAccDB(String accDB) {
        AccDB = accDB;
    }

    public void setAction(String action) {
        Action = action;
    }

    public void setAppVer(String appVer) {
        AppVer = appVer;
    }

    public void setBillID(String billID) {
        BillID = billID;
    }

    public void setDataType(String dataType) {
        DataType = dataType;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }

    public void setEntity(String entity) {
        Entity = entity;
    }

    public void setPage(String page) {
        Page = page;
    }

    public void setPageSize(String pageSize) {
        PageSize = pageSize;
    }

    public void setPassport(String passport) {
        Passport = passport;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public void setSessionID(String sessionID) {
        SessionID = sessionID;
    }

    public void setUserGUID(String userGUID) {
        UserGUID = userGUID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

}
