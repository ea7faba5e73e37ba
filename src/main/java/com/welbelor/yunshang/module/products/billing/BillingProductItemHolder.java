/*
 * Shows and edits one product row. createView inflates the row once, strikes through the original
 * prices and builds the quantity watcher, and it must run before bind. bind(index) fills the row
 * from the bean: either a single price or up to three tier rows, plus an all-prices row when there
 * are more than three tiers. It also stores index in the tags of the clickable views. onClick
 * reads that tag back, changes the bean's quantity using the first tier's start, and posts a
 * ProductQuantityChangedEvent on the bus from EventBusHolder.
 */
package com.welbelor.yunshang.module.products.billing;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.bean.billing.detail.BillingProductBean;
import com.welbelor.yunshang.bean.billing.detail.PriceBean;
import com.welbelor.yunshang.constant.base.adapter.ViewHolder;
import com.welbelor.yunshang.constant.event.EventBusHolder;
import com.welbelor.yunshang.util.ClickFeedback;
import com.welbelor.yunshang.util.ImageUtils;
import com.welbelor.yunshang.util.InputWatchers;
import com.welbelor.yunshang.module.products.billing.price.PriceListDialog;
import com.welbelor.yunshang.module.products.event.ProductQuantityChangedEvent;
import com.welbelor.yunshang.module.products.event.ProductQuantityEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BillingProductItemHolder extends ViewHolder<BillingProductBean> implements View.OnClickListener {

    /**
     * Read from resources in createView and put in front of every price shown in the row.
     */
    private String currencySymbol;
    private Context context;

    private LinearLayout singlePriceRow;
    private TextView singleDiscountPrice;
    private TextView singleOriginalPrice;
    private TextView singleQuantity;

    private LinearLayout multiPriceRow;
    private LinearLayout priceRow1;
    private TextView discountPrice1;
    private TextView originalPrice1;
    private TextView originalQuantity1;

    private LinearLayout priceRow2;
    private TextView discountPrice2;
    private TextView originalPrice2;
    private TextView originalQuantity2;

    private LinearLayout priceRow3;
    private TextView discountPrice3;
    private TextView originalPrice3;
    private TextView originalQuantity3;

    private LinearLayout allPricesRow;
    private ImageView addButton;
    private ImageView deleteButton;

    private TextView discountPriceText;
    private TextView storageText;
    private TextView standardBoxText;
    private TextView standardText;
    private TextView typeText;
    private TextView makeAreaText;
    private ImageView pictureView;
    private TextView unitText;
    private EditText quantityEdit;
    private TextView productName;
    private View infoRow;
    /**
     * Built once in createView from the discount text, the quantity field, the bus and
     * ProductQuantityEvent. bind detaches it while it rewrites the field.
     */
    private TextWatcher quantityWatcher;

    public BillingProductItemHolder(Context context, List<BillingProductBean> beans){
        super(context, beans);
    }

    private EventBus getEventBus() {
        return EventBusHolder.getBus();
    }

    @Override
    public void bind(int index) {
        final BillingProductBean bean = items.get(index);
        productName.setText(bean.getName());
        // The watcher is removed before setText and added back afterwards, so filling in a
        // recycled row is not seen as a user edit.
        quantityEdit.removeTextChangedListener(quantityWatcher);
        quantityEdit.setTag(index);
        // The quantity is cast to int before display, so 2.7 shows as "2". Anything below 1, such
        // as 0.4, gives "0", and the field is left empty.
        if ("0".equals(String.valueOf((int) bean.getQuantity())))
            quantityEdit.setText("");
        else
            quantityEdit.setText(String.valueOf((int) bean.getQuantity()));
        quantityEdit.addTextChangedListener(quantityWatcher);

        unitText.setText(bean.getUnitName());
        ImageUtils.displayImage(bean.getImageURL(), bean.getP_Name(), pictureView);
        makeAreaText.setText(bean.getMakearea());
        typeText.setText(bean.getTYPE());
        standardText.setText(bean.getStandard());
        standardBoxText.setText(bean.getPackStd());
        storageText.setText(bean.getStorage());
        discountPriceText.setText(bean.getDiscountprice());

        // Rows are recycled, so every bind must rewrite these tags. onClick uses them to find the
        // bean the row now shows.
        addButton.setTag(index);
        deleteButton.setTag(index);
        infoRow.setTag(index);

        allPricesRow.setTag(index);

        priceRow1.setTag(index);
        priceRow2.setTag(index);
        priceRow3.setTag(index);

        // Single-price beans show one price line. All others show the tier block, and the two are
        // never visible together.
        if (bean.isSinglePrice) {
            singlePriceRow.setVisibility(LinearLayout.VISIBLE);// 启用单一价格
            multiPriceRow.setVisibility(LinearLayout.GONE);// 禁用多种价格
            singleDiscountPrice.setText(currencySymbol+bean.getDiscountprice());
            singleOriginalPrice.setText(currencySymbol+bean.getDefaultprice());
            singleQuantity.setText(bean.defaultQuantityShow);
        } else {
            singlePriceRow.setVisibility(LinearLayout.GONE);// 禁用单一价格
            multiPriceRow.setVisibility(LinearLayout.VISIBLE);// 启用多种价格
            // A null list shows as no tiers, so a recycled row keeps none of the last product's.
            ArrayList<PriceBean> priceBeans = bean.priceBeans != null ? bean.priceBeans : new ArrayList<PriceBean>();
            if (priceBeans != null) {
                int prices = priceBeans.size();
                // The all-prices row appears only when there are more than three tiers. With 5
                // tiers, rows 1 to 3 show tiers 0 to 2 and the all-prices row opens the full list.
                allPricesRow.setVisibility(prices > 3 ? LinearLayout.VISIBLE : LinearLayout.GONE);
                if (prices > 0) {
                    PriceBean price = priceBeans.get(0);
                    discountPrice1.setText(currencySymbol+price.discountPrice);
                    originalPrice1.setText(currencySymbol+price.price);
                    originalQuantity1.setText(price.qtyShow);
                } else {
                    // With no tiers all three rows are blanked here. The later branches blank rows
                    // 2 and 3 again, so no text from a recycled row is left.
                    discountPrice1.setText("");
                    originalPrice1.setText("");
                    originalQuantity1.setText("");

                    discountPrice2.setText("");
                    originalPrice2.setText("");
                    originalQuantity2.setText("");

                    discountPrice3.setText("");
                    originalPrice3.setText("");
                    originalQuantity3.setText("");
                }
                // Example: with 2 tiers, rows 1 and 2 are filled and row 3 is cleared by the last
                // else.
                if (prices > 1) {
                    PriceBean price = priceBeans.get(1);
                    discountPrice2.setText(currencySymbol+price.discountPrice);
                    originalPrice2.setText(currencySymbol+price.price);
                    originalQuantity2.setText(price.qtyShow);
                } else {
                    discountPrice2.setText("");
                    originalPrice2.setText("");
                    originalQuantity2.setText("");
                    discountPrice3.setText("");
                    originalPrice3.setText("");
                    originalQuantity3.setText("");
                }
                if (prices >  2) {
                    PriceBean price = priceBeans.get(2);
                    discountPrice3.setText(currencySymbol+price.discountPrice);
                    originalPrice3.setText(currencySymbol+price.price);
                    originalQuantity3.setText(price.qtyShow);
                } else {
                    discountPrice3.setText("");
                    originalPrice3.setText("");
                    originalQuantity3.setText("");
                }
            }
        }
    }

    @Override
    public View createView(Context context) {
        // Taken from the context passed to createView, so it follows that context's resources.
        currencySymbol = context.getString(R.string.price_symbol);
        this.context = context;
        View view = View.inflate(context, R.layout.billing_get_product_item, null);

        singlePriceRow = (LinearLayout) view.findViewById(R.id.singlePriceLL);
        singleDiscountPrice = (TextView) view.findViewById(R.id.originalDiscountPriceTV);
        singleOriginalPrice = (TextView) view.findViewById(R.id.originalPriceTV);
        // The strike-through flag is ORed in so the TextView's other paint flags stay.
        singleOriginalPrice.setPaintFlags(singleOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        singleQuantity = (TextView) view.findViewById(R.id.originalQuantityTV);

        multiPriceRow = (LinearLayout) view.findViewById(R.id.multiPriceLL);
        priceRow1 = (LinearLayout) view.findViewById(R.id.originalPrice11LL);
        // All three tier rows share this listener, and onClick tells them apart by view id.
        priceRow1.setOnClickListener(this);
        discountPrice1 = (TextView) view.findViewById(R.id.originalDiscountPrice1TV);
        originalPrice1 = (TextView) view.findViewById(R.id.originalPrice1TV);
        originalPrice1.setPaintFlags(originalPrice1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        originalQuantity1 = (TextView) view.findViewById(R.id.originalQuantity1TV);

        priceRow2 = (LinearLayout) view.findViewById(R.id.originalPrice12LL);
        priceRow2.setOnClickListener(this);
        discountPrice2 = (TextView) view.findViewById(R.id.originalDiscountPrice2TV);
        originalPrice2 = (TextView) view.findViewById(R.id.originalPrice2TV);
        originalPrice2.setPaintFlags(originalPrice2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        originalQuantity2 = (TextView) view.findViewById(R.id.originalQuantity2TV);

        priceRow3 = (LinearLayout) view.findViewById(R.id.originalPrice13LL);
        priceRow3.setOnClickListener(this);
        discountPrice3 = (TextView) view.findViewById(R.id.originalDiscountPrice3TV);
        originalPrice3 = (TextView) view.findViewById(R.id.originalPrice3TV);
        originalPrice3.setPaintFlags(originalPrice3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        originalQuantity3 = (TextView) view.findViewById(R.id.originalQuantity3TV);

        allPricesRow = (LinearLayout) view.findViewById(R.id.originalPrice1AllLL);
        allPricesRow.setOnClickListener(this);
        infoRow = view.findViewById(R.id.infoLL);
        infoRow.setOnClickListener(this);
        addButton = (ImageView) view.findViewById(R.id.addBut);
        deleteButton = (ImageView) view.findViewById(R.id.delBut);
        addButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        discountPriceText = (TextView) view.findViewById(R.id.discountPriceTV);
        storageText = (TextView) view.findViewById(R.id.storageTV);
        standardBoxText = (TextView) view.findViewById(R.id.standardBoxTV);
        standardText = (TextView) view.findViewById(R.id.standardTV);
        typeText = (TextView) view.findViewById(R.id.typeTV);
        makeAreaText = (TextView) view.findViewById(R.id.makeAreaTV);
        pictureView = (ImageView) view.findViewById(R.id.pictureIV);
        unitText = (TextView) view.findViewById(R.id.unitTV);
        quantityEdit = (EditText) view.findViewById(R.id.quantityET);
        productName = (TextView) view.findViewById(R.id.p_name);
        // Created once per holder and reused for every row it binds.
        quantityWatcher = InputWatchers.createWatcher(
                discountPriceText,
                quantityEdit,
                getEventBus(),
                ProductQuantityEvent.class
        );
        // Tapping the field focuses it and selects the whole number, so typing replaces the old
        // quantity.
        quantityEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quantityEdit.requestFocus();
                quantityEdit.selectAll();
            }
        });
        return view;
    }

    @Override
    public void onClick(View view) {
        // The index comes from the tag set in bind. The size check returns early if the list has
        // shrunk since the row was bound.
        int index = (Integer) view.getTag();
        if (items == null || items.size() <= index) {
            return;
        }
        BillingProductBean bean = items.get(index);
        switch (view.getId()) {
            case R.id.addBut:
                ClickFeedback.perform(view);
                // Single price adds 1. With tiers, a quantity below the first tier's start jumps
                // straight to that start. Example: start 10 and quantity 0 gives 10, and quantity
                // 10 gives 11.
                if (bean.isSinglePrice) {
                    bean.addQuantity(1.0);
                } else {
                    double quantity = bean.getQuantity();
                    ArrayList<PriceBean> priceBeans = bean.priceBeans;
                    if (priceBeans != null && priceBeans.size() > 0) {
                        int minStart = priceBeans.get(0).start;
                        if (minStart <= quantity) {
                            bean.addQuantity(1.0);
                        } else {
                            bean.setQuantity(minStart);
                        }
                    } else
                        bean.addQuantity(1.0);
                }
                // Posted after every add, whichever branch changed the quantity.
                getEventBus().post(new ProductQuantityChangedEvent(bean));
                break;
            case R.id.delBut:
                ClickFeedback.perform(view);
                if (bean.isSinglePrice) {
                    bean.delQuantity(1.0);
                } else {
                    double quantity = bean.getQuantity();
                    ArrayList<PriceBean> priceBeans = bean.priceBeans;
                    if (priceBeans != null && priceBeans.size() > 0) {
                        int minStart = priceBeans.get(0).start;
                        // Example: first start 10. Quantity 12 goes to 11, but quantity 10 would
                        // drop to 9, below the first tier, so it becomes 0.
                        if (minStart <= quantity-1) {
                            bean.delQuantity(1.0);
                        } else {
                            bean.setQuantity(0.0);// 自动删除功能
                        }
                    } else
                        bean.delQuantity(1.0);
                }
                getEventBus().post(new ProductQuantityChangedEvent(bean));
                break;
            // Tapping a tier row sets the quantity to that tier's start. Single-price beans and
            // missing tiers leave the quantity unchanged and post no event.
            case R.id.originalPrice11LL:
                if (!bean.isSinglePrice) {
                    ArrayList<PriceBean> priceBeans = bean.priceBeans;
                    if (priceBeans != null && priceBeans.size() > 0) {
                        PriceBean price = priceBeans.get(0);
                        bean.setQuantity(price.start);
                        getEventBus().post(new ProductQuantityChangedEvent(bean));
                    }
                }
                break;
            case R.id.originalPrice12LL:
                if (!bean.isSinglePrice) {
                    ArrayList<PriceBean> priceBeans = bean.priceBeans;
                    if (priceBeans != null && priceBeans.size() > 1) {
                        PriceBean price = priceBeans.get(1);
                        bean.setQuantity(price.start);
                        getEventBus().post(new ProductQuantityChangedEvent(bean));
                    }
                }
                break;
            case R.id.originalPrice13LL:
                if (!bean.isSinglePrice) {
                    ArrayList<PriceBean> priceBeans = bean.priceBeans;
                    if (priceBeans != null && priceBeans.size() > 2) {
                        PriceBean price = priceBeans.get(2);
                        bean.setQuantity(price.start);
                        getEventBus().post(new ProductQuantityChangedEvent(bean));
                    }
                }
                break;
            case R.id.originalPrice1AllLL:
                ClickFeedback.perform(view);
                // The dialog gets the full tier list, not just the first three shown in the row.
                new PriceListDialog(context)
                        .show(bean.priceBeans)
                        .show();
                break;
            default:
                break;
        }

    }
}
