/*
 * Drives the server address list. It keeps one in-memory list of Address objects that the
 * fragment's adapter shares; each add, edit, delete or selection change updates that list,
 * refreshes the view and writes the change through AddressManager. start must run first, because
 * it creates the list the other methods read, and stop clears and drops that list. Scanned entries
 * always take the selection, and after an edit or delete ensureSelection selects the first entry
 * if none is selected. Addresses come from the edit dialog, from scanned QR text, or from storage
 * on refresh.
 */
package com.welbelor.yunshang.module.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.bean.local.Address;
import com.welbelor.yunshang.constant.dialog.ConfirmDialog;
import com.welbelor.yunshang.constant.listener.ButtonListener;
import com.welbelor.yunshang.constant.listener.ValueCallback;
import com.welbelor.yunshang.util.ErrorMessages;
import com.welbelor.yunshang.util.GsonUtil;
import com.welbelor.yunshang.data.local.AddressManager;
import com.welbelor.yunshang.module.about.AboutActivity;
import com.welbelor.yunshang.module.header.HeaderPresenter;
import com.welbelor.yunshang.module.header.HeaderView;
import com.welbelor.yunshang.module.scan.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

public class ConfigPresenterImpl extends HeaderPresenter implements ConfigPresenter {

    private final ConfigView view;
    private final HeaderView headerView;
    private ArrayList<Address> addresses;

    public ConfigPresenterImpl(ConfigView view, HeaderView headerView) {
        this.view = view;
        this.headerView = headerView;

        // Registers itself with both the view and the header, so their callbacks reach this
        // presenter.
        view.setPresenter(this);
        headerView.setPresenter(this);
    }

    /**
     * Only the first selected entry found is cleared and stored before the new one is marked, so
     * the new entry ends up as the selected one.
     */
    private void addAndSelect(Address address) {
        /* unselect current selected one */
        for (Address ad : addresses) {
            if (ad.isSelected()) {
                ad.setIsSelected(false);
                AddressManager.getInstance().updateAddress(ad);
                break;
            }
        }
        address.setIsSelected(true);
        addresses.add(address);
        // Inserted after the flag is set, so the stored record already carries the selection.
        AddressManager.getInstance().insertAddress(address);
        view.refreshList();
    }

    private void showEditDialog(Address address) {
        new AddressEditDialog.AddressEditDialogBuilder(headerView.getContext())
                .show(address, new ValueCallback<Address>() {
                    @Override
                    public void onResult(Address address) {
                        // An edited entry is the same object that is already in the list, so
                        // contains finds it and it is updated. A new entry is appended and
                        // inserted. Storage is written before ensureSelection, which may update
                        // this same object.
                        if (addresses.contains(address)) {
                            view.refreshList();
                            /* 更新到数据库中 */
                            AddressManager.getInstance()
                                    .updateAddress(address);
                        } else {
                            addresses.add(address);
                            view.refreshList();
                            AddressManager.getInstance().insertAddress(address);
                        }

                        ensureSelection();
                    }
                }).show();
    }

    /**
     * If the list is non-empty and nothing is selected, the first entry is selected and stored;
     * e.g. deleting the selected B from [A, B*, C] leaves A selected.
     */
    private void ensureSelection() {
        if (addresses.size() > 0) {
            boolean found = false;
            for (Address address : addresses) {
                if (address.isSelected()) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                Address address = addresses.get(0);
                address.setIsSelected(true);
                view.refreshList();
                AddressManager.getInstance().updateAddress(address);
            }
        }
    }

    @Override
    public void refresh() {
        // showLoading makes AddressManager call loadSelected before the list is reloaded.
        view.showLoading();
        // Replaces all in-memory entries with what loadAll returns, in that order.
        List<Address> newAddresses = AddressManager.getInstance().loadAll();

        addresses.clear();
        addresses.addAll(newAddresses);

        view.refreshList();
        view.hideLoading();
    }

