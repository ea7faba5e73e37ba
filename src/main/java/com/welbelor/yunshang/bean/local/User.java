/*
 * Holds one user's login, account-database, company and session values as a mutable bean with one
 * getter and one setter per field. Every field carries @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation reads and writes all of them. The ten string fields from
 * UserID to Tag start at ScreenInfo.emptyText, the other strings and id start null, and
 * pollingInterval starts at 0. Values get in either through the all-field constructor or through
 * User() followed by setters or by Gson filling the fields.
 */
package com.welbelor.yunshang.bean.local;

import com.google.gson.annotations.Expose;
import com.welbelor.yunshang.bean.base.BaseBean;
import com.welbelor.yunshang.constant.ScreenInfo;

/**
 * No setter checks or converts its argument, so null or any text is stored as given and comes back
 * unchanged from the matching getter.
 */
public class User extends BaseBean {

    /**
     * A boxed Long, so it can be null until assigned; it and pollingInterval are the only fields
     * that are not String.
     */
    @Expose
    private Long id;
    /**
     * This field and the nine after it through Tag start non-null, so a User made with User() and
     * never filled still returns ScreenInfo.emptyText for them. A null passed to the full
     * constructor or to a setter replaces that default.
     */
    @Expose
    private String UserID = ScreenInfo.emptyText;
    @Expose
    private String UserGUID = ScreenInfo.emptyText;
    @Expose
    private String UserCode = ScreenInfo.emptyText;
    @Expose
    private String UserName = ScreenInfo.emptyText;
    @Expose
    private String Password = ScreenInfo.emptyText;
    /**
     * AccDBName and AccDBID are separate fields with separate setters, and nothing here keeps them
     * consistent with AccDB.
     */
    @Expose
    private String AccDB = ScreenInfo.emptyText;
    @Expose
    private String AccDBName = ScreenInfo.emptyText;
    @Expose
    private String SessionID = ScreenInfo.emptyText;
    @Expose
    private String DBVer = ScreenInfo.emptyText;
    @Expose
    private String Tag = ScreenInfo.emptyText;
    /**
     * From CompanyID on, string fields have no initializer and stay null until assigned, so code
     * reading them from a partly filled User must allow for null.
     */
    @Expose
    private String CompanyID;
    @Expose
    private String AccDBID;
    @Expose
    private String Emp_ID;
    @Expose
    private String E_Name;
    @Expose
    private String Permission;
    @Expose
    private String Config;
    @Expose
    private String Comment;
    @Expose
    private String Params;
    @Expose
    private String D_ID;
    @Expose
    private String D_Name;
    @Expose
    private String S_ID;
    @Expose
    private String S_Name;
    @Expose
    private String Version;
    @Expose
    private String CompanyName;
    @Expose
    private String Telphone;
    @Expose
    private String CompanyGUID;
    @Expose
    private String UserClientID;
    @Expose
    private String C_ID;
    @Expose
    private String Passport;
    @Expose
    private String PassportPass;
    @Expose
    private String authCode;
    /**
     * Primitive long, so it can never be null: it reads 0 until set, and this class gives it no
     * unit or range.
     */
    @Expose
    private long pollingInterval;
    @Expose
    private String accessToken;

    /**
     * A plain string like the others; this class neither parses nor builds it.
     */
    @Expose
    private String GsonExtension;
    @Expose
    private String F5;

    /**
     * Assigns all 36 arguments to the fields of the same names, overriding every initializer, so
     * passing null here leaves UserID through Tag null rather than ScreenInfo.emptyText. Apart
     * from id and pollingInterval every parameter is a String, so two swapped arguments still
     * compile; callers must keep this exact order.
     */
    public User(Long id, String UserID, String UserGUID, String UserCode, String UserName, String Password, String AccDB, String AccDBName, String SessionID,
            String DBVer, String Tag, String CompanyID, String AccDBID, String Emp_ID,
            String E_Name, String Permission, String Config, String Comment, String Params, String D_ID,
            String D_Name, String S_ID, String S_Name, String Version, String CompanyName, String Telphone, String CompanyGUID,
            String UserClientID, String C_ID, String Passport, String PassportPass, String authCode, long pollingInterval, String accessToken,
            String GsonExtension, String F5) {
        this.id = id;
        this.UserID = UserID;
        this.UserGUID = UserGUID;
        this.UserCode = UserCode;
        this.UserName = UserName;
        this.Password = Password;
        this.AccDB = AccDB;
        this.AccDBName = AccDBName;
        this.SessionID = SessionID;
        this.DBVer = DBVer;
        this.Tag = Tag;
        this.CompanyID = CompanyID;
        this.AccDBID = AccDBID;
        this.Emp_ID = Emp_ID;
        this.E_Name = E_Name;
        this.Permission = Permission;
        this.Config = Config;
        this.Comment = Comment;
        this.Params = Params;
        this.D_ID = D_ID;
        this.D_Name = D_Name;
        this.S_ID = S_ID;
        this.S_Name = S_Name;
        this.Version = Version;
        this.CompanyName = CompanyName;
        this.Telphone = Telphone;
        this.CompanyGUID = CompanyGUID;
        this.UserClientID = UserClientID;
        this.C_ID = C_ID;
        this.Passport = Passport;
        this.PassportPass = PassportPass;
        this.authCode = authCode;
        this.pollingInterval = pollingInterval;
        this.accessToken = accessToken;
        this.GsonExtension = GsonExtension;
        this.F5 = F5;
    }

