/*
 * Product line shown while making a bill, extending Product with display text, quantity edits and
 * tiered pricing. Display strings such as name, title, formula, subtotal and image URL are built
 * on first read and then cached, so a change to their inputs shows only after the cache field is
 * cleared. initPrice parses the comma-separated fd* lists into PriceBean tiers.
 * updatePriceForQuantity then copies the tier holding the current Quantity into the price fields.
 * copy and copyData make new objects by a GsonUtil JSON round trip.
 */
package com.welbelor.yunshang.bean.billing.detail;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.welbelor.yunshang.R;
import com.welbelor.yunshang.TSApplication;
import com.welbelor.yunshang.util.GsonUtil;
import com.welbelor.yunshang.util.ImageUtils;
import com.welbelor.yunshang.util.PriceTypeUtils;
import com.welbelor.yunshang.util.ErrorMessages;
import com.welbelor.yunshang.bean.local.Product;
import com.welbelor.yunshang.bean.products.UnitBean;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 
 * @实体描述：开单商品信息
 * 
 */
public class BillingProductBean extends Product {
	/** 赠品类别 */
	public int giveType = 0;

	public String priceTypeName = null;
	public String name = null;

	public boolean isDeleteMode = false;
	/**
	 * 是否已经被选中
	 */
	public boolean isSelected = false;
	/** 是否加载过批次信息 */
	@Expose
	public boolean isLoadedBatch = false;
	@Expose
	public ArrayList<ProductBatchBean> batches = new ArrayList<ProductBatchBean>();
	/** 单据类型. */
	public int billType = 0;
	public ArrayList<UnitBean> units = new ArrayList<UnitBean>();
	@Expose
	private String index = null;
	private String title = null;
	private String formula = null;
	private String totalMoney = null;
	@Expose
	private String imageURL = null;
	@Expose
	public boolean isSinglePrice = false;
	@Expose
	public String defaultQuantityShow = "";
	@Expose
	public ArrayList<PriceBean> priceBeans = new ArrayList<PriceBean>();
	
	public void addQuantity(double quantity) {
		Quantity += quantity;
	}
	
	@Override
	public BillingProductBean copy() {
		return GsonUtil.fromJson(GsonUtil.toJson(this), BillingProductBean.class);
	}

	/**
	 * Same JSON round trip, read back as a plain Product, so fields declared only in this class
	 * are not carried over.
	 */
	public Product copyData() {
		return GsonUtil.fromJson(GsonUtil.toJson(this), Product.class);
	}
	
	/**
	 * Removing more than is held leaves zero; for example, 2 minus 5 gives 0.
	 */
	public void delQuantity(double quantity) {
		Quantity -= quantity;
		if (Quantity < 0) {
			Quantity = 0;
		}
	}

	/**
	 * Built once as ¥, discountprice, *, Quantity and UnitName. A later change needs formula set
	 * back to null first, as initShowData does.
	 */
	public String getFormula() {
		if (formula == null) {
			formula = "¥" + ErrorMessages.formatPrice(discountprice) + "*"
					+ ErrorMessages.formatAmount(Quantity) + UnitName;
		}
		return formula;
	}

	public String getImageURL() {
		if (TextUtils.isEmpty(imageURL)) {
			imageURL = ImageUtils.getImageUrl(P_ID);
		}
		return imageURL;
	}

	public String getIndex() {
		return index;
	}

	public String getName() {
		// Adds the code in brackets when one exists, for example Tea(T01), and keeps the result
		// after the first build.
		if (TextUtils.isEmpty(name)) {
			if (TextUtils.isEmpty(P_Code)) {
				name = P_Name;
			} else {
				name = String.format("%s(%s)", P_Name, P_Code);
			}
		}
		return name;
	}

	/** 获取当前商品价格 */
	@Override
	public String getPrice() {
		// Price is filled only when empty. getPriceTypeName runs first because it sets pricetype
		// to defaultprice when neither the type nor its cached name is set. getPriceFromType also
		// refreshes discountprice.
		if (TextUtils.isEmpty(Price)) {
			if (TextUtils.isEmpty(pricetype)) {
				getPriceTypeName();
			}
			Price = getPriceFromType(pricetype);
		}
		return Price;
	}

