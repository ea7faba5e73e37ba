/*
 * Holds a parsed login reply: the inherited status fields plus one User object, which getUser
 * hands back unchanged.
 */
package com.welbelor.yunshang.bean.login;

import com.google.gson.annotations.Expose;
import com.welbelor.yunshang.bean.local.User;
import com.welbelor.yunshang.bean.request.ResponseBaseBean;

/**
 * Login reply: the status fields plus the logged-in user, null when the reply has no User key.
 */
public class LoginResponseBean extends ResponseBaseBean {
    @Expose
    private User User;

    public User getUser() {
        return User;
    }
}
