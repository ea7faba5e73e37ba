/*
 * Drives the home screen and its header. The constructor registers itself with the view and
 * header; start fills the title bar and function grid, shows the loading overlay and asks
 * ProductStore whether cached products exist, posting message 1 or 0 to the handler. The handler
 * either offers to resume billing from the cache or clears it, and hides loading either way. Back
 * presses and the logout button share one confirm dialog, the header's right button opens a
 * settings list, and stop drops the function list and repository.
 */
package com.welbelor.yunshang.module.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.bean.main.FunctionBean;
import com.welbelor.yunshang.bean.query.QryBean;
import com.welbelor.yunshang.config.HomeHelper;
import com.welbelor.yunshang.data.local.BillPreferences;
import com.welbelor.yunshang.data.local.ProductStore;
import com.welbelor.yunshang.constant.dialog.ConfirmDialog;
import com.welbelor.yunshang.constant.dialog.ListDialog;
import com.welbelor.yunshang.constant.listener.ButtonListener;
import com.welbelor.yunshang.constant.listener.ValueCallback;
import com.welbelor.yunshang.module.about.AboutActivity;
import com.welbelor.yunshang.module.billing.BillingActivity;
import com.welbelor.yunshang.module.billlist.BillListActivity;
import com.welbelor.yunshang.module.header.HeaderPresenter;
import com.welbelor.yunshang.module.header.HeaderView;
import com.welbelor.yunshang.module.login.LoginActivity;
import com.welbelor.yunshang.module.products.ProductsActivity;

import java.util.ArrayList;

/**
 * 主页
 */

public class MainPresenterImpl extends HeaderPresenter implements MainPresenter {
    private HomeHelper repository;
    private MainView mainView;
    private HeaderView header;
    private ArrayList<FunctionBean> functions;
    /**
     * Built during construction, which MainActivity does in onCreate, so this Handler uses the UI
     * thread's Looper and the ProductStore result is handled there whatever thread the callback
     * came on.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Message 1 means cached products were found; any other what skips the dialog and only
            // hides loading.
            if (msg.what == 1) {
                final Context context = header.getContext();
                Dialog dialog = new ConfirmDialog.Builder(context)
                        .setContent(R.string.product_in_cache, new ButtonListener() {
                            @Override
                            public void onButtonClick(int id, int which) {
                                // Button 0 resumes from the cache by opening billing with the load
                                // flag true; any other button discards the cached products and the
                                // bill preferences.
                                if (which == 0) {
                                    Intent intent = new Intent(context, BillingActivity.class);
                                    intent.putExtra("BILL_TYPE_INT", 14);
                                    intent.putExtra("BILL_ID_INT", 0);
                                    intent.putExtra("BILL_LOAD_DATA_INT", true);
                                    context.startActivity(intent);
                                } else {
                                    ProductStore.getInstance().clearProducts();
                                    BillPreferences.getInstance().clear();
                                }
                            }
                        });
                Activity activity = header.getHostActivity();
                // The product check can finish after the activity has begun closing, and in that
                // case the dialog is not shown.
                if (activity != null && !activity.isFinishing()) {
                    dialog.show();
                }
            }
            mainView.hideLoading();
            return false;
        }
    });

    public MainPresenterImpl(MainView mainView, HeaderView header, HomeHelper repository) {
        this.mainView = mainView;
        this.header = header;
        this.repository = repository;
        mainView.setPresenter(this);
        header.setPresenter(this);
    }

    @Override
    public boolean interceptBack() {
        final Context context = header.getContext();
        new ConfirmDialog.Builder(context)
                .setContentAndButton(R.string.logout_content, R.string.change_user, new ButtonListener() {
                    @Override
                    public void onButtonClick(int id, int which) {
                        Activity activity = header.getHostActivity();
                        // Button 0 logs out and closes; button 1 uses logoutAndClearCredentials
                        // and opens LoginActivity before closing; any other button leaves
                        // everything as it is.
                        if (which == 0) {
                            repository.logout(context);
                            activity.finish();
                        } else if (which == 1) {
                            repository.logoutAndClearCredentials(context);
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                            activity.finish();
                        }
                    }
                })
                .show();
        return true;
    }

    @Override
    public void stop() {
        // This is the same list instance the grid adapter holds, so clearing it empties the grid's
        // data too.
        if (functions != null) {
            functions.clear();
            functions = null;
        }
        repository = null;
    }

    @Override
    public void logout() {
        // Reuses the back-press confirm dialog, so the logout button and the back key behave the
        // same.
        interceptBack();
    }

    @Override
    public void onRightClick() {
        super.onRightClick();

        final Context context = header.getContext();
        Resources resources = context.getResources();
        // Entries are added in the order the click listener expects: position 0 opens
        // PasswordDialog, position 1 opens AboutActivity.
        ArrayList<QryBean> qryBeans = new ArrayList<>();
        qryBeans.add(new QryBean(0, resources.getString(R.string.change_password)));
        qryBeans.add(new QryBean(1, resources.getString(R.string.about)));

        ListDialog.Builder builder = new ListDialog.Builder(context);
        builder.build(R.string.setting, qryBeans
                , new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        if (position == 0) {
                            new PasswordDialog.Builder(context)
                                    .build()
                                    .show();
                        } else if (position == 1) {
                            context.startActivity(new Intent(context, AboutActivity.class));
                        }
                    }
                }).show();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Checks the position against the current list, which start must already have set.
        // Example: with three functions, position 3 does nothing.
        if (position >= 0 && position < functions.size()) {
            FunctionBean bean = functions.get(position);
            Context context = header.getContext();

            // Dispatch goes by the bean's id, not its position, so each action follows its entry
            // wherever it sits; unknown ids do nothing.
            switch (bean.id) {
                case 1:
                    Intent intent = new Intent(context, ProductsActivity.class);
                    intent.putExtra("OPEN_PRODUCTS_TAG", 7);
                    context.startActivity(intent);
                    break;
                case 2:
                    context.startActivity(new Intent(context, BillListActivity.class));
                    break;
                case 3:
                    // Same extras as the cached-products path in the handler, except that
                    // BILL_LOAD_DATA_INT is false here.
                    intent = new Intent(context, BillingActivity.class);
                    intent.putExtra("BILL_TYPE_INT", 14);
                    intent.putExtra("BILL_ID_INT", 0);
                    intent.putExtra("BILL_LOAD_DATA_INT", false);
                    context.startActivity(intent);
                    break;
            }
        }
    }

    @Override
    public void start() {
        header.setTitleRes(R.string.app_name);
        header.setRightImage(R.drawable.icon_setting);
        header.hideBack();

        // The grid is filled before the overlay is raised, so the overlay covers an already filled
        // grid until the handler hides it.
        functions = repository.getFunctionBeans();
        mainView.showFunctions(functions);

        mainView.showLoading();
        ProductStore.getInstance().hasProducts(new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                // A null result counts as no products and sends message 0.
                if (result != null && result) {
                    handler.sendEmptyMessage(1);
                } else {
                    handler.sendEmptyMessage(0);
                }
            }
        });
    }
}
