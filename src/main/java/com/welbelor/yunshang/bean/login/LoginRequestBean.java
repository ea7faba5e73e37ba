/*
 * Collects the values of a login request as Gson-exposed strings, set one by one through setters:
 * user code, password, account database, app version, params, company ID, passport and C_ID.
 */
package com.welbelor.yunshang.bean.login;

import com.google.gson.annotations.Expose;

/**
 * No field has a default and no setter checks its argument, so any value left unset stays null. A
 * default Gson omits null fields from its output unless serializeNulls is enabled, so unset values
 * would be left out rather than sent as null.
 */
public class LoginRequestBean {
    @Expose
    private String UserCode;
    @Expose
    private String Password;
    @Expose
    private String AccDB;
    @Expose
    private String AppVer;
    @Expose
    private String Params;
    @Expose
    private String CompanyID;
    @Expose
    private String Passport;
    @Expose
    private String C_ID;

    public String getAccDB() {
        return this.AccDB;
    }

    public String getAppVer() {
        return this.AppVer;
    }

    public String getC_ID() {
        return this.C_ID;
    }

    public String getCompanyID() {
        return this.CompanyID;
    }

    public String getParams() {
        return this.Params;
    }

    public String getPassport() {
        return this.Passport;
    }

    public String getPassword() {
        return this.Password;
    }

    public String getUserCode() {
        return this.UserCode;
    }

    public void setAccDB(String AccDB) {
        this.AccDB = AccDB;
    }

    public void setAppVer(String AppVer) {
        this.AppVer = AppVer;
    }

    public void setC_ID(String C_ID) {
        this.C_ID = C_ID;
    }

    public void setCompanyID(String CompanyID) {
        this.CompanyID = CompanyID;
    }

    public void setParams(String Params) {
        this.Params = Params;
    }

    public void setPassport(String Passport) {
        this.Passport = Passport;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public void setUserCode(String UserCode) {
        this.UserCode = UserCode;
    }
}
