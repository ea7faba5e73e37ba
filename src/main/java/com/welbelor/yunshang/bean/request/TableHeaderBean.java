/*
 * Describes one column header of a bill template: its caption, index key and display type.
 */
package com.welbelor.yunshang.bean.request;

import com.welbelor.yunshang.bean.base.BaseBean;

/**
 * 单据模板表头
 *
 */
public class TableHeaderBean extends BaseBean {
    public String caption; // 表头名称
    public String indexName;
    public String dataType; // 显示类型
}
