/*
 * Links the About view and the shared header to one presenter, then fills in the title and version
 * when started.
 */
package com.welbelor.yunshang.module.about;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.common.base.base.BasePresenter;
import com.welbelor.yunshang.module.header.HeaderPresenter;
import com.welbelor.yunshang.module.header.HeaderView;

/**
 * 关于我们Presenter
 */
public class AboutPresenter extends HeaderPresenter implements BasePresenter {
    private final AboutView view;
    private final HeaderView headerView;

    /**
     * Each view gets this presenter through setPresenter, so the views call back into it.
     */
    public AboutPresenter(AboutView view, HeaderView headerView) {
        this.view = view;
        this.headerView = headerView;
        view.setPresenter(this);
        headerView.setPresenter(this);
    }

    @Override
    public void start() {
        headerView.setTitleRes(R.string.about_us);
        // The version is a fixed literal here; it is not read from the package.
        view.setVersion("2.0.2");
    }
}
