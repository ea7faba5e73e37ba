/*
 * Builds the full save-bill message from the user, header, footer and product rows. The
 * constructor fixes the save mode, bill ID, bill type and print flag, and reads the account and
 * user IDs from the logged-in user. initData then converts each product into a
 * BillingSaveProductBean and writes the total quantity into the footer. toString must run after
 * initData, because it reads headerBean and footerBean; it assembles the BillIdx, BillDrf,
 * BillAccount and BillHandle sections in single-quoted form.
 */
package com.welbelor.yunshang.bean.billing.save;

import com.welbelor.yunshang.constant.ScreenInfo;
import com.welbelor.yunshang.util.GsonUtil;
import com.welbelor.yunshang.util.TextProcessor;
import com.welbelor.yunshang.bean.billing.detail.BillingProductBean;
import com.welbelor.yunshang.bean.billing.view.BillingHeaderBean;
import com.welbelor.yunshang.bean.billing.view.BillingIndexBean;
import com.welbelor.yunshang.bean.local.User;
import com.welbelor.yunshang.data.local.UserStore;

import java.util.ArrayList;

/**
 * 
 * @实体描述：用于保存单据提交服务的全部数据
 * 
 */
public class BillingSaveRequestBean {
	private String accDB;
	private final int billID;
	private final int billType;
	/**	单据保存或审核，作为isaudit参数提交 */
	private final int saveType;
	private String userID;
	private String e_id;
	private String c_id;
	private BillingHeaderBean headerBean = null;
	private BillingIndexBean footerBean = null;
	/**	用于存放保存商品. */
	private ArrayList<BillingSaveProductBean> beanArrayList;
	/**	是否直接打印 */
	private final int directPrint;
	
	/** 多账户ID */
	private String accountID = ScreenInfo.emptyText;
	/** 多账户名称 */
	private String accountName = ScreenInfo.emptyText;
	/** 多账户总额 */
	private String accountTotal = ScreenInfo.emptyText;

	public BillingSaveRequestBean(int saveType, int billID, int billType, int directPrint) {
		accDB = ScreenInfo.emptyText;
		userID = ScreenInfo.emptyText;
		e_id = ScreenInfo.emptyText;
		c_id = ScreenInfo.emptyText;
		this.saveType = saveType;
		this.billID = billID;
		this.billType = billType;
		this.directPrint = directPrint;
		
		// Without a logged-in user, the four IDs stay empty.
		User user = UserStore.getInstance().getUser();
		if (user != null) {
			accDB = user.getAccDB();
			userID = user.getUserID();
			e_id = user.getEmp_ID();
			c_id = user.getC_ID();
		}
	}
	
	/**
	 * Rebuilds the row list on each call and overwrites footerBean.quantity with the sum of
	 * product quantities. For example, 2 and 3.5 give 5.5, and an empty list gives 0.
	 */
	public void initData(BillingHeaderBean headerBean, BillingIndexBean footerBean, ArrayList<BillingProductBean> productBeans) {
		this.headerBean = headerBean;
		this.footerBean = footerBean;
		beanArrayList = new ArrayList<BillingSaveProductBean>();
		double quantity = 0;
		for (BillingProductBean productBean : productBeans) {
			BillingSaveProductBean saveProductBean = new BillingSaveProductBean();
			saveProductBean.initData(billID, billType, headerBean, footerBean, productBean);
			quantity += productBean.getQuantity();
			beanArrayList.add(saveProductBean);
		}
		
		//单据总数量
		footerBean.quantity=quantity;
		
	}

	@Override
	public String toString() {
		// The header warehouse fills both sout_id and sin_id. Free-text fields pass through
		// TextProcessor.quote, and the product and account lists are Gson JSON converted by
		// singleQuoted.
		return "{'BillIdx': [{'AccDB': '" + accDB
				+ "'," + "'BillID': " + billID
				+ ",'billdate': '" + footerBean.billDate
				+ "'," + "'billnumber': '" + TextProcessor.quote(footerBean.billNumber)
				+ "'," + "'billtype': '" + billType
				+ "'," + "'a_id': '0'," + "'c_id': '" + c_id
				+ "'," + "'e_id': '" + e_id
				+ "'," + "'sout_id': '" + headerBean.warehouseID
				+ "'," + "'sin_id': '" + headerBean.warehouseID
				+ "'," + "'auditman': '0'," + "'inputman': '" + userID
				+ "'," + "'ysmoney': " + footerBean.moneyTotal
				+ "," + "'ssmoney': " + footerBean.payMoney
				+ "," + "'quantity': " + footerBean.quantity //总数量
				+ "," + "'taxrate': 0.0," + "'disprice': " + footerBean.discountMoney
				+ "," + "'period': '0'," + "'billstates': '2'"
				+ ",'order_id': '" + headerBean.orderBillID
				+ "','dep_id': '" + footerBean.department_id
				+ "'," + "'posid': '0'," + "'jsye': 0.0," + "'jsflag': ''"
				+ ",'note': '" + TextProcessor.quote(footerBean.comment)
				+ "'," + "'summary': '" + "'," + "'y_id': '0',"
				+ "'Flag': '0'," + "'BizFlag': '0'," + "'address': '',"
				+ "'VIPCardID': '0'," + "'Field1': ''," + "'Field2': '',"
				+ "'Field3': ''," + "'Field4': ''," + "'Field5': '',"
				+ "'startbilldate': '1900-01-01'," + "'endbilldate': '1900-01-01',"
				+ "'multia_id': '" + accountID + "',"
				+ "'multia_name': '" + TextProcessor.quote(accountName) + "',"
				+ "'multia_total': '" + accountTotal + "',"
				+ "'price': '" + headerBean.priceField + "',"
				+ "'pricename': '" + TextProcessor.quote(headerBean.priceModeName) + "',"
				+ "'Params': ''"
				+ "}]," + "'BillDrf': "
				+ singleQuoted(GsonUtil.toJson(beanArrayList))
				+ ",'BillAccount': "
				+ singleQuoted(GsonUtil.toJson(footerBean.accountBeans))
				+ ",'BillHandle': [{'BillID': '" + billID
				+ "','Billtype': '" + billType
				+ "','DirectPrint': '" + directPrint
				+ "','Params': 'isaudit=" + saveType + "'}]"
				+ "}";
	}

	/**
	 * Gson's double-quoted JSON in the message's single-quoted form: the quotes around keys and
	 * values become ', a ' inside a value is escaped, and a null value is sent as ''.
	 */
	private static String singleQuoted(String json) {
		// Walks the text once, with inText tracking whether the position is inside a string. For
		// example, {"a":"it's","b":null} becomes {'a':'it\'s','b':''}.
		StringBuilder out = new StringBuilder();
		boolean inText = false;
		for (int i = 0; i < json.length(); i++) {
			char c = json.charAt(i);
			// An escape inside a string is copied together with its next character, so an escaped
			// double quote never toggles inText.
			if (inText && c == '\\') {
				out.append(c).append(json.charAt(++i));
			} else if (c == '"') {
				out.append('\'');
				inText = !inText;
			} else if (inText && c == '\'') {
				out.append("\\'");
			} else if (!inText && json.startsWith("null", i)) {
				out.append("''");
				i += 3;
			} else {
				out.append(c);
			}
		}
		return out.toString();
	}
}
