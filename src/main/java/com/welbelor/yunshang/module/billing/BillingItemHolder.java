/*
 * Renders one billing product row and turns user actions on it into bus events. createView
 * inflates the row and wires this holder as the click, long-click and text listener, and bind
 * fills the views from the product at a position. bind stores that position in the tags of the
 * clickable layouts and the comment field, and the handlers read it back to say which row an event
 * is about. Selection is the one action handled here: it flips the bean's isSelected flag in
 * place, while taps, long presses and comment edits are only posted to the bus.
 */
package com.welbelor.yunshang.module.billing;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.bean.billing.detail.BillingProductBean;
import com.welbelor.yunshang.constant.base.adapter.ViewHolder;
import com.welbelor.yunshang.constant.event.EventBusHolder;
import com.welbelor.yunshang.util.InputWatchers;
import com.welbelor.yunshang.module.billing.event.ItemClickEvent;
import com.welbelor.yunshang.module.billing.event.ItemLongClickEvent;
import com.welbelor.yunshang.module.billing.event.ItemTextChangedEvent;

import java.util.List;

public class BillingItemHolder extends ViewHolder<BillingProductBean>
        implements View.OnClickListener, View.OnLongClickListener, TextWatcher {

    private TextView indexView, nameView, formulaView, totalView;
    private ImageView selectIcon;
    private EditText commentEdit;
    private LinearLayout titleLayout, contentLayout;
    private RelativeLayout selectLayout;

    public BillingItemHolder(Context context, List<BillingProductBean> items) {
        super(context, items);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The row position comes from the tag that bind set. The Editable itself is posted, not a
        // String copy of its text.
        EventBusHolder.getBus().post(new ItemTextChangedEvent((Integer) commentEdit.getTag(), s));
    }

    @Override
    public void bind(int position) {

        BillingProductBean product = items.get(position);

        // The select box is only shown in delete mode, so its tag is only needed there.
        if (product.isDeleteMode) {

            selectLayout.setTag(position);
            selectLayout.setVisibility(View.VISIBLE);

            if (product.isSelected) {
                selectIcon.setImageResource(R.drawable.icon_selected);
            } else {
                selectIcon.setImageResource(R.drawable.icon_select);
            }
        } else {
            selectLayout.setVisibility(View.GONE);
        }

        // Passes the one-based row number: position 0 passes 1.
        indexView.setText(product.getIndex(position + 1));
        nameView.setText(product.getTitle());

        // onClick reads these tags to post the tapped row's position.
        titleLayout.setTag(position);
        contentLayout.setTag(position);

        formulaView.setText(product.getFormula());

        totalView.setText(product.getTotalMoney());

        // detach the watcher so filling in the stored comment posts no change event
        commentEdit.removeTextChangedListener(this);
        // The tag is set now so that later user edits report the position of the row this view
        // currently shows.
        commentEdit.setTag(position);
        commentEdit.setText(product.getComment());
        commentEdit.addTextChangedListener(this);
    }

    /**
     * Required by TextWatcher. Only afterTextChanged acts.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public View createView(Context context) {

        View view = View.inflate(context, R.layout.billing_product_item, null);
        selectIcon = view.findViewById(R.id.selectIV);
        selectLayout = view.findViewById(R.id.selectRL);
        selectLayout.setOnClickListener(this);

        titleLayout = view.findViewById(R.id.titleLL);
        titleLayout.setOnClickListener(this);
        titleLayout.setOnLongClickListener(this);

        contentLayout = view.findViewById(R.id.contentLL);
        contentLayout.setOnClickListener(this);
        contentLayout.setOnLongClickListener(this);

        commentEdit = view.findViewById(R.id.commentET);
        totalView = view.findViewById(R.id.totalTV);
        formulaView = view.findViewById(R.id.formulaTV);
        nameView = view.findViewById(R.id.nameTV);
        indexView = view.findViewById(R.id.indexTV);

        // Registered once here. bind removes it and adds it back, so only one registration stays
        // active.
        commentEdit.addTextChangedListener(this);
        InputWatchers.restrictInput(commentEdit);

        return view;
    }

    @Override
    public void onClick(View v) {
        // One listener serves all three layouts, so the view id picks the action.
        switch (v.getId()) {
            case R.id.contentLL:
            case R.id.titleLL:

                EventBusHolder.getBus().post(new ItemClickEvent((Integer) v.getTag()));
                break;
            case R.id.selectRL:
                // The tag holds the position from the last bind. The size check skips the tap if
                // the list has since shrunk below that position.
                int position = (Integer) v.getTag();
                if (items != null && items.size() > position) {

                    BillingProductBean p = items.get(position);
                    // The flag is changed on the bean itself, so the next bind shows the same
                    // state.
                    p.isSelected = !p.isSelected;

                    if (p.isSelected) {
                        selectIcon.setImageResource(R.drawable.icon_selected);
                    } else {
                        selectIcon.setImageResource(R.drawable.icon_select);
                    }
                }
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {

        switch (v.getId()) {
            case R.id.contentLL:
            case R.id.titleLL:

                // The event carries no position, so a long press on any row posts the same event.
                EventBusHolder.getBus().post(new ItemLongClickEvent());
                break;
        }
        // Consumed, so releasing the long press does not also open the row.
        return true;
    }

    /**
     * Required by TextWatcher. Nothing is done here.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
