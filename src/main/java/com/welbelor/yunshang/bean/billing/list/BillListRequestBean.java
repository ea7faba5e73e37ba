/*
 * Query for a list of bills. It defaults to bill type 14, takes employee and company from the
 * logged-in user and the date range from DateUtils, and toString renders it as a single-quoted
 * BillIdx message.
 */
package com.welbelor.yunshang.bean.billing.list;

import com.welbelor.yunshang.constant.ScreenInfo;
import com.welbelor.yunshang.util.DateUtils;
import com.welbelor.yunshang.bean.local.User;
import com.welbelor.yunshang.data.local.UserStore;

public class BillListRequestBean {
	//查询单据编号
	public String billnumber=ScreenInfo.emptyText;
	//查询单据类型
	public int billtype=14;
	public int type =0;
	//员工编号
	public String e_id;
	//查询开始时间
	public String startdate;
	//查询截至时间
	public String enddate;
	
	private String c_id;
	
	public BillListRequestBean() {
		User user = UserStore.getInstance().getUser();
		// With no user, e_id and c_id stay null and are written as the text null.
		if (user != null) {
			e_id = user.getEmp_ID();
			c_id = user.getC_ID();
			
		}
		
		startdate = DateUtils.getStartDate();
		enddate = DateUtils.getEndDate();
	}
	
	@Override
	public String toString() {
		// c_id has no key of its own; it travels inside params as c_id=value.
		return "{'BillIdx': [{'billnumber': '" + billnumber + "',"
				+ "'billtype': '" + billtype + "',"
				+ "'startdate': '" + startdate + "',"
				+ "'enddate': '" + enddate + "',"
				+ "'type': '" + type + "',"
				+ "'e_id': '" + e_id + "',"
				+ "'params': 'c_id=" + c_id + "'"
				+ "}]}";
	}
}
