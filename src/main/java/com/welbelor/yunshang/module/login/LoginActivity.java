/*
 * The login screen holds the username and password fields, a loading overlay, and buttons for
 * login, demo login and server configuration, and it forwards each action to its presenter.
 * onCreate wires the widgets, builds a LoginPresenterImpl with a LoginService and starts it.
 * Starting may fill the fields and log in at once. The presenter reads the overlay's visibility as
 * the loading state through isLoading. onDestroy stops the presenter and removes each listener
 * that onCreate set.
 */
package com.welbelor.yunshang.module.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.common.base.base.BaseActivity;
import com.welbelor.yunshang.util.ClickFeedback;
import com.welbelor.yunshang.config.LoginService;

public class LoginActivity extends BaseActivity implements LoginView, View.OnClickListener {
    private EditText passwordEdit;
    private EditText userNameEdit;
    /**
     * Set by the LoginPresenterImpl constructor through setPresenter, and set to null in
     * onDestroy.
     */
    private LoginPresenter presenter;
    private LinearLayout configLayout;
    private LinearLayout demoLayout;
    private TextView loginButton;
    private RelativeLayout loadingLayout;

    @Override
    public String getUserName() {
        return userNameEdit.getText().toString();
    }

    @Override
    public String getPassword() {
        return passwordEdit.getText().toString();
    }

    @Override
    public void setPresenter(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * handleBack uses this to choose between cancelling a login and leaving the screen.
     */
    @Override
    public boolean isLoading() {
        return loadingLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Back is not passed to super. The presenter either cancels a pending login or finishes the
     * activity. With no presenter, back does nothing.
     */
    @Override
    public void onBackPressed() {
        if (presenter != null) {
            presenter.handleBack();
        }
    }

    @Override
    public void onClick(View v) {
        final int clickId = v.getId();
        switch (clickId) {
            case R.id.loginTV:
                presenter.login();
                break;
            case R.id.demoLL:
                presenter.onDemoLogin();
                break;
            case R.id.configLL:
                presenter.openConfig();
            // The configLL case has no break and falls through to the empty default.
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_login);
        configLayout = (LinearLayout) findViewById(R.id.configLL);
        demoLayout = (LinearLayout) findViewById(R.id.demoLL);
        loginButton = (TextView) findViewById(R.id.loginTV);
        passwordEdit = (EditText) findViewById(R.id.passwordET);
        userNameEdit = (EditText) findViewById(R.id.userNameET);
        loadingLayout = (RelativeLayout) findViewById(R.id.loadingRL);

        // Setting even a null listener marks the overlay clickable, so while it is visible it
        // takes the touches meant for the fields and buttons below it.
        loadingLayout.setOnClickListener(null);
        loginButton.setOnClickListener(this);
        demoLayout.setOnClickListener(this);
        configLayout.setOnClickListener(this);

        // 密码编辑框编辑监听器
        passwordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // IME_NULL covers the Enter key as well as the soft keyboard's Done action. Both
                // submit and hide the keyboard, and any other action is left to the default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                    presenter.login();
                    ClickFeedback.hideKeyboard(view);
                    return true;
                }
                return false;
            }
        });
        // The presenter must exist before start, because start may call fillAccount and login
        // straight away.
        setPresenter(new LoginPresenterImpl(this, LoginService.create()));
        presenter.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 取消登录会话
        if (presenter != null) {
            // stop cancels any login in progress and removes queued result messages, so no result
            // is shown on this destroyed screen.
            presenter.stop();
            presenter = null;
        }

        userNameEdit = null;

        if (passwordEdit != null) {
            passwordEdit.setOnEditorActionListener(null);
            passwordEdit = null;
        }

        if (loginButton != null) {
            loginButton.setOnClickListener(null);
            loginButton = null;
        }

        if (demoLayout != null) {
            demoLayout.setOnClickListener(null);
            demoLayout = null;
        }

        if (configLayout != null) {
            configLayout.setOnClickListener(null);
            configLayout = null;
        }

        loadingLayout = null;

        // This runs last, after the fields have been cleared, so the old view tree is no longer
        // the activity's content.
        setContentView(R.layout.view_null);
    }

    @Override
    public void fillAccount(String username, String password) {
        userNameEdit.setText(username);
        passwordEdit.setText(password);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
