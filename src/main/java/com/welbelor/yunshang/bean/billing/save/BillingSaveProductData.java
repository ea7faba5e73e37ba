/*
 * Holds one product line of a bill for saving, as a flat set of fields that Gson maps to and from
 * JSON. Every field carries @Expose, so all of them take part when Gson filters on that
 * annotation. Most prices, quantities and dates are kept as strings, while Price and Total are
 * doubles and the ids, flags and Quantity3 are ints. The fields are protected so subclasses can
 * read and set them directly. Each getter and setter only reads or assigns its field, with no
 * checks or conversion.
 */
package com.welbelor.yunshang.bean.billing.save;

import com.google.gson.annotations.Expose;
import com.welbelor.yunshang.constant.ScreenInfo;

public class BillingSaveProductData {
    /**
     * Primitive int and double fields start at 0 and can never be null, so Gson writes them even
     * when they were never set. The String fields start null unless given a default, and Gson
     * leaves null fields out unless it is configured to serialize nulls.
     */
    @Expose
    protected int aoid;
    @Expose
    protected String BarCode;
    @Expose
    protected String BatchNo;
    @Expose
    protected String BillGuid;
    @Expose
    protected int BillID;
    @Expose
    protected String BillNO;
    @Expose
    protected String batchnoa;
    @Expose
    protected String batchnob;
    @Expose
    protected String batchnoc;
    @Expose
    protected String batchnod;
    /**
     * The chained assignment runs right to left: batchnod is set first, then batchnoe gets the
     * same value. Both take whatever ScreenInfo.emptyText holds when this object is created.
     * Later changes to it are not picked up, and each field can still be changed on its own with
     * its setter.
     */
    @Expose
    protected String batchnoe = batchnod = ScreenInfo.emptyText;
    @Expose
    protected String comment;
    @Expose
    protected int commissionflag;
    @Expose
    protected int costmethod;
    @Expose
    protected String costprice;
    @Expose
    protected String costtotal;
    @Expose
    protected String defaultprice;
    /**
     * fdqty, fdprice and fddiscount start as a single space rather than null, so a new object
     * already holds a non-null value for them that Gson will write. fddiscountprice below has no
     * default and starts null.
     */
    @Expose
    protected String fdqty =" ";
    @Expose
    protected String fdprice =" ";
    @Expose
    protected String fddiscount =" ";
    @Expose
    protected String fddiscountprice;
    @Expose
    protected String discount;
    @Expose
    protected String discountprice;
    @Expose
    protected String Field10;
    @Expose
    protected String Field6;
    @Expose
    protected String Field7;
    @Expose
    protected String Field8;
    @Expose
    protected String Field9;
    @Expose
    protected String instoretime;
    @Expose
    protected int location_id;
    @Expose
    protected String lowprice;
    @Expose
    protected String makedate;
    @Expose
    protected String P_Code;
    @Expose
    protected int P_ID;
    @Expose
    protected String P_Name;
    /**
     * A double, unlike the String price fields around it, so an unset Price reads 0.0, not null.
     */
    @Expose
    protected double Price;
    @Expose
    protected String price1;
    @Expose
    protected String price2;
    @Expose
    protected String price3;
    @Expose
    protected String price4;
    @Expose
    protected String price5;
    @Expose
    protected String price6;
    @Expose
    protected String pricetype;
    /**
     * Quantity and Quantity2 are strings that are never parsed here, while Quantity3 is an int, so
     * a caller must convert the strings before doing arithmetic with them.
     */
    @Expose
    protected String Quantity;
    @Expose
    protected String Quantity2;
    @Expose
    protected int Quantity3;
    @Expose
    protected String rate;
    @Expose
    protected String recprice;
    @Expose
    protected String retaillowprice;
    @Expose
    protected String retailprice;
    @Expose
    protected String RowGuid;
    @Expose
    protected int s_id;
    @Expose
    protected String specialprice;
    @Expose
    protected int supplier_id;
    /**
     * A double like Price, so an unset total is 0.0 and Gson still writes it out rather than
     * omitting it.
     */
    @Expose
    protected double Total;
    @Expose
    protected String type;
    @Expose
    protected int UnitID;
    @Expose
    protected String UnitName;
    @Expose
    protected String validate;
    @Expose
    protected String vipprice;

