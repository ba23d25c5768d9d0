/*
 * Shows a loading dialog with an undimmed background and an optional tip line. Either setText
 * overload fills the tip and makes it visible, taking plain text or a string resource id.
 */
package com.sysato.lingmao.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sysato.lingmao.R;

/**
 * 等待中对话框
 */
public class WaitDialog extends BaseDialogFragment.Builder<WaitDialog> {

    private final TextView tvTips;

    public WaitDialog(FragmentActivity activity) {

        super(activity);

        setContentView(R.layout.dialog_wait);
        tvTips = findViewById(R.id.tv);


        setBackgroundDimEnabled(false);
    }

    public WaitDialog setText(CharSequence s) {

        tvTips.setText(s);
        tvTips.setVisibility(View.VISIBLE);

        return this;
    }
    public WaitDialog setText(int s) {

        tvTips.setText(s);
        tvTips.setVisibility(View.VISIBLE);

        return this;
    }

    /**
     * dismiss and isShowing go straight to the underlying dialog instead of the builder's
     * inherited versions.
     */
    @Override
    public void dismiss() {
        getDialog().dismiss();
    }

    @Override
    public boolean isShowing() {
        return getDialog().isShowing();
    }
}
