/*
 * A zoomable image screen. loadImage resets the view to a placeholder and then hands the URL to
 * ImageUtils.
 */
package com.welbelor.yunshang.module.image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bm.library.PhotoView;
import com.welbelor.yunshang.R;
import com.welbelor.yunshang.common.base.base.BasePresenter;
import com.welbelor.yunshang.constant.base.fragment.BaseMvpFragment;
import com.welbelor.yunshang.util.ImageUtils;

public class ImageFragment extends BaseMvpFragment<BasePresenter> implements ImageDisplay {
    public static ImageFragment newInstance() {
        return new ImageFragment();
    }

    private PhotoView photoView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        photoView = (PhotoView) view.findViewById(R.id.photo_view);
        photoView.enable();
        // The base call's return value is discarded. The layout inflated above is what this
        // fragment shows.
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        photoView = null;
    }

    @Override
    public void loadImage(String url) {
        // Calls that arrive before onCreateView or after onDestroy are ignored.
        if (photoView != null) {
            // The placeholder is set first so the previous image does not stay visible while the
            // new one loads. The tag kept under glide_tag_id is reset to an empty string at the
            // same time.
            photoView.setImageResource(R.drawable.image_default);
            photoView.setTag(R.id.glide_tag_id, "");
            ImageUtils.loadImage(url, photoView);
        }
    }
}
