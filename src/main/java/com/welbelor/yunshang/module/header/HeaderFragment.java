/*
 * Shows a screen's top bar: a back button, a title, a first right-hand slot that holds either a
 * text label or a white-tinted image, and a second image slot. onCreateView inflates the layout,
 * caches the widgets and sends their clicks to onClick. onClick passes right-side taps to the
 * presenter, and on back it finishes the host activity unless the presenter intercepts the tap.
 * The setters use the cached widgets, so they work only after onCreateView. setPresenter must be
 * called before any click, because onClick uses the presenter without a null check.
 */
package com.welbelor.yunshang.module.header;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.constant.ScreenInfo;
import com.welbelor.yunshang.constant.base.fragment.MessageFragment;

public class HeaderFragment extends MessageFragment implements HeaderView, View.OnClickListener {
    @Override
    public void setPresenter(HeaderClickPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Set only through setPresenter and cleared in onDestroy.
     */
    public HeaderClickPresenter presenter;
    /**
     * The text and the first image share one slot. Showing text makes the image INVISIBLE, which
     * keeps its space in the layout.
     */
    @Override
    public void setRightText(int id) {
        rightTextView.setText(id);
        rightTextView.setVisibility(View.VISIBLE);
        rightImageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setTitleRes(int id) {
        titleView.setText(id);
        titleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    /**
     * A resId of -1 hides only the image, as GONE, and leaves the text label as it was. Any other
     * id blanks and hides the text, then loads the image and tints it white.
     */
    @Override
    public void setRightImage(int resId) {
        if (resId == -1) {
            rightImageView.setVisibility(View.GONE);
        } else {
            rightTextView.setText(ScreenInfo.emptyText);
            rightTextView.setVisibility(View.INVISIBLE);
            rightImageView.setImageResource(resId);
            rightImageView.setColorFilter(Color.WHITE);
            rightImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideBack() {
        backButton.setVisibility(View.GONE);
    }

    private ImageButton backButton;
    private TextView rightTextView;
    private ImageView rightImageView;
    /**
     * Wired to onClick for the second right action, but no setter here changes its image or
     * visibility.
     */
    private ImageView right2ImageView;
    private TextView titleView;

    @Override
    public void onClick(View v) {
        final int clickId = v.getId();
        switch (clickId) {
            case R.id.backIB:
                // A true result from interceptBack means the presenter handled back itself.
                // Otherwise the host is finished, unless it is null or already finishing.
                if (!presenter.interceptBack()) {
                    Activity activity = getHostActivity();
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
                break;
            // The image and the text of the first right slot lead to the same action.
            case R.id.rightButImageIV:
            case R.id.rightButTV:
                presenter.onRightClick();
                break;
            case R.id.right2ButImageIV:
                presenter.onRight2Click();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the inflater does not add the view to the container.
        View view = inflater.inflate(R.layout.fragment_header, container, false);
        rightTextView = (TextView) view.findViewById(R.id.rightButTV);
        rightTextView.setOnClickListener(this);
        right2ImageView = (ImageView) view.findViewById(R.id.right2ButImageIV);
        right2ImageView.setOnClickListener(this);
        rightImageView = (ImageView) view.findViewById(R.id.rightButImageIV);
        rightImageView.setOnClickListener(this);
        titleView = (TextView) view.findViewById(R.id.titleTV);
        backButton = (ImageButton) view.findViewById(R.id.backIB);
        backButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are cleared in onDestroy rather than in onDestroyView, so they stay set
        // until the fragment itself is destroyed.
        presenter = null;
        backButton = null;
        titleView = null;
        rightTextView = null;
        rightImageView = null;
        right2ImageView = null;
    }
}
