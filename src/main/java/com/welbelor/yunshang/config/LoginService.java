/*
 * Logs a user in with two chained server calls. The first fetches the account list and merges the
 * first account's database details into the stored user. The second sends the login and, if the
 * returned user's version matches the expected version, replaces the stored user with the one
 * returned. Both calls share the tag LoginRepository, which cancelLogin uses to stop them, and
 * results reach the caller through a single String callback.
 */
package com.welbelor.yunshang.config;

import android.app.Application;
import android.content.res.Resources;
import android.text.TextUtils;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.TSApplication;
import com.welbelor.yunshang.bean.local.User;
import com.welbelor.yunshang.bean.login.AccInfoBean;
import com.welbelor.yunshang.bean.login.AccountListResponseBean;
import com.welbelor.yunshang.bean.login.LoginRequestBean;
import com.welbelor.yunshang.bean.login.LoginResponseBean;
import com.welbelor.yunshang.constant.ScreenInfo;
import com.welbelor.yunshang.constant.callback.Callback;
import com.welbelor.yunshang.data.base.UserRequestRepository;
import com.welbelor.yunshang.data.local.AddressManager;
import com.welbelor.yunshang.data.local.UserStore;
import com.welbelor.yunshang.network.ApiClient;
import com.welbelor.yunshang.network.RequestUtils;

import java.util.List;

public class LoginService extends UserRequestRepository {

    public static LoginService create() {
        return new LoginService();
    }

    public void cancelLogin() {
        // Cancels whichever of the two login calls is pending, since both use this tag.
        RequestUtils.cancelRequest("LoginRepository");
    }

    public void loadAccountAndLogin(final String userCode, final String pwd, final Callback<String> callback) {
        ApiClient.getInstance().getAccountList("LoginRepository", new Callback<AccountListResponseBean>() {
            @Override
            public void onSuccess(AccountListResponseBean response) {
                List<AccInfoBean> accInfo = response.getAccInfo();
                // An empty or missing list fails with a localized message; if no application
                // instance exists, the callback is not called at all.
                if (accInfo == null || accInfo.size() <= 0) {
                    Application application = TSApplication.getInstance();
                    if (null != application) {
                        callback.onFailure(application.getResources().
                                getString(R.string.login_get_db_failed));
                    }
                } else {
                    // Only the first account is used; any others in the list are ignored.
                    AccInfoBean accInfoBean = accInfo.get(0);
                    UserStore userStore = UserStore.getInstance();
                    User user = userStore.getUser();
                    // A stored user is reused when present so that its other fields survive; the
                    // account data overwrites AccDB, AccDBName, DBVer and Tag.
                    if (null == user) {
                        user = new User();
                    }
                    user.setAccDB(accInfoBean.getAccDB());
                    user.setAccDBName(accInfoBean.getAccName());
                    user.setDBVer(accInfoBean.getProductType());
                    user.setTag(accInfoBean.getTag());
                    // The user must be stored before doLogin runs, because doLogin reads AccDB
                    // back from UserStore.
                    userStore.setUser(user);
                    doLogin(userCode, pwd, callback);
                }
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * Needs a stored user for its AccDB; without one it fails with login_user_db_error before
     * sending any request.
     */
    private void doLogin(String userCode, String pwd, final Callback<String> callback) {
        User user = UserStore.getInstance().getUser();
        final Resources resources = TSApplication.getInstance().getResources();
        if (user == null) {
            callback.onFailure(resources.getString(R.string.login_user_db_error));
            return;
        }
        LoginRequestBean loginRequestBean = new LoginRequestBean();
        loginRequestBean.setAccDB(user.getAccDB());
        loginRequestBean.setUserCode(userCode);
        loginRequestBean.setPassword(pwd);
        // C_ID, CompanyID and AppVer are fixed values, while Passport comes from AddressManager's
        // card.
        loginRequestBean.setC_ID("1");
        loginRequestBean.setCompanyID("0");
        loginRequestBean.setAppVer("YS");
        loginRequestBean.setPassport(AddressManager.getInstance().getCard());

        ApiClient.getInstance().login("LoginRepository", loginRequestBean, new Callback<LoginResponseBean>() {
            @Override
            public void onSuccess(LoginResponseBean response) {
                User loginUser = response.getUser();
                if (loginUser != null) {
                    String version = resources.getString(R.string.server_version);
                    // The comparison is case-insensitive, so v1 and V1 match; a match stores the
                    // returned user in place of the one built from the account data.
                    if (version.equalsIgnoreCase(loginUser.getVersion())) {
                        UserStore.getInstance().setUser(loginUser);
                        if (TextUtils.isEmpty(loginUser.getF5())) {
                            // An empty F5 is replaced by ScreenInfo.emptyText; otherwise F5
                            // is returned as the success value.
                            callback.onSuccess(ScreenInfo.emptyText);
                        } else {
                            callback.onSuccess(loginUser.getF5());
                        }
                    } else {
                        String rid = resources.getString(R.string.diff_version);
                        // The message is formatted with the reply's version first and the expected
                        // version from resources second.
                        callback.onFailure(String.format(rid, loginUser.getVersion(), version));
                    }
                } else {
                    // A reply without a user is reported with the same database error as a missing
                    // stored user.
                    callback.onFailure(resources.getString(R.string.login_user_db_error));
                }
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * Does nothing when no user is stored; otherwise it hands the stored user to ApiClient.logOut.
     */
    public void logOut() {
        User user = UserStore.getInstance().getUser();
        if (null == user) {
            return;
        }
        ApiClient.getInstance().logOut(user);
    }
}