    public void handleScanResult(String result) {
        if (!TextUtils.isEmpty(result)) {
            // The scanned text goes through ErrorMessages.decode and is parsed as JSON into an
            // Address; a null result or an empty IP counts as a failed scan.
            String json = ErrorMessages.decode(result);
            Address address = GsonUtil.fromJson(json, Address.class);

            if (address == null || TextUtils.isEmpty(address.getIp())) {
                view.showMessageRes(R.string.identify_failed);
            } else {
                // The id is cleared so insertAddress stores a new record instead of reusing an id
                // from the scanned JSON.
                address.setId(null);
                String serverName = address.getServerName();
                if (TextUtils.isEmpty(serverName)) {
                    addAndSelect(address);
                } else {
                    // A named entry is rejected when a list entry has the same name ignoring case,
                    // e.g. a scanned "Main" against a stored "main". Unnamed entries skip this
                    // check.
                    for (Address ad : addresses) {
                         if (serverName.equalsIgnoreCase(ad.getServerName())) {
                             view.showMessageRes(R.string.added_address);
                             return;
                         }
                    }
                    addAndSelect(address);
                }
            }
        } else {
            view.showMessageRes(R.string.identify_failed);
        }
    }

    @Override
    public boolean interceptBack() {
        // AddressManager.loadSelected is called before the header presenter handles back.
        AddressManager.getInstance().loadSelected();
        return super.interceptBack();
    }

    @Override
    public void addAddress() {
        showEditDialog(null);
    }

    @Override
    public void stop() {
        super.stop();
        // start must run again before the list methods are used, since they all read this field.
        if (addresses != null) {
            addresses.clear();
            addresses = null;
        }
    }

    @Override
    public void editAddress() {
        // Edits the selected entry; nothing opens when the list is empty or no entry is selected.
        if (addresses.size() > 0) {
            Address address = null;
            for (Address ad : addresses) {
                if (ad.isSelected()) {
                    address = ad;
                    break;
                }
            }

            if (address != null) {
                showEditDialog(address);
            }
        }
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        Context context = headerView.getContext();
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   int position, long id) {
        // Out-of-range positions do nothing but still return true.
        if (addresses.size() > position) {
            final Address address = addresses.get(position);

            ButtonListener listener = new ButtonListener() {
                @Override
                public void onButtonClick(int group, int button) {
                    // Only button 0 deletes. The entry leaves the list before it leaves storage,
                    // and ensureSelection then moves the selection if the deleted entry held it.
                    if (button == 0) {
                        addresses.remove(address);
                        ConfigPresenterImpl.this.view.refreshList();
                        AddressManager.getInstance().deleteAddress(address);

                        ensureSelection();
                    }
                }
            };

            Context context = headerView.getContext();
            ConfirmDialog.Builder
                    builder = new ConfirmDialog.Builder(context);

            String message = context.getResources().getString(R.string.are_you_sure_delete_config);

            builder.setMessage(String.format(message, address.getServerName()),
                    listener)
                    .show();
        }

        return true;
    }

    @Override
    public void onItemSelected(int position) {
        if (addresses.size() > position) {
            Address address = addresses.get(position);
            // A tap on an unselected entry moves the selection and stores both changes; a tap on
            // the already selected entry shows its QR code instead.
            if (!address.isSelected()) {
                /* unselect current selected one */
                for (Address ad : addresses) {
                    if (ad.isSelected()) {
                        ad.setIsSelected(false);
                        AddressManager.getInstance().updateAddress(ad);
                        break;
                    }
                }
                address.setIsSelected(true);
                AddressManager.getInstance().updateAddress(address);
                view.refreshList();
            } else {
                new BarcodeDialog.BarcodeDialogBuilder(headerView.getContext())
                        .showBarcode(address)
                        .show();
            }
        }
    }

    @Override
    public void scanAddress() {
        Activity activity = headerView.getHostActivity();
        // The scanner is launched only while the host activity is alive; ConfigActivity forwards
        // the scan results it receives to handleScanResult.
        if (activity != null && !activity.isFinishing()) {
            CaptureActivity.launch(activity);
        }
    }

    @Override
    public void start() {
        headerView.setTitleRes(R.string.server_config);
        headerView.setRightText(R.string.about);

        // Must exist before bindPresenter, since the adapter keeps this list object and refresh
        // fills it in place.
        addresses = new ArrayList<>();
        view.bindPresenter(addresses);

        String format = headerView
                .getContext()
                .getResources()
                .getString(R.string.current_version);
        // The version shown is the literal 2.0.2 inserted into the current_version format string.
        String version = String.format(format, "2.0.2");
        view.setVersion(version);

        // Loads the stored addresses into the list that was just bound.
        refresh();
    }
}