	/**
	 * Maps a price-type key to the matching price getter, and an unknown key gives 0.00. Besides
	 * returning the list price, it overwrites discountprice with that price multiplied by
	 * discount.
	 */
	public String getPriceFromType(String priceType) {
		String price;
		switch (priceType) {
		case "defaultprice":
			price = getDefaultprice();
			break;
		case "retailprice":
			price = getRetailprice();
			break;
		case "recprice":
			price = getRecprice();
			break;
		case "vipprice":
			price = getVipprice();
			break;
		case "specialprice":
			price = getSpecialprice();
			break;
		case "lowprice":
			price = getLowprice();
			break;
		case "retaillowprice":
			price = getRetaillowprice();
			break;
		case "price1":
			price = getPrice1();
			break;
		case "price2":
			price = getPrice2();
			break;
		case "price3":
			price = getPrice3();
			break;
		case "price4":
			price = getPrice4();
			break;
		case "price5":
			price = getPrice5();
			break;
		case "price6":
			price = getPrice6();
			break;
		default:
			price = "0.00";
			break;
		}
		
		// 计算折后单价
		String productPrice = ErrorMessages.formatPrice(price);
		discountprice = ErrorMessages.formatAmount(ErrorMessages.multiply(productPrice, ErrorMessages.formatPrice(discount)));
		
		return price;
	}

	public String getPriceTypeName() {
		// An empty pricetype falls back to the defaultprice key and its display name; otherwise
		// the name is looked up once and cached.
		if (TextUtils.isEmpty(priceTypeName)) {
			if (!TextUtils.isEmpty(pricetype)) {
				priceTypeName = PriceTypeUtils.getPriceTypeName(pricetype);
			} else {
				pricetype = "defaultprice";
				priceTypeName = "默认价";
			}
		}

		return priceTypeName;
	}

	public String getTitle() {
		if (title == null) {
			// For example, name Tea, code T01 and spec 500g give Tea(T01\500g); with no spec the
			// result is Tea(T01); with neither, Tea. initShowData never clears this cache.
			if (TextUtils.isEmpty(standard) && TextUtils.isEmpty(P_Code)) {
				title = P_Name;
			} else if (TextUtils.isEmpty(standard)) {
				title = P_Name + "(" + P_Code + ")";
			} else if (TextUtils.isEmpty(P_Code)) {
				title = P_Name + "(" + standard + ")";
			} else {
				title = P_Name + "(" + P_Code + "\\" + standard + ")";
			}
		}
		return title;
	}

	public String getTotalMoney() {
		// Cached subtotal text: the formatted discountprice multiplied by Quantity, prefixed by
		// the subtotal label and ¥.
		if (totalMoney == null) {
			totalMoney = "小计："
					+ "¥"
					+ ErrorMessages.formatAmount(ErrorMessages.multiply(
							ErrorMessages.formatPrice(discountprice), Quantity));
		}
		return totalMoney;
	}

	/**
	 * Clears the index and rebuilds formula and subtotal, while title keeps any cached value; then
	 * re-parses the price tiers.
	 */
	public void initShowData() {
		resetIndex();
		getTitle();
		formula = null;
		getFormula();
		totalMoney = null;
		getTotalMoney();
		initPrice();
	}

	/**
	 * Fills the list-row caches. getPriceTypeName runs before getPrice so that pricetype is set
	 * before the price lookup.
	 */
	public void initShowDataForList() {
		getImageURL();
		getPriceTypeName();
		getPrice();
		getName();
		initPrice();
	}

