package com.sysato.lingmao.dialog;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sysato.lingmao.R;
import com.sysato.lingmao.util.PrivacyHelper;

/**
 * 用户协议与隐私政策: asked on the first start. The two links of the text open the agreement and
 * the privacy policy; agreeing or refusing closes the dialog and tells the listener.
 */
public class PrivacyDialog extends BaseDialogFragment.Builder<PrivacyDialog> {

    private OnListener mListener;

    public PrivacyDialog(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_privacy);
        // Only the two buttons can close it.
        setCancelable(false);
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(PrivacyHelper.getInstance(activity).getSpanStr(getString(R.string.privacy_content)));
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onConfirm();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onFinish();
            }
        });
    }

    public PrivacyDialog setListener(OnListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnListener {

        /**
         * 同意协议
         */
        void onConfirm();

        /**
         * 不同意，退出应用
         */
        void onFinish();
    }
}
