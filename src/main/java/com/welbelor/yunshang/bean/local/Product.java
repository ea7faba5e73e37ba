/*
 * Describes one product line of a bill as Gson maps it from JSON. The line is keyed by product,
 * unit, batch, colour, size, location and supplier ids, and carries quantities, many price tiers
 * and ten free-form text slots. Several keys use @SerializedName with alternate names, so the
 * class reads JSON that spells a key either way and always writes it back under the primary name.
 * Most amounts, prices included, are Strings, while Quantity, batch_costprice and the ids are
 * numeric. copy turns a line into a BillingProductBean through a JSON round trip, and the long
 * constructor fills every field this class declares in one call.
 */
package com.welbelor.yunshang.bean.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.yunshang.constant.ScreenInfo;
import com.welbelor.yunshang.util.GsonUtil;
import com.welbelor.yunshang.bean.base.BaseBean;
import com.welbelor.yunshang.bean.billing.detail.BillingProductBean;

/**
 * The many-argument constructor sets only fields declared in this class, so whatever BaseBean
 * holds keeps its own defaults there.
 */
public class Product extends BaseBean {
    @Expose
    protected int child;
    @Expose
    protected int ismanagers;
    /**
     * The fd-prefixed quantity, price and discount values are Strings, so arithmetic on them needs
     * parsing that copes with null or non-numeric text.
     */
    @Expose
    protected String fdqty;
    @Expose
    protected String fdprice;
    @Expose
    protected String fddiscount;
    @Expose
    protected String fddiscountprice;
    //批号成本价
    @Expose
    protected double batch_costprice;
    @Expose
    protected String instoretime;    //入库时间
    @Expose
    protected String PackStd;
    @Expose
    protected String makearea;

    /**
     * Gson reads the supplier id from either c_id or supplier_id and writes it back as c_id. If
     * one object carries both keys, the value processed last is kept, and the name field below
     * works the same way.
     */
    @Expose
    @SerializedName(value = "c_id", alternate = {"supplier_id"})
    protected int c_id;
    @Expose
    @SerializedName(value = "c_name", alternate = {"supplier_name"})
    protected String c_name;

    @Expose
    protected int s_id;
    @Expose
    protected String s_name;
    /**
     * Either spelling fills the two sterilization fields, and the date stays text, so no format is
     * checked when it is read.
     */
    @Expose
    @SerializedName(value = "sterilizationBatch", alternate = {"stebatchno"})
    protected String sterilizationBatch;
    @Expose
    @SerializedName(value = "sterilizationDate", alternate = {"stevaliddate"})
    protected String sterilizationDate;

    @Expose
    protected int BillID;
    @Expose
    protected String BillGuid;
    @Expose
    protected String RowGuid;
    @Expose
    protected String BillNO;
    @Expose
    @SerializedName(value = "BarCode", alternate = {"barcode"})
    protected String BarCode;
    /**
     * P_ID, P_Code and P_Name also accept id, code and name, so an entry such as
     * {"id":7,"code":"A01"} fills P_ID with 7 and P_Code with A01. Serializing that line then
     * writes P_ID and P_Code, not id and code.
     */
    @Expose
    @SerializedName(value = "P_ID", alternate = {"id"})
    protected int P_ID;
    @Expose
    @SerializedName(value = "P_Code", alternate = {"code"})
    protected String P_Code;
    @Expose
    @SerializedName(value = "P_Name", alternate = {"name"})
    protected String P_Name;
    /**
     * Gson matches key names case-sensitively, so only UnitID and unitid fill this field, and a
     * key spelled UNITID is ignored.
     */
    @Expose
    @SerializedName(value = "UnitID", alternate = {"unitid"})
    protected int UnitID;
    @Expose
    @SerializedName(value = "UnitName", alternate = {"unit"})
    protected String UnitName;
    @Expose
    protected String BatchNo;
    @Expose
    protected String Price;
    /**
     * Quantity is the only numeric quantity; Quantity2 and Quantity3 are text, and no code here
     * keeps them or Total in step with it.
     */
    @Expose
    protected double Quantity;
    @Expose
    protected String Quantity2;
    @Expose
    protected String Quantity3;
    @Expose
    protected String Total;
    /**
     * Colour and size each come as an id, a code and a name. Setting one of the three leaves the
     * other two unchanged.
     */
    @Expose
    protected int ColorID;
    @Expose
    protected String ColorCode;
    @Expose
    protected String ColorName;
    @Expose
    protected int SizeID;
    @Expose
    protected String SizeCode;
    @Expose
    protected String SizeName;
    /**
     * The ten Field slots are plain text with no fixed meaning in this class, and only Field6 has
     * an alternate key.
     */
    @Expose
    protected String Field1;
    @Expose
    protected String Field2;
    @Expose
    protected String Field3;
    @Expose
    protected String Field4;
    @Expose
    protected String Field5;

