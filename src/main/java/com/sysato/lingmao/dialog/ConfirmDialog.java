/*
 * VerifyDialog whose title the caller sets from a string resource; setText returns the dialog, so
 * it can be chained before show().
 */
package com.sysato.lingmao.dialog;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sysato.lingmao.R;

/**
 * 确认对话框：VerifyDialog 的确定/取消，标题换成调用方给的提示文字。
 * 监听器就是 VerifyDialog.OnListener（ConfirmDialog.OnListener 指的也是它）。
 */
public class ConfirmDialog extends VerifyDialog {

    public ConfirmDialog(FragmentActivity activity) {
        super(activity);
    }

    /**
     * TextView.setText(int) looks the id up as a string resource, so a number that is not a string
     * id fails at runtime.
     */
    public ConfirmDialog setText(int stringId) {
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(stringId);
        return this;
    }
}
