/*
 * Builds and runs the change-password dialog. The Builder constructor creates the dialog and
 * inflates its layout. build must come next, because it binds the fields and buttons and creates
 * the PasswordChanger before the returned dialog is shown. All button clicks arrive in the
 * Builder's onClick, which clears the fields, closes the dialog, or validates the input and
 * submits the new password, hiding the loading overlay again only on failure.
 */
package com.welbelor.yunshang.module.main;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.bean.local.User;
import com.welbelor.yunshang.config.PasswordChanger;
import com.welbelor.yunshang.data.local.AddressManager;
import com.welbelor.yunshang.data.local.UserStore;
import com.welbelor.yunshang.constant.ScreenInfo;
import com.welbelor.yunshang.constant.callback.Callback;
import com.welbelor.yunshang.util.ToastUtil;

public class PasswordDialog extends Dialog {
    public PasswordDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder implements View.OnClickListener {
        private final Context context;
        /**
         * Set to null once a submit succeeds or the default-server case closes it, so later clicks
         * treat the dialog as gone.
         */
        private PasswordDialog dialog;
        private View view;
        private EditText oldPassword;
        private EditText newPassword;
        private EditText newPasswordAgain;
        private PasswordChanger repository;
        private RelativeLayout loadingLayout;

        public Builder(Context context) {
            this.context = context;
            dialog = new PasswordDialog(context, R.style.Dialog);
            view = View.inflate(context, R.layout.dialog_update_password, null);
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        private void bindViews() {
            oldPassword = view.findViewById(R.id.oldPassword);
            newPassword = view.findViewById(R.id.nowPassword);
            newPasswordAgain = view.findViewById(R.id.nowPasswordAgain);
            loadingLayout = view.findViewById(R.id.loadingRL);

            Button cleanBut = view.findViewById(R.id.cleanBut);
            cleanBut.setOnClickListener(this);
            Button updateBut = view.findViewById(R.id.updateBut);
            updateBut.setOnClickListener(this);
            ImageView dismiss = view.findViewById(R.id.dismissIV);
            dismiss.setOnClickListener(this);

            // Sets the same inflated view as the window content, so back closes the dialog but
            // touching outside it does not.
            dialog.setContentView(view);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }

        public PasswordDialog build() {
            bindViews();
            repository = PasswordChanger.create();
            return dialog;
        }

        @Override
        public void onClick(View view) {
            int vId = view.getId();
            // Clear resets all three fields to ScreenInfo.emptyText and returns focus to the
            // old-password field.
            if (vId == R.id.cleanBut) {
                oldPassword.setText(ScreenInfo.emptyText);
                newPassword.setText(ScreenInfo.emptyText);
                newPasswordAgain.setText(ScreenInfo.emptyText);
                oldPassword.requestFocus();
            } else if (vId == R.id.dismissIV) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            } else if (vId == R.id.updateBut) {
                // On the default server the dialog just closes without changing anything, and the
                // dialog and repository are dropped only if it was showing.
                if (AddressManager.getInstance().isDefaultServer()) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                        repository = null;
                    }
                    return;
                }

                String oldWord = oldPassword.getText().toString();
                User user = UserStore.getInstance().getUser();
                // Checks run in a fixed order and stop at the first failure, each with its own
                // toast: a stored user, an old password matching that user's, both new fields
                // filled, the two equal, and different from the old one. Example: old 'a', new
                // 'b', repeat 'c' passes the first four checks and then shows
                // enter_new_password_diff.
                if (user == null) {
                    ToastUtil.show(context, R.string.user_info_disable);
                    return;
                }
                // Compares against the password UserStore holds for the current user, with no call
                // to the server.
                if (!oldWord.equals(user.getPassword())) {
                    ToastUtil.show(context, R.string.wrong_old_password);
                    return;
                }

                String newWord = newPassword.getText().toString();
                if (TextUtils.isEmpty(newWord)) {
                    ToastUtil.show(context, R.string.enter_new_password);
                    return;
                }

                String newWordAgain = newPasswordAgain.getText().toString();
                if (TextUtils.isEmpty(newWordAgain)) {
                    ToastUtil.show(context, R.string.enter_new_password_again);
                    return;
                }
                if (!newWord.equals(newWordAgain)) {
                    ToastUtil.show(context, R.string.enter_new_password_diff);
                    return;
                }
                if (newWord.equals(oldWord)) {
                    ToastUtil.show(context, R.string.new_old_password_diff);
                    return;
                }
                // The overlay stays up until a callback arrives; on success the whole dialog
                // closes and the overlay is never hidden.
                loadingLayout.setVisibility(View.VISIBLE);
                repository.changePassword(context, newWord, new Callback<String>() {
                    @Override
                    public void onSuccess(String value) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                            dialog = null;
                            repository = null;
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtil.show(context, error);
                        loadingLayout.setVisibility(View.GONE);
                    }
                });
            }
        }
    }
}
