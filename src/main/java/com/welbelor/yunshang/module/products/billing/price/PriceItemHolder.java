/*
 * Row view for one price tier: createView inflates the row and caches its text views and the price
 * symbol, and bind then fills them from the tier at the given position.
 */
package com.welbelor.yunshang.module.products.billing.price;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.bean.billing.detail.PriceBean;
import com.welbelor.yunshang.constant.base.adapter.ViewHolder;

import java.util.List;

public class PriceItemHolder extends ViewHolder<PriceBean> {
    //折后单价
    private TextView discountPriceView;
    //原价
    private TextView priceView;
    //数量阈值
    private TextView quantityView;
    private String priceSymbol;

    public PriceItemHolder(Context context, List<PriceBean> items) {
        super(context, items);
    }

    @Override
    public void bind(int position) {
        // Relies on createView() having run first, since the views and priceSymbol are set only
        // there.
        PriceBean item = items.get(position);
        discountPriceView.setText(priceSymbol + item.discountPrice);
        priceView.setText(priceSymbol + item.price);
        quantityView.setText(item.qtyShow);
    }

    @Override
    public View createView(Context context) {
        priceSymbol = context.getString(R.string.price_symbol);
        View view = View.inflate(context, R.layout.dialog_price_list_item, null);
        discountPriceView = view.findViewById(R.id.originalDiscountPriceTV);
        priceView = view.findViewById(R.id.originalPriceTV);
        // The original price is struck through so it reads as the price before discount.
        priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        quantityView = view.findViewById(R.id.originalQuantityTV);
        return view;
    }
}
