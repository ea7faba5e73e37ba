/*
 * Holds one product batch as Gson maps it: mostly private fields behind plain accessors, plus
 * public qrCode, isNew and clickListener. Several JSON keys differ from the field names through
 * @SerializedName, and the price field accepts three key names when read but always writes price.
 * copy() builds an independent object by serialising this one with GsonUtil and parsing the result
 * back, so the copy holds exactly what survives that round trip.
 */
package com.welbelor.yunshang.bean.billing.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.yunshang.constant.ScreenInfo;
import com.welbelor.yunshang.constant.listener.ButtonListener;
import com.welbelor.yunshang.util.GsonUtil;

/**
 * Unlike the other two beans, this class does not extend BaseBean, so it inherits nothing beyond
 * Object.
 */
public class ProductBatchBean {
    @Expose private int s_id;
    @Expose private int supplier_id;
    /**
     * The key is spelled bacthno and must match the JSON as written, and the accessors keep that
     * spelling.
     */
    @Expose private String bacthno;
    @Expose private String saleprice;
    @Expose private int p_id;
    @Expose private int total;
    @Expose private int commissionflag;
    @Expose private String p_code;
    @Expose private String location_name;
    @Expose private String SIZE;
    @Expose private int colorid;
    @Expose private String commissionflagname;
    @Expose private String p_name;
    /**
     * storage is a double while quantity and total are ints, so only storage can hold a fractional
     * value.
     */
    @Expose private double storage;
    @Expose private String validate;
    @Expose private int sizeid;
    @Expose private int unitid;
    @Expose private int location_id;
    @Expose private String costmethod;
    /**
     * When reading, any of the keys price, batch_costprice or costprice fills this field; when
     * writing, the key is always price. If more than one appears in the same object, the value
     * parsed last is the one kept.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName(value = "price", alternate = {"batch_costprice", "costprice"}) private double price;
    @Expose private String supplier_name;
    @Expose private int quantity;
    @Expose private String makedate;
    @Expose private String color;
    @Expose private String s_name;
    @Expose @SerializedName("stebatchno")  private String sterilizationBatch;
    @Expose @SerializedName("stevaliddate")  private String sterilizationDate;
    /**
     * This starts as ScreenInfo.emptyText, read when the object is constructed. Gson builds
     * through the implicit no-arg constructor, so the value stays when the key is absent instead
     * of becoming null. The same applies to qrCode.
     */
    @Expose @SerializedName("instoretime") private String instoretime = ScreenInfo.emptyText;
    @Expose public String qrCode = ScreenInfo.emptyText;
    /**
     * isNew is a primitive that starts false, so a missing key leaves it false.
     */
    @Expose public boolean isNew = false;

    public ButtonListener clickListener = null;

    // Deep copy through a JSON round trip
    public ProductBatchBean copy(){
        // The result is a fresh object, so changing its fields leaves this one untouched. For
        // example, a batch parsed from {"costprice":3.5} has price 3.5, is written as "price":3.5,
        // and is read back as 3.5.
        return GsonUtil.fromJson(GsonUtil.toJson(this) , ProductBatchBean.class);
    }

    public String getBacthno() {
        return bacthno;
    }
    public String getColor() {
        return color;
    }
    public int getColorid() {
        return colorid;
    }
    public int getCommissionflag() {
        return commissionflag;
    }
    public String getCommissionflagname() {
        return commissionflagname;
    }
    public String getCostmethod() {
        return costmethod;
    }
    public String getInstoretime() {
        return instoretime;
    }
    public int getLocation_id() {
        return location_id;
    }
    public String getLocation_name() {
        return location_name;
    }
    public String getMakedate() {
        return makedate;
    }
    public String getP_code() {
        return p_code;
    }
    public int getP_id() {
        return p_id;
    }
    public String getP_name() {
        return p_name;
    }
    public double getPrice() {
        return price;
    }
    /**
     * Returns the public qrCode field, which callers can also read or assign directly.
     */
    public String getQRCode() {
        return qrCode;
    }
    public int getQuantity() {
        return quantity;
    }
    public String getSIZE() {
        return SIZE;
    }
    public int getS_id() {
        return s_id;
    }
    public String getS_name() {
        return s_name;
    }
    public String getSaleprice() {
        return saleprice;
    }
    public int getSizeid() {
        return sizeid;
    }
    public String getSterilizationBatch() {
        return sterilizationBatch;
    }
    public String getSterilizationDate() {
        return sterilizationDate;
    }
    public double getStorage() {
        return storage;
    }
    public int getSupplier_id() {
        return supplier_id;
    }
    public String getSupplier_name() {
        return supplier_name;
    }
    public int getTotal() {
        return total;
    }
    public int getUnitid() {
        return unitid;
    }
    public String getValidate() {
        return validate;
    }
    /**
     * Setters store values as given, with no range or null checks; for example, setQuantity
     * accepts negative numbers.
     */
    public void setBacthno(String bacthno) {
        this.bacthno = bacthno;
    }
    public void setColor(String color) {
        this.color = color;
    }
    public void setColorid(int colorid) {
        this.colorid = colorid;
    }
    public void setCommissionflag(int commissionflag) {
        this.commissionflag = commissionflag;
    }
    public void setCommissionflagname(String commissionflagname) {
        this.commissionflagname = commissionflagname;
    }
    public void setCostmethod(String costmethod) {
        this.costmethod = costmethod;
    }
    public void setInstoretime(String instoretime) {
        this.instoretime = instoretime;
    }
    public void setLocation_id(int location_id) {
        this.location_id = location_id;
    }
    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }
    public void setMakedate(String makedate) {
        this.makedate = makedate;
    }
    public void setP_code(String p_code) {
        this.p_code = p_code;
    }
    public void setP_id(int p_id) {
        this.p_id = p_id;
    }
    public void setP_name(String p_name) {
        this.p_name = p_name;
    }
    public void setPrice(double price) {
        this.price = price;
    }
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
    /**
     * The parameter sIZE differs from the field SIZE only in case, which is why no this. prefix is
     * needed.
     */
    public void setSIZE(String sIZE) {
        SIZE = sIZE;
    }
    public void setS_id(int s_id) {
        this.s_id = s_id;
    }
    public void setS_name(String s_name) {
        this.s_name = s_name;
    }
    public void setSaleprice(String saleprice) {
        this.saleprice = saleprice;
    }
    public void setSizeid(int sizeid) {
        this.sizeid = sizeid;
    }
    public void setSterilizationBatch(String sterilizationBatch) {
        this.sterilizationBatch = sterilizationBatch;
    }
    public void setSterilizationDate(String sterilizationDate) {
        this.sterilizationDate = sterilizationDate;
    }
    public void setStorage(double storage) {
        this.storage = storage;
    }
    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }
    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }
    public void setTotal(int total) {
        this.total = total;
    }
    public void setUnitid(int unitid) {
        this.unitid = unitid;
    }
    public void setValidate(String validate) {
        this.validate = validate;
    }

}
