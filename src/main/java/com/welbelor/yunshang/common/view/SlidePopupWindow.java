/*
 * A full-screen popup built from a given layout. Its inner panel slides in and it is shown on the
 * right edge of the anchor's window. Tapping the area with id parent, touching outside, or the
 * back key closes it. Closing also clears the held views, so an instance is shown once.
 */
package com.welbelor.yunshang.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.welbelor.yunshang.R;

/**
 * 右侧弹出PopupWindow
 */
@SuppressLint("ViewConstructor")
public class SlidePopupWindow extends PopupWindow {
    public Context context;
    private View contentView, anchorView;
    private View popupLayout = null;

    /**
     * Clears references and any running panel animation; dismiss calls this before closing the
     * window.
     */
    public void releaseResources() {
        context = null;
        contentView = null;
        anchorView = null;
        if (popupLayout != null) {
            popupLayout.clearAnimation();
        }
        popupLayout = null;
    }

    public SlidePopupWindow(Context context, int resourceId, View anchorView) {
        super(context);
        // The popup window resizes when the soft keyboard opens.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.context = context;
        this.anchorView = anchorView;
        contentView = LayoutInflater.from(context).inflate(resourceId, null);
        // The panel with this id is the one that slides in; a layout without it leaves popupLayout
        // null.
        popupLayout = contentView.findViewById(R.id.ll_popup);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background is what lets outside touches and the back key close a focusable
        // popup on older platforms.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);
        View parent = contentView.findViewById(R.id.parent);
        // Layouts without a view with this id skip this and only close through outside touches or
        // back.
        if (parent != null) {
            parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isShowing()) {
                        dismiss();
                        if (popupLayout != null) {
                            popupLayout.clearAnimation();
                        }
                    }
                }
            });
        }
    }

    public View findContentViewById(int id) {
        return contentView.findViewById(id);
    }

    /**
     * Needs popupLayout and anchorView to be set, so it must run before dismiss. The animation
     * starts just before the window is shown.
     */
    public void showFromRight() {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.left_slide_in);
        popupLayout.startAnimation(animation);
        super.showAtLocation(anchorView, Gravity.RIGHT, 0, 0);
    }

    @Override
    public void dismiss() {
        releaseResources();
        super.dismiss();
    }
}