    /**
     * A smb_id value from JSON lands in Field6 and is written back under the name Field6, so a
     * reader that only knows smb_id will not find it after a round trip.
     */
    @Expose
    @SerializedName(value = "Field6", alternate = {"smb_id"})
    protected String Field6;

    @Expose
    protected String Field7;
    @Expose
    protected String Field8;
    @Expose
    protected String Field9;
    @Expose
    protected String Field10;
    @Expose
    protected String costprice;
    @Expose
    protected String costtotal;
    @Expose
    protected String validate;
    @Expose
    protected String makedate;
    @Expose
    protected int location_id;
    @Expose
    protected String location_name;

    @Expose
    protected int commissionflag;
    @Expose
    protected int costmethod;

    /**
     * The named price tiers here, price1 to price6 below and pricetype are all Strings, and
     * nothing in this class chooses among them or checks that they parse.
     */
    @Expose
    protected String defaultprice;
    @Expose
    protected String retailprice;
    @Expose
    protected String recprice;
    @Expose
    protected String vipprice;
    @Expose
    protected String specialprice;
    @Expose
    protected String lowprice;
    @Expose
    protected String retaillowprice;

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
    protected String rate;
    @Expose
    protected String pricetype;    //价格类型


    /**
     * Either TYPE or type fills this field on read, but it is always written as TYPE.
     */
    @Expose
    @SerializedName(value = "TYPE", alternate = {"type"})
    protected String TYPE;

    /**
     * Gson builds a Product through the no-argument constructor, so this initializer runs and JSON
     * without a comment key leaves ScreenInfo.emptyText. An explicit JSON null, setComment(null)
     * or a null passed to the long constructor replaces it with null.
     */
    @Expose
    protected String comment = ScreenInfo.emptyText;                //明细备注

    @Expose
    protected int aoid;

    @Expose
    protected int showCostmethod; // costmethod 用于成本价显示
    @Expose
    protected String storage; //产品的库存

    @Expose
    protected String discount;

    @Expose
    protected String discountprice;

    @Expose
    protected String standard;

    /**
     * rate1 is an int while rate2 to rate4 are Strings, so a JSON value such as 1.5 can fill rate2
     * but makes Gson fail when it is read into rate1.
     */
    @Expose
    protected int rate1;
    @Expose
    protected String rate2;
    @Expose
    protected String rate3;
    @Expose
    protected String rate4;
    @Expose
    protected String unit1;
    @Expose
    protected String unit2;
    @Expose
    protected String unit3;
    @Expose
    protected String unit4;

    // 查表时的rowid
    @Expose
    private Long db_id;


    /**
     * UserID is private like db_id, so subclasses reach it only through getUserID and setUserID.
     */
    @Expose
    private String UserID;

    /**
     * Every field keeps its Java default except comment, which gets ScreenInfo.emptyText from its
     * initializer; Gson calls this constructor when it creates a Product.
     */
    public Product() {
    }

    /**
     * Builds a new BillingProductBean by writing this object to JSON with GsonUtil and parsing the
     * text back, so the result shares no mutable object with this line. Keys that
     * BillingProductBean does not declare are dropped, and a value reaches it only if it reads the
     * primary name written here, such as P_ID rather than id. Each call pays for a full encode and
     * decode, so it costs more than a field copy.
     */
    public BillingProductBean copy() {

        String productJson = GsonUtil.toJson(this);
        return GsonUtil.fromJson(productJson, BillingProductBean.class);
    }

    public int getAoid() {
        return aoid;
    }

