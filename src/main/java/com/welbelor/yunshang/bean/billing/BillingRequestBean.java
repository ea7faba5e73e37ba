/*
 * Request body for fetching one bill. The constructor fills company and employee IDs from the
 * logged-in user, and toString renders every field as a single-quoted BillIdx message.
 */
package com.welbelor.yunshang.bean.billing;

import com.welbelor.yunshang.bean.local.User;
import com.welbelor.yunshang.data.local.UserStore;

public class BillingRequestBean {
	public int billID = 0;
	public int billType = 14;
	public String e_id = "";
	public String c_id = "";
	public String y_id = "";
	public String type="1";
	public String Params="";

	/**
	 * Without a logged-in user, c_id and e_id keep their empty defaults.
	 */
	public BillingRequestBean() {
		User user = UserStore.getInstance().getUser();
		if (user != null) {
			c_id = user.getC_ID();
			e_id = user.getEmp_ID();
		}
	}

	@Override
	public String toString() {
		return "{'BillIdx': [{'billid': '" + billID + "'," + "'e_id': '"
				+ e_id + "'," + "'c_id': '" + c_id + "'," + "'y_id': '" + y_id
				+ "'," + "'billType': '" + billType + "'," + "'Params': '"
				+ Params + "',"+ "'type': '" + type + "'}]}";
	}
	
}