    /**
     * Every getter returns the field itself. A String getter returns null for any field that was
     * never set and has no default, such as comment.
     */
    public int getAoid() {
        return aoid;
    }

    public String getBarCode() {
        return BarCode;
    }

    /**
     * BatchNo is a separate field from batchnoa to batchnoe; setting one of them does not touch
     * the others.
     */
    public String getBatchNo() {
        return BatchNo;
    }

    public String getBatchnoa() {
        return batchnoa;
    }

    public String getBatchnob() {
        return batchnob;
    }

    public String getBatchnoc() {
        return batchnoc;
    }

    public String getBatchnod() {
        return batchnod;
    }

    public String getBatchnoe() {
        return batchnoe;
    }

    public String getBillGuid() {
        return BillGuid;
    }

    /**
     * BillID is an int and reads 0 until set, whereas BillNO and BillGuid read null.
     */
    public int getBillID() {
        return BillID;
    }

    public String getBillNO() {
        return BillNO;
    }

    public String getComment() {
        return comment;
    }

    public int getCommissionflag() {
        return commissionflag;
    }

    public int getCostmethod() {
        return costmethod;
    }

    public String getCostprice() {
        return costprice;
    }

    public String getCosttotal() {
        return costtotal;
    }

    public String getDefaultprice() {
        return defaultprice;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountprice() {
        return discountprice;
    }

    public String getField10() {
        return Field10;
    }

    public String getField6() {
        return Field6;
    }

    public String getField7() {
        return Field7;
    }

    public String getField8() {
        return Field8;
    }

    public String getField9() {
        return Field9;
    }

    public String getInstoretime() {
        return instoretime;
    }

    public int getLocation_id() {
        return location_id;
    }

    public String getLowprice() {
        return lowprice;
    }

    public String getMakedate() {
        return makedate;
    }

    public String getP_Code() {
        return P_Code;
    }

    public int getP_ID() {
        return P_ID;
    }

    public String getP_Name() {
        return P_Name;
    }

    public double getPrice() {
        return Price;
    }

    public String getPrice1() {
        return price1;
    }

    public String getPrice2() {
        return price2;
    }

    public String getPrice3() {
        return price3;
    }

    public String getPrice4() {
        return price4;
    }

    public String getPrice5() {
        return price5;
    }

    public String getPrice6() {
        return price6;
    }

    public String getPricetype() {
        return pricetype;
    }

    public String getQuantity() {
        return Quantity;
    }

    public String getQuantity2() {
        return Quantity2;
    }

    public int getQuantity3() {
        return Quantity3;
    }

    public String getRate() {
        return rate;
    }

    public String getRecprice() {
        return recprice;
    }

    public String getRetaillowprice() {
        return retaillowprice;
    }

    public String getRetailprice() {
        return retailprice;
    }

    public String getRowGuid() {
        return RowGuid;
    }

    public int getS_id() {
        return s_id;
    }

    public String getSpecialprice() {
        return specialprice;
    }

    public int getSupplier_id() {
        return supplier_id;
    }

    public double getTotal() {
        return Total;
    }

    public String getType() {
        return type;
    }

    public int getUnitID() {
        return UnitID;
    }

    public String getUnitName() {
        return UnitName;
    }

    public String getValidate() {
        return validate;
    }

    public String getVipprice() {
        return vipprice;
    }

    public void setAoid(int aoid) {
        this.aoid = aoid;
    }

    /**
     * The parameter is named barCode while the field is BarCode. Java names are case-sensitive, so
     * the parameter does not shadow the field, and the plain assignment writes the field without
     * this. The same holds for the other setters of capitalized fields.
     */
    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public void setBatchNo(String batchNo) {
        BatchNo = batchNo;
    }

    public void setBatchnoa(String batchnoa) {
        this.batchnoa = batchnoa;
    }

    public void setBatchnob(String batchnob) {
        this.batchnob = batchnob;
    }

    public void setBatchnoc(String batchnoc) {
        this.batchnoc = batchnoc;
    }

    /**
     * Changes only batchnod; batchnoe keeps the value both fields received at construction.
     */
    public void setBatchnod(String batchnod) {
        this.batchnod = batchnod;
    }

    public void setBatchnoe(String batchnoe) {
        this.batchnoe = batchnoe;
    }

    public void setBillGuid(String billGuid) {
        BillGuid = billGuid;
    }

    public void setBillID(int billID) {
        BillID = billID;
    }

    public void setBillNO(String billNO) {
        BillNO = billNO;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommissionflag(int commissionflag) {
        this.commissionflag = commissionflag;
    }

    public void setCostmethod(int costmethod) {
        this.costmethod = costmethod;
    }

    public void setCostprice(String costprice) {
        this.costprice = costprice;
    }

    public void setCosttotal(String costtotal) {
        this.costtotal = costtotal;
    }

    public void setDefaultprice(String defaultprice) {
        this.defaultprice = defaultprice;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountprice(String discountprice) {
        this.discountprice = discountprice;
    }

    public void setField10(String field10) {
        Field10 = field10;
    }

    public void setField6(String field6) {
        Field6 = field6;
    }

    public void setField7(String field7) {
        Field7 = field7;
    }

    public void setField8(String field8) {
        Field8 = field8;
    }

    public void setField9(String field9) {
        Field9 = field9;
    }

    public void setInstoretime(String instoretime) {
        this.instoretime = instoretime;
    }

    public void setLocation_id(int location_id) {
        this.location_id = location_id;
    }

    public void setLowprice(String lowprice) {
        this.lowprice = lowprice;
    }

    public void setMakedate(String makedate) {
        this.makedate = makedate;
    }

    public void setP_Code(String p_Code) {
        P_Code = p_Code;
    }

    public void setP_ID(int p_ID) {
        P_ID = p_ID;
    }

    public void setP_Name(String p_Name) {
        P_Name = p_Name;
    }

    /**
     * Takes a double, so a price held as text must be parsed before it is set here, unlike
     * setPrice1 to setPrice6, which take strings.
     */
    public void setPrice(double price) {
        Price = price;
    }

    public void setPrice1(String price1) {
        this.price1 = price1;
    }

    public void setPrice2(String price2) {
        this.price2 = price2;
    }

    public void setPrice3(String price3) {
        this.price3 = price3;
    }

    public void setPrice4(String price4) {
        this.price4 = price4;
    }

    public void setPrice5(String price5) {
        this.price5 = price5;
    }

    public void setPrice6(String price6) {
        this.price6 = price6;
    }

    public void setPricetype(String pricetype) {
        this.pricetype = pricetype;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public void setQuantity2(String quantity2) {
        Quantity2 = quantity2;
    }

    /**
     * Takes an int, so Quantity3 cannot hold fractional amounts, unlike Quantity and Quantity2.
     */
    public void setQuantity3(int quantity3) {
        Quantity3 = quantity3;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRecprice(String recprice) {
        this.recprice = recprice;
    }

    public void setRetaillowprice(String retaillowprice) {
        this.retaillowprice = retaillowprice;
    }

    public void setRetailprice(String retailprice) {
        this.retailprice = retailprice;
    }

    public void setRowGuid(String rowGuid) {
        RowGuid = rowGuid;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }

    public void setSpecialprice(String specialprice) {
        this.specialprice = specialprice;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }

    /**
     * Overwrites the stored line total directly. No method of this class recomputes Total from
     * Price or Quantity, so a caller must set it again whenever either changes.
     */
    public void setTotal(double total) {
        Total = total;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * UnitID and UnitName are set independently, and nothing here keeps them in step.
     */
    public void setUnitID(int unitID) {
        UnitID = unitID;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }

    /**
     * Like every setter here, stores the value without validation, so an empty or null string is
     * kept as is.
     */
    public void setVipprice(String vipprice) {
        this.vipprice = vipprice;
    }
}
