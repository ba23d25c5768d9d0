/*
 * VerifyDialog that confirms logout; only the title differs, set after the parent constructor has
 * inflated the layout.
 */
package com.sysato.lingmao.dialog;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sysato.lingmao.R;

/**
 * 退出登录确认：VerifyDialog 的确定/取消对话框，标题换成退出登录的提示。
 */
public class QuitDialog extends VerifyDialog {

    public QuitDialog(FragmentActivity activity) {
        super(activity);
        ((TextView) findViewById(R.id.tvTitle)).setText("确定要退出登录吗？");
    }
}
