/*
 * Specialises DataSetBean to UnitBean rows and adds nothing of its own.
 */
package com.welbelor.yunshang.bean.products;

import com.welbelor.yunshang.bean.server.DataSetBean;

public class UnitResponseBean extends DataSetBean<UnitBean> {
}
