/*
 * Builds a yes/no confirmation dialog from one inflated layout and reports which of three controls
 * was tapped. Builder inflates the layout and attaches it in its constructor. One of three setters
 * then binds the views, fills the message text, stores the listener and returns the dialog. The
 * Builder itself is the click listener for the confirm, cancel and close controls. Each click
 * passes a fixed button code to the stored listener and then dismisses the dialog.
 */
package com.welbelor.yunshang.constant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.constant.listener.ButtonListener;

public class ConfirmDialog extends Dialog {
    public ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The Builder keeps its dialog and root view for its whole life, so each setter call
     * reconfigures the same dialog instance.
     */
    public static class Builder implements View.OnClickListener {
        private final Context context;
        private ConfirmDialog dialog;
        private View rootView;
        private TextView contentView;
        private ButtonListener listener;
        private Button cancelButton;

        public Builder(Context context) {
            this.context = context;
            dialog = new ConfirmDialog(context, R.style.Dialog);

            rootView = View.inflate(context, R.layout.dialog_sure_layout, null);
            dialog.addContentView(rootView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Looks views up again on every setter call, so contentView and cancelButton are only
         * non-null after a setter has run. The back key can cancel the dialog, but a tap outside
         * cannot; cancelling that way never calls the listener.
         */
        private void bindViews() {
            contentView = (TextView) rootView.findViewById(R.id.contentTV);
            cancelButton = (Button) rootView.findViewById(R.id.cancelBut);
            cancelButton.setOnClickListener(this);

            Button sureButton = (Button) rootView.findViewById(R.id.sureBut);
            sureButton.setOnClickListener(this);

            ImageView dismissIV = (ImageView) rootView
                    .findViewById(R.id.dismissIV);
            dismissIV.setOnClickListener(this);

            dialog.setContentView(rootView);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }

        private void dismissDialog() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        /**
         * Same as setContent, but also restyles the cancel button with the given text, a blue
         * unfilled outline background and dark grey text.
         */
        public ConfirmDialog setContentAndButton(int messageRId,
                int cancelButtonTextId, ButtonListener listener) {
            this.listener = listener;
            bindViews();
            if (contentView != null) {
                contentView.setText(messageRId);
            }
            if (cancelButton != null) {
                cancelButton.setText(cancelButtonTextId);
                cancelButton.setBackgroundResource(R.drawable.but_shape_blue_not_filling);
                cancelButton.setTextColor(context.getResources().getColor(
                        R.color.gray_dark_color));
            }

            return dialog;
        }

        /**
         * Sets the message from a string resource id; setMessage below does the same from a
         * literal string.
         */
        public ConfirmDialog setContent(int rid, ButtonListener listener) {
            this.listener = listener;
            bindViews();
            if (contentView != null) {
                contentView.setText(rid);
            }
            return dialog;
        }

        public ConfirmDialog setMessage(String message, ButtonListener listener) {
            this.listener = listener;
            bindViews();
            if (contentView != null) {
                contentView.setText(message);
            }
            return dialog;
        }

        /**
         * Button codes match ButtonListener: sure gives 0, cancel gives 1 and the close image
         * gives 2. The dialog id is always 0. The listener runs before the dialog is dismissed,
         * and a null listener still lets the dialog close.
         */
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.sureBut) {
                if (listener != null) {
                    listener.onButtonClick(0, 0);
                }
                dismissDialog();
            } else if (id == R.id.cancelBut) {
                if (listener != null) {
                    listener.onButtonClick(0, 1);
                }
                dismissDialog();
            } else if (id == R.id.dismissIV) {
                if (listener != null) {
                    listener.onButtonClick(0, 2);
                }
                dismissDialog();
            }
        }
    }
}
