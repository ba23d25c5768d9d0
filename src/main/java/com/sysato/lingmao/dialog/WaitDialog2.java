/*
 * Works like WaitDialog but inflates dialog_wait2: an undimmed loading dialog whose tip line
 * appears once either setText overload, text or resource id, fills it.
 */
package com.sysato.lingmao.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sysato.lingmao.R;

/**
 * 等待中对话框
 */
public class WaitDialog2 extends BaseDialogFragment.Builder<WaitDialog2> {

    private final TextView tvTips;

    public WaitDialog2(FragmentActivity activity) {

        super(activity);

        setContentView(R.layout.dialog_wait2);
        tvTips = findViewById(R.id.tv);


        setBackgroundDimEnabled(false);
    }

    public WaitDialog2 setText(CharSequence s) {

        tvTips.setText(s);
        tvTips.setVisibility(View.VISIBLE);

        return this;
    }
    public WaitDialog2 setText(int s) {

        tvTips.setText(s);
        tvTips.setVisibility(View.VISIBLE);

        return this;
    }

    /**
     * dismiss and isShowing act directly on the underlying dialog, bypassing the builder's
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
