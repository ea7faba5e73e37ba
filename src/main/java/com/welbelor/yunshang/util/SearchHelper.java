/*
 * Ties one search EditText to a callback. The constructor finds the box with id searchET under the
 * given root and listens for its editor actions; a search action hides the keyboard and passes the
 * trimmed text to the listener. setHint must be called before init, which applies the hint and
 * clears the box. release detaches everything, and no other method may be called after it.
 */
package com.welbelor.yunshang.util;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.core.Constants;

/**
 * The search box of a list screen: the keyboard's search action reports the typed text.
 */
public class SearchHelper implements TextView.OnEditorActionListener {

    public interface OnSearchListener {
        void onSearch(String searchText);
    }

    private EditText searchEdit;
    private OnSearchListener listener;
    private String hint;

    /**
     * The keyboard stays closed when the screen opens, until the box is tapped.
     */
    public SearchHelper(Activity activity, View root, OnSearchListener listener) {
        this.listener = listener;
        // The root must contain a view with id searchET, or the listener call below throws
        // NullPointerException.
        searchEdit = (EditText) root.findViewById(R.id.searchET);
        searchEdit.setOnEditorActionListener(this);
        if (activity != null) {
            // A null activity only skips this window setting; the box still works.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * Shows the hint set before and starts with an empty box.
     */
    public void init() {
        searchEdit.setHint(hint);
        searchEdit.setText(Constants.EMPTY);
    }

    public String getSearchText() {
        // Trimmed, so "  abc " is searched as "abc", and a box holding only spaces gives "".
        return searchEdit.getText().toString().trim();
    }

    public void setSearchText(String text) {
        searchEdit.setText(text);
        // Puts the cursor after the new text, so typing continues at the end.
        searchEdit.setSelection(searchEdit.length());
    }

    public void release() {
        searchEdit.setOnEditorActionListener(null);
        searchEdit = null;
        listener = null;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the keyboard's search key counts. After release the listener is null, so every
        // action is passed on by returning false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH && listener != null) {
            ClickFeedback.hideKeyboard(view);
            listener.onSearch(getSearchText());
            // Returning true marks the action as consumed, so the editor does not handle it
            // further.
            return true;
        }
        return false;
    }
}