	/**
	 * 清空序号，重置序号
	 */
	public void resetIndex() {
		index = null;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	/**
	 * 更新数量刷新商品单价
	 */
	public void updatePriceForQuantity() {
		// Tiers are scanned in order, and the first whose start..end range holds Quantity wins. If
		// none does, the current prices stay.
		if (!isSinglePrice && priceBeans != null && priceBeans.size() > 0) {
			for (PriceBean priceBean : priceBeans) {
				if (Quantity >= priceBean.start && Quantity <= priceBean.end) {
					discount = priceBean.discount;
					discountprice = priceBean.discountPrice;
					Price = priceBean.price;
					break;
				}
			}
		}
	}

	/**
	 * @获取序号，序号为空时以传入值作为序号
	 * 
	 * @param num
	 * @return
	 */
	public String getIndex(int num) {
		// Only the first call sets the index; later numbers are ignored until resetIndex.
		if (index == null) {
			index = String.valueOf(num);
		}
		return index;
	}

	private void initPrice() {
		final Application app = TSApplication.getInstance();
		final String rangeQty = app.getString(R.string.range_of_price);
		final String rangeQtyM = app.getString(R.string.range_of_price_middle);
		final String rangeQtyL = app.getString(R.string.range_of_price_end);

		// An empty entry in any of the four lists means a single price; tiers need all four.
		isSinglePrice = TextUtils.isEmpty(fdqty.trim())
				|| TextUtils.isEmpty(fdprice.trim())
				|| TextUtils.isEmpty(fddiscount.trim())
				|| TextUtils.isEmpty(fddiscountprice.trim());

		if (isSinglePrice) {
			// 单价
			initSinglePrice(rangeQty);
		} else {
			// 多价
			String qs[] = fdqty.split(",");
			String ps[] = fdprice.split(",");
			String ds[] = fddiscount.split(",");
			String dps[] = fddiscountprice.split(",");

			final int length = qs.length;
			// The four lists must be the same length; otherwise the product falls back to a single
			// price.
			if (ps.length == length && ds.length == length
					&& dps.length == length) {
				priceBeans = new ArrayList<PriceBean>();
				// Each tier runs from its quantity to one below the next, and the last is
				// open-ended at 99999998. For example, fdqty 1,10,50 gives 1-9, 10-49 and
				// 50-99999998.
				for (int i = 0; i < length; i++) {
					PriceBean priceBean = new PriceBean();
					// The first tier uses the from-quantity label. If it is also the only tier, it
					// runs to 99999998.
					if (i == 0) {
						priceBean.start = ErrorMessages.parseInt(qs[i]);
						if (i == length - 1) {
							priceBean.end = 99999998;
						} else {
							priceBean.end = ErrorMessages
									.parseInt(qs[i + 1]) - 1;
						}
						priceBean.price = ps[i];
						priceBean.discount = ds[i];
						priceBean.discountPrice = dps[i];
						priceBean.qtyShow = String.format(rangeQty,
								priceBean.start, getUnitName());
					} else if (i < length - 1) {
						priceBean.start = ErrorMessages.parseInt(qs[i]);
						priceBean.end = ErrorMessages
								.parseInt(qs[i + 1]) - 1;
						priceBean.price = ps[i];
						priceBean.discount = ds[i];
						priceBean.discountPrice = dps[i];
						priceBean.qtyShow = String.format(rangeQtyM,
								priceBean.start, priceBean.end, getUnitName());
					} else if (i == length - 1) {
						priceBean.start = ErrorMessages.parseInt(qs[i]);
						priceBean.end = 99999998;
						priceBean.price = ps[i];
						priceBean.discount = ds[i];
						priceBean.discountPrice = dps[i];
						priceBean.qtyShow = String.format(rangeQtyL,
								priceBean.start, getUnitName());
					}
					priceBeans.add(priceBean);
				}
			} else {
				isSinglePrice = true;
				initSinglePrice(rangeQty);
			}
		}
	}

	/**
	 * Sets the single-price label for a quantity of 1 in the product's unit.
	 */
	private void initSinglePrice(String rangeQty) {
		// 初始化单一价格的默认显示
		defaultQuantityShow = String.format(rangeQty, 1, getUnitName());
	}
}
