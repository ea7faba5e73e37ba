/*
 * Shows the privacy policy prompt on the welcome screen and acts on the user's choice. Builder
 * inflates the layout once. build() wires the three buttons and makes the dialog non-cancellable,
 * so the user must decline or agree. Declining finishes the activity. Agreeing stores the
 * acceptance flag in PrefStore and moves on to login. Reading opens the policy link in an external
 * viewer.
 */
package com.welbelor.yunshang.constant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.WelcomeActivity;
import com.welbelor.yunshang.config.PrefStore;
import com.welbelor.yunshang.util.ToastUtil;

public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Holds a WelcomeActivity rather than a plain Context, because the buttons call finish() and
     * navigateToLogin() on it.
     */
    public static class Builder implements View.OnClickListener {

        private final WelcomeActivity activity;
        private PrivacyDialog dialog;
        private View contentView;

        public Builder(WelcomeActivity activity) {
            this.activity = activity;
            dialog = new PrivacyDialog(activity, R.style.Dialog);

            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            contentView = inflater.inflate(
                    R.layout.dialog_privacy_policy_layout, null);
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        private void bindListeners() {
            contentView.findViewById(R.id.notUse).setOnClickListener(this);
            contentView.findViewById(R.id.read).setOnClickListener(this);
            contentView.findViewById(R.id.agree).setOnClickListener(this);

            dialog.setContentView(contentView);
            // Neither the back key nor an outside tap closes this dialog, so one of the buttons
            // must be used.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }

        public PrivacyDialog build() {
            bindListeners();
            return dialog;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Declining closes the dialog and finishes the welcome activity without storing any
            // flag.
            if (id == R.id.notUse) {
                dialog.dismiss();
                activity.finish();
            } else if (id == R.id.agree) {
                // Stores 1 as the privacy tag before dismissing and navigating, so the choice is
                // saved even if navigation fails.
                PrefStore.getInstance(activity).setPrivacyPolicyTag(1);
                dialog.dismiss();
                activity.navigateToLogin();
            } else if (id == R.id.read) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Opens the URI from the yszc string resource with ACTION_VIEW. If no app can
                    // handle it, or the start fails in any other way, the catch shows a toast. The
                    // toast says the browser could not be launched and that the page can be opened
                    // from the About feature after logging in.
                    intent.setData(Uri.parse(activity.getString(R.string.yszc)));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.show(activity, "启动浏览器失败，请登录后在“关于”功能中打开。");
                }
            }
        }
    }
}
