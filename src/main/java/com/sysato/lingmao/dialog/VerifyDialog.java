/*
 * Shows a two-button confirm or cancel prompt with a title view. Either button first closes the
 * dialog, then reports to the listener with the underlying BaseDialog.
 */
package com.sysato.lingmao.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sysato.lingmao.R;

public class VerifyDialog extends BaseDialogFragment.Builder<VerifyDialog> implements View.OnClickListener {

    /** 标题文本 */
    private final TextView tvTitle;

    private final TextView tvConfirm;
    private final TextView tvCancel;
    private VerifyDialog.OnListener mListener;

    /**
     * As a final true constant, this makes every button click dismiss the dialog before any
     * callback.
     */
    private final boolean mAutoDismiss = true;

    public VerifyDialog(FragmentActivity activity) {

        super(activity);

        setContentView(R.layout.dialog_verify);

        tvTitle = findViewById(R.id.tvTitle);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    public VerifyDialog setListener(VerifyDialog.OnListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {

        // Dismissal comes before the callback, so the listener receives a dialog that is already
        // closing. With no listener set, a click still closes it.
        if (mAutoDismiss) {
            dismiss();
        }

        int id = v.getId();
        if (id == R.id.tv_cancel) {
            if (mListener != null) {
                mListener.onCancel(getDialog());
            }
        } else if (id == R.id.tv_confirm) {
            if (mListener != null) {
                mListener.onConfirm(getDialog());
            }
        }
    }

    /**
     * 监听器
     */
    public interface OnListener {

        /**
         * 确定时回调
         *
         * @param dialog          对话框对象
         */
        void onConfirm(BaseDialog dialog);
        /**
         * 取消时回调
         *
         * @param dialog          对话框对象
         */
        void onCancel(BaseDialog dialog);

    }

}
