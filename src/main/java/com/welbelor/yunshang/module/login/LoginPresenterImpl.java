/*
 * Drives the login screen. start reads the saved credentials and, if a username is stored, fills
 * the fields and logs in. login checks that a server address is configured and a username is
 * entered, then doLogin runs LoginService on a new thread. Results come back through handler:
 * message 0 opens MainActivity and finishes the login screen, and message 1 shows the error text
 * in a toast. The demo path picks an account from a fixed list and logs in against a preset
 * server. stop cancels the login and drops pending messages.
 */
package com.welbelor.yunshang.module.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.bean.local.User;
import com.welbelor.yunshang.bean.query.QryBean;
import com.welbelor.yunshang.constant.ScreenInfo;
import com.welbelor.yunshang.constant.base.presenter.BasePresenterImpl;
import com.welbelor.yunshang.constant.callback.Callback;
import com.welbelor.yunshang.constant.dialog.ConfirmDialog;
import com.welbelor.yunshang.constant.dialog.ListDialog;
import com.welbelor.yunshang.constant.listener.ButtonListener;
import com.welbelor.yunshang.util.ToastUtil;
import com.welbelor.yunshang.config.LoginService;
import com.welbelor.yunshang.data.local.AddressManager;
import com.welbelor.yunshang.data.local.CredentialStore;
import com.welbelor.yunshang.data.local.UserStore;
import com.welbelor.yunshang.lifecycle.SuspendController;
import com.welbelor.yunshang.module.config.ConfigActivity;
import com.welbelor.yunshang.module.main.MainActivity;

import java.util.ArrayList;

public class LoginPresenterImpl extends BasePresenterImpl implements LoginPresenter {
    private final LoginView view;
    private final LoginService appSession;
    /**
     * The demo accounts. The list is built on the first demo tap and reused until stop clears it.
     */
    private ArrayList<QryBean> userList;

    public LoginPresenterImpl(LoginView view, LoginService appSession) {
        this.view = view;
        this.appSession = appSession;
        view.setPresenter(this);
    }