    public String getBarCode() {
        return BarCode;
    }

    public String getBatchNo() {
        return BatchNo;
    }

    public double getBatch_costprice() {
        return batch_costprice;
    }

    public String getBillGuid() {
        return BillGuid;
    }

    public int getBillID() {
        return BillID;
    }

    public String getBillNO() {
        return BillNO;
    }

    public int getC_id() {
        return c_id;
    }

    public String getC_name() {
        return c_name;
    }

    public int getChild() {
        return this.child;
    }

    public String getColorCode() {
        return ColorCode;
    }

    public int getColorID() {
        return ColorID;
    }

    public String getColorName() {
        return ColorName;
    }

    /**
     * Returns ScreenInfo.emptyText until something replaces it, but may return null after a null
     * assignment or a JSON null.
     */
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

    /**
     * May return null, and unboxing that result into a long throws NullPointerException.
     */
    public Long getDb_id() {
        return db_id;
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

    public String getFddiscount() {
        return fddiscount;
    }

    public String getFddiscountprice() {
        return fddiscountprice;
    }

    public String getFdprice() {
        return fdprice;
    }

    public String getFdqty() {
        return fdqty;
    }

    public String getField1() {
        return Field1;
    }

    public String getField10() {
        return Field10;
    }

    public String getField2() {
        return Field2;
    }

    public String getField3() {
        return Field3;
    }

    public String getField4() {
        return Field4;
    }

    public String getField5() {
        return Field5;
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

    public int getIsmanagers() {
        return ismanagers;
    }

    public int getLocation_id() {
        return location_id;
    }

    public String getLocation_name() {
        return location_name;
    }

    public String getLowprice() {
        return lowprice;
    }

    public String getMakearea() {
        return makearea;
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

    public String getPackStd() {
        return PackStd;
    }

    public String getPrice() {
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

    /**
     * Returns 0.0 for a line whose JSON had no Quantity key, since the field is a primitive
     * double.
     */
    public double getQuantity() {
        return Quantity;
    }

    public String getQuantity2() {
        return Quantity2;
    }

    public String getQuantity3() {
        return Quantity3;
    }

    public String getRate() {
        return rate;
    }

    /**
     * rate1 defaults to 0 when absent from JSON, while the String rates below default to null.
     */
    public int getRate1() {
        return rate1;
    }

    public String getRate2() {
        return rate2;
    }

    public String getRate3() {
        return rate3;
    }

    public String getRate4() {
        return rate4;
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

    public String getS_name() {
        return s_name;
    }

    public int getShowCostmethod() {
        return showCostmethod;
    }

    public String getSizeCode() {
        return SizeCode;
    }

    public int getSizeID() {
        return SizeID;
    }

    public String getSizeName() {
        return SizeName;
    }

    public String getSpecialprice() {
        return specialprice;
    }

    public String getStandard() {
        return standard;
    }

    public String getSterilizationBatch() {
        return sterilizationBatch;
    }

    public String getSterilizationDate() {
        return sterilizationDate;
    }

    public String getStorage() {
        return storage;
    }

    public String getTYPE() {
        return TYPE;
    }

    public String getTotal() {
        return Total;
    }

    public String getUnit1() {
        return unit1;
    }

    public String getUnit2() {
        return unit2;
    }

    public String getUnit3() {
        return unit3;
    }

    public String getUnit4() {
        return unit4;
    }

    public int getUnitID() {
        return UnitID;
    }

    public String getUnitName() {
        return UnitName;
    }

    public String getUserID() {
        return UserID;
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
     * The field name starts with a capital and the parameter does not, so the plain assignment
     * reaches the field without this.
     */
    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public void setBatchNo(String batchNo) {
        BatchNo = batchNo;
    }

    public void setBatch_costprice(double batch_costprice) {
        this.batch_costprice = batch_costprice;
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

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public void setChild(int child) {
        this.child = child;
    }

    public void setColorCode(String colorCode) {
        ColorCode = colorCode;
    }

    /**
     * Only the id changes; ColorCode and ColorName keep their earlier values until they are set as
     * well.
     */
    public void setColorID(int colorID) {
        ColorID = colorID;
    }

    public void setColorName(String colorName) {
        ColorName = colorName;
    }

    /**
     * Accepts null and overwrites the ScreenInfo.emptyText default, so a later getComment can
     * return null.
     */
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

    /**
     * Passing null clears the row id, and getDb_id then returns null.
     */
    public void setDb_id(Long db_id) {
        this.db_id = db_id;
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

    public void setFddiscount(String fddiscount) {
        this.fddiscount = fddiscount;
    }

    public void setFddiscountprice(String fddiscountprice) {
        this.fddiscountprice = fddiscountprice;
    }

    public void setFdprice(String fdprice) {
        this.fdprice = fdprice;
    }

    public void setFdqty(String fdqty) {
        this.fdqty = fdqty;
    }

    public void setField1(String field1) {
        Field1 = field1;
    }

    public void setField10(String field10) {
        Field10 = field10;
    }

    public void setField2(String field2) {
        Field2 = field2;
    }

    public void setField3(String field3) {
        Field3 = field3;
    }

    public void setField4(String field4) {
        Field4 = field4;
    }

    public void setField5(String field5) {
        Field5 = field5;
    }

    /**
     * The value is serialized under Field6, whether it first came from Field6 or smb_id.
     */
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

    public void setIsmanagers(int ismanagers) {
        this.ismanagers = ismanagers;
    }

    public void setLocation_id(int location_id) {
        this.location_id = location_id;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    public void setLowprice(String lowprice) {
        this.lowprice = lowprice;
    }

    public void setMakearea(String makearea) {
        this.makearea = makearea;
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

    public void setPackStd(String packStd) {
        PackStd = packStd;
    }

    public void setPrice(String price) {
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

    /**
     * Total and the text quantities are left as they were; no code here recalculates Total from
     * Quantity and Price.
     */
    public void setQuantity(double quantity) {
        Quantity = quantity;
    }

    public void setQuantity2(String quantity2) {
        Quantity2 = quantity2;
    }

    public void setQuantity3(String quantity3) {
        Quantity3 = quantity3;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRate1(int rate1) {
        this.rate1 = rate1;
    }

    public void setRate2(String rate2) {
        this.rate2 = rate2;
    }

    public void setRate3(String rate3) {
        this.rate3 = rate3;
    }

    public void setRate4(String rate4) {
        this.rate4 = rate4;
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

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public void setShowCostmethod(int showCostmethod) {
        this.showCostmethod = showCostmethod;
    }

    public void setSizeCode(String sizeCode) {
        SizeCode = sizeCode;
    }

    /**
     * Only the id changes; SizeCode and SizeName keep their earlier values until they are set as
     * well.
     */
    public void setSizeID(int sizeID) {
        SizeID = sizeID;
    }

    public void setSizeName(String sizeName) {
        SizeName = sizeName;
    }

    public void setSpecialprice(String specialprice) {
        this.specialprice = specialprice;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setSterilizationBatch(String sterilizationBatch) {
        this.sterilizationBatch = sterilizationBatch;
    }

    public void setSterilizationDate(String sterilizationDate) {
        this.sterilizationDate = sterilizationDate;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    /**
     * The value is serialized under TYPE, even when it was first read from type.
     */
    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public void setTotal(String total) {
        Total = total;
    }

    public void setUnit1(String unit1) {
        this.unit1 = unit1;
    }

    public void setUnit2(String unit2) {
        this.unit2 = unit2;
    }

    public void setUnit3(String unit3) {
        this.unit3 = unit3;
    }

    public void setUnit4(String unit4) {
        this.unit4 = unit4;
    }

    /**
     * UnitName is separate and keeps its old text until setUnitName is called.
     */
    public void setUnitID(int unitID) {
        UnitID = unitID;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }

    public void setVipprice(String vipprice) {
        this.vipprice = vipprice;
    }

    /**
     * Each parameter is assigned to the field of the same name and nothing else is done. Many
     * neighbouring parameters are Strings, so two swapped arguments still compile. Callers must
     * follow this exact order, which differs from the field declarations: child and ismanagers
     * come after makearea, and s_id comes before c_id.
     */
    public Product(String fdqty, String fdprice, String fddiscount, String fddiscountprice, double batch_costprice, String instoretime, String packStd, String makearea, int child, int ismanagers, int s_id, String s_name, int c_id, String c_name, String sterilizationBatch, String sterilizationDate, int BillID, String billGuid, String rowGuid, String billNO, String barCode, int p_ID, String p_Code, String p_Name, int unitID, String unitName, String batchNo, String price, double quantity, String quantity2, String quantity3, String total, int colorID, String colorCode, String colorName, int sizeID, String sizeCode, String sizeName, String field1, String field2, String field3, String field4, String field5, String field6, String field7, String field8, String field9, String field10, String costprice, String costtotal, String validate, String makedate, int location_id, String location_name, int commissionflag, int costmethod, String defaultprice, String retailprice, String recprice, String vipprice, String specialprice, String lowprice, String retaillowprice, String price1, String price2, String price3, String price4, String price5, String price6, String rate, String pricetype, String TYPE, String comment, int aoid, int showCostmethod, String storage, String discount, String discountprice, String standard, int rate1, String rate2, String rate3, String rate4, String unit1, String unit2, String unit3, String unit4, Long db_id, String userID) {
        this.fdqty = fdqty;
        this.fdprice = fdprice;
        this.fddiscount = fddiscount;
        this.fddiscountprice = fddiscountprice;
        this.batch_costprice = batch_costprice;
        this.instoretime = instoretime;
        PackStd = packStd;
        this.makearea = makearea;
        this.child = child;
        this.ismanagers = ismanagers;
        this.s_id = s_id;
        this.s_name = s_name;
        this.c_id = c_id;
        this.c_name = c_name;
        this.sterilizationBatch = sterilizationBatch;
        this.sterilizationDate = sterilizationDate;
        // The parameter BillID has the same name as the field, so this. is needed here, while the
        // other capitalized fields take lower-case parameters and need none.
        this.BillID = BillID;
        BillGuid = billGuid;
        RowGuid = rowGuid;
        BillNO = billNO;
        BarCode = barCode;
        P_ID = p_ID;
        P_Code = p_Code;
        P_Name = p_Name;
        UnitID = unitID;
        UnitName = unitName;
        BatchNo = batchNo;
        Price = price;
        Quantity = quantity;
        Quantity2 = quantity2;
        Quantity3 = quantity3;
        Total = total;
        ColorID = colorID;
        ColorCode = colorCode;
        ColorName = colorName;
        SizeID = sizeID;
        SizeCode = sizeCode;
        SizeName = sizeName;
        Field1 = field1;
        Field2 = field2;
        Field3 = field3;
        Field4 = field4;
        Field5 = field5;
        Field6 = field6;
        Field7 = field7;
        Field8 = field8;
        Field9 = field9;
        Field10 = field10;
        this.costprice = costprice;
        this.costtotal = costtotal;
        this.validate = validate;
        this.makedate = makedate;
        this.location_id = location_id;
        this.location_name = location_name;
        this.commissionflag = commissionflag;
        this.costmethod = costmethod;
        this.defaultprice = defaultprice;
        this.retailprice = retailprice;
        this.recprice = recprice;
        this.vipprice = vipprice;
        this.specialprice = specialprice;
        this.lowprice = lowprice;
        this.retaillowprice = retaillowprice;
        this.price1 = price1;
        this.price2 = price2;
        this.price3 = price3;
        this.price4 = price4;
        this.price5 = price5;
        this.price6 = price6;
        this.rate = rate;
        this.pricetype = pricetype;
        this.TYPE = TYPE;
        // This replaces the ScreenInfo.emptyText default, so passing null leaves comment null.
        this.comment = comment;
        this.aoid = aoid;
        this.showCostmethod = showCostmethod;
        this.storage = storage;
        this.discount = discount;
        this.discountprice = discountprice;
        this.standard = standard;
        this.rate1 = rate1;
        this.rate2 = rate2;
        this.rate3 = rate3;
        this.rate4 = rate4;
        this.unit1 = unit1;
        this.unit2 = unit2;
        this.unit3 = unit3;
        this.unit4 = unit4;
        // db_id may be passed as null, which leaves the line without a row id.
        this.db_id = db_id;
        UserID = userID;
    }
}
