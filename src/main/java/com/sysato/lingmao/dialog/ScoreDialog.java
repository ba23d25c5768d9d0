/*
 * Shows a data-bound review dialog. The close view dismisses it, and setListener wires the confirm
 * button so the bound text content and star rating go to the caller's OnListener.
 */
package com.sysato.lingmao.dialog;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.DialogScoreBinding;
import com.sysato.lingmao.ui.BaseActivity;

/**
 * 评分
 */
public class ScoreDialog extends BaseDataBindingDialog<DialogScoreBinding, ScoreDialog> {

    protected long lastClickTime = 0;


    public ScoreDialog(FragmentActivity activity) {

        super(activity);
        mBinding.viewClose.setOnClickListener(v -> dismiss());

    }

    public ScoreDialog setListener(OnListener listener) {

        mBinding.btnConfirm.setOnClickListener(v -> {
            // Blank content ends the click without closing. With content and a listener, the
            // activity's repeat-click check can still swallow the click before the dialog closes
            // and onConfirm runs.
            if (TextUtils.isEmpty(mBinding.getContent())) {
                return;
            }
            if (listener != null) {
                if (((BaseActivity) getActivity()).checkClick()) return;
                dismiss();
                listener.onConfirm(mBinding.getContent());
                // A star value of 0 is not reported, so onScore follows onConfirm only when a
                // rating was chosen.
                if (mBinding.getStar()!=0){
                    listener.onScore(mBinding.getStar());
                }
            }
        });

        return this;
    }
    /**
     * 检查是否快速点击
     * @param seconds 间隔时间/秒
     * @return 是否在间隔时间内重复点击
     */
    public boolean checkClick(int seconds) {
        long now = System.currentTimeMillis();
        // lastClickTime moves on every call, so each call restarts the window. With seconds 2,
        // calls 1.5 s apart return true every time after the first, which sees lastClickTime 0 and
        // returns false.
        if (now - lastClickTime < seconds * 1000) {
            lastClickTime = now;
            return true;
        }
        lastClickTime = now;
        return false;
    }



    /**
     * 监听器
     */
    public interface OnListener {

        /**
         * 填写评论内容
         * @param content
         */
        void onConfirm(String content);

        /**
         * 评分星级
         * @param star
         */
        void onScore(float star);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_score;
    }
}
