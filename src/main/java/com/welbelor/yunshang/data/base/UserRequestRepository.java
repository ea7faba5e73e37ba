/*
 * Gives subclasses a request prefilled from the current user. createRequest copies the cached
 * user's session and identity fields plus a fixed app version marker. It always sets a default
 * page size, which callers may overwrite.
 */
package com.welbelor.yunshang.data.base;

import com.welbelor.yunshang.bean.local.User;
import com.welbelor.yunshang.bean.request.RequestJsonBean;
import com.welbelor.yunshang.data.local.UserStore;

public abstract class UserRequestRepository extends BaseRepository {

    protected RequestJsonBean createRequest() {
        RequestJsonBean rb = new RequestJsonBean();

        User user = UserStore.getInstance().getUser();
        // With no cached user, none of the identity fields are set and only the page size is
        // filled.
        if (user != null) {
            rb.setAccDB(user.getAccDB());
            rb.setUserName(user.getUserName());
            rb.setUserID(user.getUserID());
            rb.setUserGUID(user.getUserGUID());
            rb.setSessionID(user.getSessionID());
            rb.setProductType(user.getDBVer());
            rb.setPassport(user.getPassport());
            rb.setAppVer("YS");
        }
        rb.setPageSize("30");

        return rb;
    }
}
