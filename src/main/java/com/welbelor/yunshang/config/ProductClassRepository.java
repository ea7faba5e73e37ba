/*
 * Loads the product class list and reorders it into tree order. loadClasses builds a query with a
 * detail of data type "products" and load type "A", fixed entity and bill id, and a page size of
 * 1000. It sends the query through ApiClient.getData under the tag "QryBasicRepository", which
 * cancel also uses to abort it. On success the single returned table is parsed and its rows are
 * sorted by classid length. Each row is attached under the node whose classid is its prefix, and
 * the tree is flattened depth-first so every parent is followed by its descendants.
 */
package com.welbelor.yunshang.config;

import android.content.Context;

import com.google.gson.JsonObject;
import com.welbelor.yunshang.bean.query.QryClassBean;
import com.welbelor.yunshang.bean.query.QryRequestBean;
import com.welbelor.yunshang.bean.query.QryResponseBean;
import com.welbelor.yunshang.bean.request.RequestJsonBean;
import com.welbelor.yunshang.bean.request.ResponseJsonBean;
import com.welbelor.yunshang.constant.callback.Callback;
import com.welbelor.yunshang.constant.log.Logger;
import com.welbelor.yunshang.util.ErrorMessages;
import com.welbelor.yunshang.util.GsonUtil;
import com.welbelor.yunshang.data.base.UserRequestRepository;
import com.welbelor.yunshang.network.ApiClient;
import com.welbelor.yunshang.network.RequestUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductClassRepository extends UserRequestRepository {

    public static ProductClassRepository create() {
        return new ProductClassRepository();
    }

    /**
     * Cancels by the same tag string that loadClasses passes to ApiClient, so the two must change
     * together.
     */
    public void cancel() {
        RequestUtils.cancelRequest("QryBasicRepository");
    }

    public void loadClasses(final Context context, int page, final Callback<QryResponseBean.tableClassQuery> callback) {

        RequestJsonBean requestJsonBean = createRequest();
        requestJsonBean.setDetail(buildQueryJson("products"));
        requestJsonBean.setPage(Integer.toString(page));

        setProductQueryParams(requestJsonBean);

        // Set after createRequest, replacing its default of "30", so one page can carry up to 1000
        // classes.
        requestJsonBean.setPageSize("1000");

        ApiClient.getInstance().getData(context, "QryBasicRepository", requestJsonBean, new Callback<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean result) {
                List<JsonObject> dataSet = result.getDataSet();
                // Exactly one data set is expected; a null list, an empty one or several tables
                // all yield the generic message from ErrorMessages.
                if (dataSet == null || dataSet.size() != 1) {
                    callback.onFailure(ErrorMessages.getErrorMessage(context));
                    return;
                }
                String json = dataSet.get(0).toString();
                QryResponseBean.tableClassQuery tableClassQuery = GsonUtil.fromJson(json, QryResponseBean.tableClassQuery.class);
                ArrayList<QryClassBean> rows = tableClassQuery.getRows();
                if (rows == null || rows.size() <= 0) {
                    // A missing or empty row list is replaced with an empty list, so onSuccess
                    // never receives null rows.
                    tableClassQuery.setRows(new ArrayList<>());
                    callback.onSuccess(tableClassQuery);
                } else {
                    // 按classid长度从短到长排序
                    ArrayList<QryClassBean> appendDataSet = new ArrayList<>();
                    for (QryClassBean bean : rows) {
                        if (appendDataSet.size() == 0) {
                            appendDataSet.add(bean);
                        } else {
                            int count = appendDataSet.size();
                            for (int i = 0; i < count; i++) {
                                QryClassBean tempClassBean = appendDataSet.get(i);
                                if (bean.classid.length() < tempClassBean.getClassid().length()) {
                                    appendDataSet.add(i, bean);
                                    break;
                                }
                                if (i == count - 1) {
                                    appendDataSet.add(bean);
                                }
                            }
                        }
                    }

                    // Because the list is sorted shortest first, a parent's shorter classid is
                    // already in the tree when its longer children are placed.
                    ArrayList<QryClassBean> treeDataSet = new ArrayList<>();
                    for (QryClassBean bean : appendDataSet) {
                        if (bean.child == 0) { // 如果没有子节点，直接插入到第一层
                            treeDataSet.add(bean);
                        } else { // 有子节点，根据classid长度插入到对应层
                            // A bean that finds no matching parent is kept at the top level rather
                            // than dropped.
                            boolean isInsert = insertTreeNode(treeDataSet, bean);
                            if (!isInsert) {
                                treeDataSet.add(bean);
                            }
                        }
                    }

                    ArrayList<QryClassBean> resultDataSet = new ArrayList<>();
                    flattenTree(treeDataSet, resultDataSet);
                    tableClassQuery.setRows(resultDataSet);
                    callback.onSuccess(tableClassQuery);
                }
            }

            // If the level is empty, or its first entry's classid has the same length as the
            // bean's, the bean is appended to that level. Otherwise the method recurses into each
            // node whose classid is a prefix of the bean's and returns true at the first level
            // that accepts it. With "01" at the top, "0101" recurses into the empty children of
            // "01" and is appended there.
            private boolean insertTreeNode(ArrayList<QryClassBean> beans, QryClassBean bean) {
                if (beans.size() != 0 && beans.get(0).classid.length() != bean.classid.length()) {
                    for (QryClassBean tempBean : beans) {
                        if (!bean.classid.startsWith(tempBean.classid)) {
                            continue;
                        }
                        boolean isInsert = insertTreeNode(tempBean.children, bean);
                        if (isInsert) {
                            return true;
                        }
                    }

                    return false;
                }

                beans.add(bean);

                return true;
            }

            // 将树按先序展开为列表
            private void flattenTree(ArrayList<QryClassBean> treeDataSet, ArrayList<QryClassBean> dataSet) {
                for (QryClassBean classBean : treeDataSet) {
                    dataSet.add(classBean);
                    if (classBean.children.size() > 0) {
                        flattenTree(classBean.children, dataSet);
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // The error is logged and then forwarded unchanged.
                Logger.debugMessage(errorMsg);
                callback.onFailure(errorMsg);
            }
        });
    }

    /**
     * Fixed query identifiers, written onto a request that createRequest has already filled.
     */
    private void setProductQueryParams(RequestJsonBean requestJsonBean) {
        requestJsonBean.setEntity("ProductCS");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("ProductCS");
        requestJsonBean.setBillID("10011");
    }

    /**
     * Returns the string form of a QryRequestBean with the given data type and load type "A";
     * loadClasses uses it as the request detail.
     */
    private String buildQueryJson(String type) {
        QryRequestBean qryRequestBean = new QryRequestBean();
        qryRequestBean.DataType = type;
        qryRequestBean.LoadType = "A";
        return qryRequestBean.toString();
    }
}
