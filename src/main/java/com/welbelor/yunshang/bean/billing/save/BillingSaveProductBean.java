/*
 * Flattens one BillingProductBean into the row format sent when saving a bill. initData copies
 * product fields, formats prices through ErrorMessages, computes the row total, picks the
 * warehouse by bill type and fills empty dates with 1900-01-01.
 */
package com.welbelor.yunshang.bean.billing.save;

import android.text.TextUtils;

import com.welbelor.yunshang.constant.ScreenInfo;
import com.welbelor.yunshang.util.ErrorMessages;
import com.welbelor.yunshang.bean.billing.detail.BillingProductBean;
import com.welbelor.yunshang.bean.billing.view.BillingHeaderBean;
import com.welbelor.yunshang.bean.billing.view.BillingIndexBean;

/**
 * 
 * @实体描述：保存单据的商品bean
 * 
 */
public class BillingSaveProductBean extends BillingSaveProductData {
	/**
	 * The bill number comes from indexBean, and the row and bill GUIDs start empty.
	 */
	public void initData(int billID, int billType, BillingHeaderBean headerBean,
			BillingIndexBean indexBean, BillingProductBean productBean) {
		BillID = billID;
		BillNO = indexBean.billNumber;
		RowGuid = BillGuid = ScreenInfo.emptyText;
		
		BarCode = productBean.getBarCode();
		P_ID = productBean.getP_ID();
		P_Code = productBean.getP_Code();
		P_Name = productBean.getP_Name();
		UnitID = productBean.getUnitID();
		UnitName = productBean.getUnitName();
		// getPrice may first look up and cache the product's price, which also rewrites the
		// product's discountprice before it is read further down.
		Price = ErrorMessages.toDouble(ErrorMessages.formatPrice(productBean.getPrice()));
		// Quantity is sent as text, so 3 becomes 3.0, while Total multiplies Price by the numeric
		// quantity.
		double quantity = productBean.getQuantity();
		Quantity = String.valueOf(quantity);
		Quantity2 = ErrorMessages.formatNumber(productBean.getStorage());
		Quantity3 = 0;
		Total = ErrorMessages.multiply(Price, quantity);
		costprice = ErrorMessages.formatNumber(productBean.getCostprice());
		costtotal = ErrorMessages.formatNumber(productBean.getCosttotal());
		
		// 单据类型22取表头仓库，其余取商品自身仓库
		if (billType == 22) {
			s_id = headerBean.warehouseID;
		}else {
			s_id = productBean.getS_id();
		}
		
		validate = productBean.getValidate();
		// Empty validity and making dates are sent as 1900-01-01.
		if (TextUtils.isEmpty(validate)) {
			validate = "1900-01-01";
		}
		
		makedate = productBean.getMakedate();
		if (TextUtils.isEmpty(makedate)) {
			makedate = "1900-01-01";
		}
		
		location_id = productBean.getLocation_id();
		commissionflag = productBean.getCommissionflag();
		costmethod = productBean.getCostmethod();
		defaultprice = ErrorMessages.formatNumber(productBean.getDefaultprice());
		retailprice = ErrorMessages.formatNumber(productBean.getRetailprice());
		recprice = ErrorMessages.formatNumber(productBean.getRecprice());
		vipprice = ErrorMessages.formatNumber(productBean.getVipprice());
		specialprice = ErrorMessages.formatNumber(productBean.getSpecialprice());
		lowprice = ErrorMessages.formatNumber(productBean.getLowprice());
		retaillowprice = ErrorMessages.formatNumber(productBean.getRetaillowprice());
		price1 = ErrorMessages.formatNumber(productBean.getPrice1());
		price2 = ErrorMessages.formatNumber(productBean.getPrice2());
		price3 = ErrorMessages.formatNumber(productBean.getPrice3());
		price4 = ErrorMessages.formatNumber(productBean.getPrice4());
		price5 = ErrorMessages.formatNumber(productBean.getPrice5());
		price6 = ErrorMessages.formatNumber(productBean.getPrice6());
		type = productBean.getTYPE();
		pricetype = productBean.getPricetype();
		rate = ErrorMessages.formatNumber(productBean.getRate());
		comment = productBean.getComment();
		aoid = productBean.getAoid();
		discount = ErrorMessages.formatNumber(productBean.getDiscount());
		discountprice = ErrorMessages.formatNumber(productBean.getDiscountprice());
		
		// Each tier list is copied only when non-empty; otherwise the field keeps the value it
		// already holds.
		String temp = productBean.getFdqty();
		if (!TextUtils.isEmpty(temp)) {
			fdqty = temp;
		}
		temp = productBean.getFdprice();
		if (!TextUtils.isEmpty(temp)) {
			fdprice = temp;
		}
		temp = productBean.getFddiscount();
		if (!TextUtils.isEmpty(temp)) {
			fddiscount = temp;
		}
		temp = productBean.getFddiscountprice();
		if (!TextUtils.isEmpty(temp)) {
			fddiscountprice = temp;
		}
	}
}
