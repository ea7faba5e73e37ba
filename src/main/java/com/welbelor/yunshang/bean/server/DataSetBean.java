/*
 * The generic shape of one returned table: name, counts and paging kept as strings, plus rows that
 * Gson parses into the type argument R. Subclasses such as BatchResponseBean fix R.
 */
package com.welbelor.yunshang.bean.server;

import com.google.gson.annotations.Expose;
import com.welbelor.yunshang.bean.base.BaseBean;

import java.util.ArrayList;

/**
 * 返回数据
 *
 */
public class DataSetBean<R> extends BaseBean {

    @Expose
    private String TableName;

    /**
     * The counts are strings exactly as received, so callers must parse them before any
     * arithmetic.
     */
    @Expose
    private String RowCount;

    @Expose
    private String RetCount;

    @Expose
    private String Page;

    @Expose
    private String PageSize;

    @Expose
    private ArrayList<R> Rows;

    public String getPage() {
        return Page;
    }

    public String getPageSize() {
        return PageSize;
    }

    public String getRetCount() {
        return RetCount;
    }

    public String getRowCount() {
        return RowCount;
    }

    /**
     * Returns the list as stored, so it is null when the reply had no Rows key, and changes to it
     * change this bean.
     */
    public ArrayList<R> getRows() {
        return Rows;
    }

    public String getTableName() {
        return TableName;
    }

    public void setPage(String page) {
        Page = page;
    }

    public void setPageSize(String pageSize) {
        PageSize = pageSize;
    }

    public void setRetCount(String retCount) {
        RetCount = retCount;
    }

    public void setRowCount(String rowCount) {
        RowCount = rowCount;
    }

    public void setRows(ArrayList<R> rows) {
        Rows = rows;
    }

    public void setTableName(String tableName) {
        TableName = tableName;
    }
}
