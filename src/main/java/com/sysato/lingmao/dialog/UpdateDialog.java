/*
 * Shows an update prompt that back presses or outside touches cannot cancel. It has scrollable
 * release notes, a formatted version label and a download button. Tapping download only calls the
 * caller's OnListener. The caller then drives progress itself through the exposed download text
 * view and progress bar.
 */
package com.sysato.lingmao.dialog;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sysato.lingmao.R;

/**
 * 版本更新提示
 */
public class UpdateDialog extends BaseDialogFragment.Builder<BaseDialogFragment.Builder>
        implements View.OnClickListener {

    private UpdateDialog.OnListener mListener;

    private final TextView tvDownload;
    private final TextView tvContent;
    private final TextView tvVersion;
    private final ProgressBar progressBar;

    public UpdateDialog(FragmentActivity activity) {

        super(activity);
        setContentView(R.layout.dialog_update);
        tvDownload = findViewById(R.id.tv_download);
        tvContent = findViewById(R.id.tv_content);
        tvVersion = findViewById(R.id.tvVersion);
        // ScrollingMovementMethod lets long notes scroll inside the text view instead of being cut
        // off.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        progressBar=findViewById(R.id.progress_download);

        tvDownload.setOnClickListener(this);
        setCancelable(false);
    }

    public UpdateDialog setListener(OnListener listener) {
        mListener = listener;
        return this;
    }

    public UpdateDialog setText(String text) {
        tvContent.setText(text);
        return this;
    }
    public UpdateDialog setVersionText(String text) {
        // A raw version such as "123" shows as "V1.2.3", a single character such as "5" shows as
        // "V5", and null shows as "Vnull".
        tvVersion.setText("V"+insertDotsBetweenDigits(text));
        return this;
    }

    /**
     * 在两个数字之间插入一个小数点
     */
    private String insertDotsBetweenDigits(String numberStr) {
        // 检查输入字符串是否为null或者长度是否小于2
        if (numberStr == null || numberStr.length() < 2) {
            return numberStr;
        }

        StringBuilder sb = new StringBuilder();
        // A dot follows every character but the last, whatever the character is, so "10" becomes
        // "1.0" and each character turns into its own part.
        for (int i = 0; i < numberStr.length(); i++) {
            // 在每个数字后添加，除了最后一个数字
            sb.append(numberStr.charAt(i));
            if (i != numberStr.length() - 1) {
                sb.append('.');
            }
        }
        return sb.toString();
    }

    public TextView getTvDownload() {
        return tvDownload;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_download) {
            if (mListener != null) {
                mListener.onConfirm();
            }
        }
    }

    /**
     * 监听器
     */
    public interface OnListener {

        /**
         * 确定时回调
         * 更新APP
         */
        void onConfirm();
    }
}
