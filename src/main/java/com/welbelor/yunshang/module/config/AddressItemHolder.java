/*
 * Renders one row of the server address list, showing the name, IP:port and card, with white text
 * for the selected entry and gray text otherwise. createView inflates the row and caches its
 * TextViews. bind then reads the entry at the given position from the shared items list and fills
 * those cached views, so createView must run before bind.
 */
package com.welbelor.yunshang.module.config;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.bean.local.Address;
import com.welbelor.yunshang.constant.base.adapter.ViewHolder;

import java.util.List;

public class AddressItemHolder extends ViewHolder<Address> {

    /**
     * Both colors are resolved once in the constructor, so bind does not look up resources for
     * every row.
     */
    private final int colorWhite;
    private final int colorGray;

    private TextView cardView;
    private TextView cardLabelView;
    private TextView ipView;
    private TextView ipLabelView;
    private TextView nameView;
    private TextView nameLabelView;
    private TextView background;

    public AddressItemHolder(Context context, List<Address> items) {
        super(context, items);

        colorWhite = context.getResources().getColor(R.color.colorWhite);
        colorGray = context.getResources().getColor(R.color.gray_dark_color);
    }

    @Override
    public void bind(int position) {
        Address address = items.get(position);
        String name = address.getServerName();
        String ip = String.format("%s:%s", address.getIp(), address.getPort());
        String card = address.getCard();

        nameView.setText(name);
        ipView.setText(ip);
        cardView.setText(card);

        boolean isSelected = address.isSelected();
        // The enabled state of the background view follows the selection flag, and all six text
        // views switch color together with it.
        background.setEnabled(isSelected);
        if (isSelected) {
            cardView.setTextColor(colorWhite);
            cardLabelView.setTextColor(colorWhite);
            ipView.setTextColor(colorWhite);
            ipLabelView.setTextColor(colorWhite);
            nameView.setTextColor(colorWhite);
            nameLabelView.setTextColor(colorWhite);
        } else {
            cardView.setTextColor(colorGray);
            cardLabelView.setTextColor(colorGray);
            ipView.setTextColor(colorGray);
            ipLabelView.setTextColor(colorGray);
            nameView.setTextColor(colorGray);
            nameLabelView.setTextColor(colorGray);
        }

    }

    @Override
    public View createView(Context context) {
        View view = View.inflate(context, R.layout.config_item, null);

        cardView = (TextView) view.findViewById(R.id.cardTV);
        cardLabelView = (TextView) view.findViewById(R.id.card);
        ipView = (TextView) view.findViewById(R.id.ipTV);
        ipLabelView = (TextView) view.findViewById(R.id.ip);
        nameView = (TextView) view.findViewById(R.id.nameTV);
        nameLabelView = (TextView) view.findViewById(R.id.name);
        background = (TextView) view.findViewById(R.id.bg);

        return view;
    }
}
