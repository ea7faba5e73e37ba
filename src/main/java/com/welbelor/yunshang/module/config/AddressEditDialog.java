/*
 * Shows a form dialog for creating or editing a server address with name, IP, port and card
 * fields. The nested builder inflates the layout once in its constructor, and show then wires the
 * views, copies the given address into a working object and fills the fields. Edits stay in that
 * working object until save passes validation. The values then go back into the caller's object,
 * or the working object itself becomes the result for a new entry, and are handed to the callback.
 * The clean button empties the form but keeps the record id.
 */
package com.welbelor.yunshang.module.config;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.bean.local.Address;
import com.welbelor.yunshang.core.Constants;
import com.welbelor.yunshang.constant.listener.ValueCallback;
import com.welbelor.yunshang.util.ToastUtil;

public class AddressEditDialog extends Dialog {
    public AddressEditDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class AddressEditDialogBuilder implements View.OnClickListener {

        private final Context context;
        private AddressEditDialog dialog;
        private View contentView;
        private EditText nameEdit;
        private EditText addressEdit;
        private EditText portEdit;
        private EditText cardEdit;
        /**
         * Working object edited by the form and never the caller's object, so closing the dialog
         * without saving leaves the list entry untouched.
         */
        private Address address;
        private ValueCallback<Address> callback;
        /**
         * The object passed to show, or null for a new entry; on save it receives the edited
         * values, so the caller's list keeps the same reference.
         */
        private Address originalAddress;

        public AddressEditDialogBuilder(Context context) {
            this.context = context;
            dialog = new AddressEditDialog(context, R.style.Dialog);
            contentView = View.inflate(context, R.layout.dialog_config_layout, null);
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Must run before fillFields, which writes into the EditText fields found here; the
         * builder itself is the click listener for all three controls.
         */
        private void bindViews() {
            nameEdit = (EditText) contentView.findViewById(R.id.nameET);
            addressEdit = (EditText) contentView.findViewById(R.id.addressET);
            portEdit = (EditText) contentView.findViewById(R.id.portET);
            cardEdit = (EditText) contentView.findViewById(R.id.passCardET);

            Button cleanBut = (Button) contentView.findViewById(R.id.cleanBut);
            Button saveBut = (Button) contentView.findViewById(R.id.saveBut);

            ImageView dismissIV = (ImageView) contentView.findViewById(R.id.dismissIV);

            cleanBut.setOnClickListener(this);
            saveBut.setOnClickListener(this);
            dismissIV.setOnClickListener(this);

            dialog.setContentView(contentView);
            dialog.setCancelable(true);
            // 当触摸到对话框之外时 不关闭对话框
            dialog.setCanceledOnTouchOutside(false);
        }

        private void fillFields() {
            if (address != null) {
                nameEdit.setText(address.getServerName());
                addressEdit.setText(address.getIp());
                portEdit.setText(address.getPort());
                cardEdit.setText(address.getCard());
            }
        }

        /**
         * A null address starts an empty form, otherwise the caller's object is copied into a
         * fresh one. The dialog is returned without being shown, so the caller still has to call
         * show() on it.
         */
        public AddressEditDialog show(Address address, ValueCallback<Address> callback) {
            this.callback = callback;
            if (address != null) {
                this.address = new Address();
                address.copyTo(this.address);
                originalAddress = address;
            } else {
                this.address = new Address();
            }
            bindViews();
            fillFields();

            return dialog;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cleanBut:
                    // Only the id survives a clean, so the working object still carries the stored
                    // record's id when the cleared form is later saved.
                    Long id = address.getId();

                    address = new Address();
                    address.setId(id);

                    nameEdit.setText(Constants.EMPTY);
                    addressEdit.setText(Constants.EMPTY);
                    portEdit.setText(Constants.EMPTY);
                    cardEdit.setText(Constants.EMPTY);
                    break;
                case R.id.saveBut:
                    String name = nameEdit.getText().toString();

                    // Fields are checked in the order name, IP, port, card; the first empty one
                    // shows its own toast and breaks out of the switch, which leaves the dialog
                    // open.
                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.show(context, R.string.enter_server_config_name_hide);
                        break;
                    }
                    String ip = addressEdit.getText().toString();

                    if (TextUtils.isEmpty(ip)) {
                        ToastUtil.show(context, R.string.enter_server_config_address_hide);
                        break;
                    }
                    String port = portEdit.getText().toString();

                    if (TextUtils.isEmpty(port)) {
                        ToastUtil.show(context, R.string.enter_server_config_port_hide);
                        break;
                    }
                    String card = cardEdit.getText().toString();

                    if (TextUtils.isEmpty(card)) {
                        ToastUtil.show(context, R.string.enter_server_config_pass_card_hide);
                        break;
                    }

                    // Without a callback nothing is written back and the dialog just closes.
                    if (callback != null) {
                        address.setServerName(name);
                        address.setIp(ip);
                        address.setPort(port);
                        address.setCard(card);

                        // When editing, the values are copied into the caller's object, so the
                        // callback's contains() check finds it in the list. When adding, the
                        // working object itself becomes the result.
                        if (originalAddress != null) {
                            address.copyTo(originalAddress);
                        } else {
                            originalAddress = address;
                        }

                        callback.onResult(originalAddress);
                    }

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;
                case R.id.dismissIV:
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
