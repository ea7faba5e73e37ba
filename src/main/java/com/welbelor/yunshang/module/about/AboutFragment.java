/*
 * The About screen view: it shows the version that the presenter supplies and has a button that
 * opens a confirmation dialog.
 */
package com.welbelor.yunshang.module.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.common.base.base.BasePresenter;
import com.welbelor.yunshang.constant.base.fragment.BaseMvpFragment;
import com.welbelor.yunshang.constant.dialog.ConfirmDialog;

/**
 * 关于我们Fragment
 */
public class AboutFragment extends BaseMvpFragment<BasePresenter>
        implements AboutView {
    private TextView versionTV;

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    /**
     * Must be called after onCreateView has set versionTV. The version is shown as hint text, not
     * as the text value.
     */
    @Override
    public void setVersion(String version) {
        versionTV.setHint(version);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        versionTV = (TextView) view.findViewById(R.id.appVersion);
        Button deleteBut = (Button) view.findViewById(R.id.deleteBut);
        deleteBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a dialog whose content is the quit_account string; null is passed as the
                // second setContent argument.
                new ConfirmDialog.Builder(getContext())
                        .setContent(R.string.quit_account, null)
                        .show();
            }
        });
        return view;
    }
}
