/*
 * Stores billing products in a greenDAO table, tagged with the current user's id. Almost every
 * write, delete and read starts a new background thread per call, and callbacks run on that
 * thread, not the caller's. clearProducts alone runs on the calling thread. Rows are written from
 * copyData, and the key each insert returns is stored back on the bean as db_id, which the delete
 * methods rely on.
 */
package com.welbelor.yunshang.data.local;

import com.welbelor.yunshang.TSApplication;
import com.welbelor.yunshang.bean.billing.detail.BillingProductBean;
import com.welbelor.yunshang.bean.local.Product;
import com.welbelor.yunshang.bean.local.User;
import com.welbelor.yunshang.common.dao.ProductDao;
import com.welbelor.yunshang.constant.listener.ValueCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class ProductStore {

    private static ProductStore instance = null;

    public static ProductStore getInstance() {
        if (instance == null) {
            instance = new ProductStore();
        }

        return instance;
    }

    private ProductDao getProductDao() {
        return TSApplication.getInstance().getDaoSession().getProductDao();
    }

    public void saveProducts(ArrayList<BillingProductBean> products) {
        // The callback is null, so the caller is not told whether a user was present or the rows
        // were saved.
        saveProductsAsync(products, null);
    }

    public void saveProductsAsync(final ArrayList<BillingProductBean> products, final ValueCallback<Boolean> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Without a user nothing is saved and the callback gets false. With a user, three
                // products lead to three insertOrReplace calls and three db_id updates, then
                // onResult(true).
                User user = UserStore.getInstance().getUser();
                if (user != null) {
                    String userID = user.getUserID();
                    AbstractDao productDao = getProductDao();
                    for (BillingProductBean p : products) {
                        p.setUserID(userID);
                        // The returned key goes back onto the original bean, which is what
                        // deleteProduct and deleteProducts later check.
                        long id = productDao.insertOrReplace(p.copyData());
                        p.setDb_id(id);
                    }
                }

                if (callback != null) {
                    callback.onResult(user != null);
                }
            }
        }).start();
    }

    public void saveProduct(final BillingProductBean product) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                AbstractDao productDao = getProductDao();

                // Unlike the list save, a missing user does not stop this save; the row is written
                // with whatever user id the bean already holds.
                User user = UserStore.getInstance().getUser();
                if (user != null) {
                    product.setUserID(user.getUserID());
                }

                long id = productDao.insertOrReplace(product.copyData());
                product.setDb_id(id);
            }
        }).start();
    }

    /**
     * Deletes the rows of every user, synchronously on the calling thread; HomeHelper.logout calls
     * it.
     */
    public void clearProducts() {
        getProductDao().deleteAll();
    }

    public void deleteProduct(final BillingProductBean product) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                AbstractDao productDao = getProductDao();
                // Only a bean with a positive db_id is deleted; a failing delete is printed and
                // otherwise ignored.
                if (product.getDb_id() > 0) {
                    try {
                        productDao.deleteByKey(product.getDb_id());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    public void deleteProducts(final ArrayList<BillingProductBean> products) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                AbstractDao productDao = getProductDao();
                // Iterating as Product works because BillingProductBean is a Product subtype here.
                for (Product p : products) {
                    if (p.getDb_id() > 0) {
                        try {
                            productDao.deleteByKey(p.getDb_id());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Returns only the current user's rows, each converted by copy and prepared with initShowData.
     * The callback gets null rather than an empty list when there is no user or no row.
     */
    public void loadProducts(final ValueCallback<ArrayList<BillingProductBean>> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                User user = UserStore.getInstance().getUser();
                if (user != null) {
                    String userID = user.getUserID();
                    List<Product> products = getProductDao().queryBuilder()
                            .where(ProductDao.Properties.UserID.eq(userID))
                            .list();

                    if (products != null && products.size() > 0) {
                        ArrayList<BillingProductBean> newProducts = new ArrayList<>();
                        for (Product p : products) {
                            BillingProductBean bp = p.copy();
                            bp.initShowData();
                            newProducts.add(bp);
                        }
                        products.clear();
                        callback.onResult(newProducts);
                    } else {
                        callback.onResult(null);
                    }
                } else {
                    callback.onResult(null);
                }
            }
        }).start();
    }

    public void hasProducts(final ValueCallback<Boolean> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Counts all rows regardless of user id, unlike loadProducts, which filters by the
                // current user.
                long count = getProductDao().count();
                callback.onResult(count > 0);
            }
        }).start();
    }
}
