/*
 * Groups two table types for lookup replies, one with QryClassBean rows and one with QryBean rows.
 */
package com.welbelor.yunshang.bean.query;

import com.welbelor.yunshang.bean.server.DataSetBean;

/**
 * 类，查询返回数据类
 *
 */
public class QryResponseBean {

    public static class tableClassQuery extends DataSetBean<QryClassBean> {
    }

    public static class tableQuery extends DataSetBean<QryBean> {
    }
}
