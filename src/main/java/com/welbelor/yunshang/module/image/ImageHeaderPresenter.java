/*
 * One presenter serves both the image fragment and the header, and it registers itself with both
 * when constructed. On start it sets the title, shows a refresh icon in the right slot and loads
 * the image. Tapping the icon reloads the same URL.
 */
package com.welbelor.yunshang.module.image;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.common.base.base.BasePresenter;
import com.welbelor.yunshang.module.header.HeaderPresenter;
import com.welbelor.yunshang.module.header.HeaderView;

public class ImageHeaderPresenter extends HeaderPresenter implements BasePresenter {
    private final ImageDisplay view;
    private final HeaderView headerView;
    private final String url;
    private final String title;

    public ImageHeaderPresenter(ImageDisplay view, HeaderView headerView, String title, String url) {
        this.view = view;
        this.headerView = headerView;
        this.title = title;
        this.url = url;
        view.setPresenter(this);
        headerView.setPresenter(this);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Loading null first resets the view to the placeholder before the same url is requested
        // again.
        view.loadImage(null);
        view.loadImage(url);
    }

    @Override
    public void start() {
        headerView.setTitle(title);
        headerView.setRightImage(R.drawable.icon_refresh);
        view.loadImage(url);
    }

    @Override
    public boolean interceptBack() {
        return false;
    }
}