    /**
     * SuspendController.resume runs before the worker thread starts, and handler calls suspend
     * after it handles each message.
     */
    private void doLogin(final Context context, final String userName, final String password) {
        SuspendController.resume();

        new Thread(new Runnable() {
            @Override
            public void run() {
                appSession.loadAccountAndLogin(userName, password, new Callback<String>() {
                    @Override
                    public void onSuccess(String message) {
                        // 如果不是默认服务器，则保存用户名和密码
                        if (!AddressManager.getInstance().isDefaultServer()) {
                            // The credentials are read back from UserStore's user rather than
                            // taken from the typed values, and the local password shadows the
                            // doLogin parameter of the same name. These saved values are what
                            // start uses for the next automatic login.
                            User user = UserStore.getInstance().getUser();
                            String password = user.getPassword();
                            String username = user.getUserCode();
                            CredentialStore.saveCredentials(context, username, password);
                        }

                        // 前往主页
                        if (!TextUtils.isEmpty(message)) {
                            // A non-empty message must be confirmed first. Button id 0 goes on to
                            // the main screen through message 0; any other id only hides loading
                            // and stays on the login screen.
                            new ConfirmDialog.Builder(context).setMessage(message, new ButtonListener() {
                                @Override
                                public void onButtonClick(int which, int id) {
                                    if (id == 0) {
                                        handler.sendEmptyMessage(0);
                                    } else {
                                        view.hideLoading();
                                    }
                                }
                            }).show();
                        } else if (handler != null) {
                            handler.sendEmptyMessage(0);
                        }
                    }


                    @Override
                    public void onFailure(String message) {
                        if (handler != null) {
                            // Message 1 carries the failure text in obj for the toast.
                            Message msg = handler.obtainMessage();
                            msg.what = 1;
                            msg.obj = message;
                            handler.sendMessage(msg);
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    public void openConfig() {
        Context context = view.getContext();
        context.startActivity(new Intent(context, ConfigActivity.class));
    }

    @Override
    public void stop() {
        // Queued messages 0 and 1 are removed before handler is set to null, so a result already
        // queued is not handled after the screen is gone.
        if (appSession != null) {
            appSession.cancelLogin();
        }
        if (userList != null) {
            userList.clear();
            userList = null;
        }
        if (handler != null) {
            handler.removeMessages(0);
            handler.removeMessages(1);
            handler = null;
        }
    }

    @Override
    public void handleBack() {
        // While loading, back cancels the pending login and keeps the screen open. Otherwise it
        // closes the host activity, unless that activity is null or already finishing.
        if (view.isLoading()) {
            view.hideLoading();
            if (appSession != null) {
                appSession.cancelLogin();
            }
        } else {
            Activity activity = view.getHostActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onDemoLogin() {
        ListDialog.Builder builder = new ListDialog.Builder(view.getContext());
        // The list is built once, and later demo taps reuse it.
        if (userList == null) {
            userList = new ArrayList<>();
            userList.add(new QryBean(0, "13000000000"));
            userList.add(new QryBean(0, "13333333333"));
            userList.add(new QryBean(0, "13666666666"));
            userList.add(new QryBean(0, "13888888888"));
            userList.add(new QryBean(0, "13999999999"));
        }
        AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards against the list being cleared by stop while the dialog is still open,
                // and against a position beyond its size.
                if (userList != null && userList.size() > position) {
                    QryBean qryBean = userList.get(position);
                    // Demo login clears saved credentials and switches to the demo server. The
                    // ScreenInfo.emptyText value is used as the password.
                    CredentialStore.clearCredentials(LoginPresenterImpl.this.view.getContext());
                    AddressManager.getInstance().setServer("http://demo.example:1111/svc/", "18600000000");
                    // Loading is shown here because doLogin does not show the overlay itself;
                    // login shows it before calling doLogin.
                    LoginPresenterImpl.this.view.showLoading();
                    doLogin(LoginPresenterImpl.this.view.getContext(),
                            qryBean.getName(), ScreenInfo.emptyText);
                }
            }
        };
        builder.build(R.string.select_person, userList, onItemClickListener).show();
    }

    /**
     * The Handler is created during construction with no Looper given, so it uses the constructing
     * thread's Looper. LoginActivity.onCreate builds the presenter, so results are handled on the
     * main thread, where the view can be changed.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            Context context = LoginPresenterImpl.this.view.getContext();
            switch (message.what) {
                case 0:
                    LoginPresenterImpl.this.view.hideLoading();
                    context.startActivity(new Intent(context, MainActivity.class));
                    // Finishing the login screen after starting MainActivity means back from the
                    // main screen does not return here.
                    LoginPresenterImpl.this.view.getHostActivity().finish();
                    break;
                case 1:
                    ToastUtil.show(context, (String) message.obj);
                    LoginPresenterImpl.this.view.hideLoading();
                    break;
                default:
                    break;
            }
            // suspend runs after every message, including any unknown what value. Returning false
            // lets the Handler also run its own handleMessage.
            SuspendController.suspend();
            return false;
        }
    });

    @Override
    public void start() {
        // A non-empty stored username is the only trigger for automatic login. The stored password
        // is filled in as it is, even when empty.
        String userName = CredentialStore.getUsername(view.getContext());
        String password = CredentialStore.getPassword(view.getContext());
        // 自动登录
        if (!TextUtils.isEmpty(userName)) {
            view.fillAccount(userName, password);
            login();
        }
    }

    // 登录
    @Override
    public void login() {
        // Loading is shown first and hidden again on each early return, so the overlay stays up
        // only once doLogin is under way.
        view.showLoading();
        AddressManager addressManager = AddressManager.getInstance();
        // The selected server is loaded before its URL is checked. An empty URL stops here with a
        // prompt to configure a server.
        addressManager.loadSelected();
        String serverAddress = addressManager.getServerUrl();
        final Context context = view.getContext();
        if (TextUtils.isEmpty(serverAddress)) {
            ToastUtil.show(context,R.string.config_server_address_first);
            view.hideLoading();
            return;
        }

        String userName = view.getUserName();
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.show(context,R.string.enter_user_name);
            view.hideLoading();
            return;
        }

        // The password is not checked, so an empty password is passed through to doLogin.
        doLogin(context, userName, view.getPassword());
    }
}