    /**
     * Each getter below returns its field as stored, with no null check or fallback value.
     */
    public String getAccDB() {
        return this.AccDB;
    }

    public String getAccDBID() {
        return this.AccDBID;
    }

    public String getAccDBName() {
        return this.AccDBName;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getAuthCode() {
        return this.authCode;
    }

    public String getC_ID() {
        return this.C_ID;
    }

    public String getComment() {
        return this.Comment;
    }

    public String getCompanyGUID() {
        return this.CompanyGUID;
    }

    public String getCompanyID() {
        return this.CompanyID;
    }

    public String getCompanyName() {
        return this.CompanyName;
    }

    public String getConfig() {
        return this.Config;
    }

    public String getDBVer() {
        return this.DBVer;
    }

    public String getD_ID() {
        return this.D_ID;
    }

    public String getD_Name() {
        return this.D_Name;
    }

    public String getE_Name() {
        return this.E_Name;
    }

    public String getEmp_ID() {
        return this.Emp_ID;
    }

    public String getF5() {
        return this.F5;
    }

    public String getGsonExtension() {
        return this.GsonExtension;
    }

    /**
     * Can return null, since id has no initializer and setId accepts null.
     */
    public Long getId() {
        return this.id;
    }

    public String getParams() {
        return this.Params;
    }

    public String getPassport() {
        return this.Passport;
    }

    public String getPassportPass() {
        return this.PassportPass;
    }

    public String getPassword() {
        return this.Password;
    }

    public String getPermission() {
        return this.Permission;
    }

    /**
     * Returns 0 when the value was never set, whether the object came from User() or from JSON
     * without this field.
     */
    public long getPollingInterval() {
        return this.pollingInterval;
    }

    public String getS_ID() {
        return this.S_ID;
    }

    public String getS_Name() {
        return this.S_Name;
    }

    public String getSessionID() {
        return this.SessionID;
    }

    public String getTag() {
        return this.Tag;
    }

    public String getTelphone() {
        return this.Telphone;
    }

    public String getUserClientID() {
        return this.UserClientID;
    }

    public String getUserCode() {
        return this.UserCode;
    }

    public String getUserGUID() {
        return this.UserGUID;
    }

    public String getUserID() {
        return this.UserID;
    }

    public String getUserName() {
        return this.UserName;
    }

    public String getVersion() {
        return this.Version;
    }

    /**
     * Each setter below overwrites its field with no validation. Passing null to one of the ten
     * initialized fields clears its ScreenInfo.emptyText default.
     */
    public void setAccDB(String AccDB) {
        this.AccDB = AccDB;
    }

    public void setAccDBID(String AccDBID) {
        this.AccDBID = AccDBID;
    }

    public void setAccDBName(String AccDBName) {
        this.AccDBName = AccDBName;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setC_ID(String C_ID) {
        this.C_ID = C_ID;
    }

    public void setComment(String Comment) {
        this.Comment = Comment;
    }

    public void setCompanyGUID(String CompanyGUID) {
        this.CompanyGUID = CompanyGUID;
    }

    public void setCompanyID(String CompanyID) {
        this.CompanyID = CompanyID;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public void setConfig(String Config) {
        this.Config = Config;
    }

    public void setDBVer(String DBVer) {
        this.DBVer = DBVer;
    }

    public void setD_ID(String D_ID) {
        this.D_ID = D_ID;
    }

    public void setD_Name(String D_Name) {
        this.D_Name = D_Name;
    }

    public void setE_Name(String E_Name) {
        this.E_Name = E_Name;
    }

    public void setEmp_ID(String Emp_ID) {
        this.Emp_ID = Emp_ID;
    }

    public void setF5(String F5) {
        this.F5 = F5;
    }

    public void setGsonExtension(String GsonExtension) {
        this.GsonExtension = GsonExtension;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setParams(String Params) {
        this.Params = Params;
    }

    public void setPassport(String Passport) {
        this.Passport = Passport;
    }

    public void setPassportPass(String PassportPass) {
        this.PassportPass = PassportPass;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public void setPermission(String Permission) {
        this.Permission = Permission;
    }

    /**
     * Zero or negative values are stored as given; nothing here rejects them.
     */
    public void setPollingInterval(long pollingInterval) {
        this.pollingInterval = pollingInterval;
    }

    public void setS_ID(String S_ID) {
        this.S_ID = S_ID;
    }

    public void setS_Name(String S_Name) {
        this.S_Name = S_Name;
    }

    public void setSessionID(String SessionID) {
        this.SessionID = SessionID;
    }

    public void setTag(String Tag) {
        this.Tag = Tag;
    }

    public void setTelphone(String Telphone) {
        this.Telphone = Telphone;
    }

    public void setUserClientID(String UserClientID) {
        this.UserClientID = UserClientID;
    }

    public void setUserCode(String UserCode) {
        this.UserCode = UserCode;
    }

    public void setUserGUID(String UserGUID) {
        this.UserGUID = UserGUID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    /**
     * Leaves every field at its initializer. Gson uses a no-argument constructor like this one
     * when it builds a User from JSON, so keys missing from the JSON keep those defaults.
     */
    public User() {
    }
}
