/*
 * Account-closing confirmation. The builder reuses VerifyDialog's layout and replaces its title
 * text, and setOnClick adapts a listener with no dialog arguments to VerifyDialog.OnListener.
 */
package com.sysato.lingmao.dialog;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sysato.lingmao.R;

/**
 * 注销账号确认：VerifyDialog 的确定/取消对话框，标题换成注销的提示。
 */
public final class CancellationDialog {

    public static final class Builder extends VerifyDialog {

        public Builder(FragmentActivity activity) {
            super(activity);
            ((TextView) findViewById(R.id.tvTitle)).setText("注销后账号和其中的数据将无法恢复，确定要注销吗？");
        }

        /**
         * The BaseDialog argument of each callback is not passed on, and onClick is called without
         * a null check, so it must not be null.
         */
        public Builder setOnClick(OnClick onClick) {
            setListener(new VerifyDialog.OnListener() {
                @Override
                public void onConfirm(BaseDialog dialog) {
                    onClick.onConfirm();
                }

                @Override
                public void onCancel(BaseDialog dialog) {
                    onClick.onCancel();
                }
            });
            return this;
        }
    }

    public interface OnClick {

        void onConfirm();

        void onCancel();
    }
}
