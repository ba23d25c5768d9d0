/*
 * Screen whose submit button asks for confirmation through CancellationDialog and then shows a
 * toast, and whose tips link opens a web page through Util.openWeb; onClick dispatches by view id.
 */
package com.sysato.lingmao.ui;

import android.view.View;

import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.ActivityCancellationBinding;
import com.sysato.lingmao.dialog.CancellationDialog;
import com.sysato.lingmao.util.Util;

public class CancellationActivity extends BaseDataBindingActivity<ActivityCancellationBinding> implements View.OnClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancellation;
    }

    /**
     * No setup is done here; all click handling is in onClick.
     */
    @Override
    protected void init() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_submit) {
            submit();
        } else if (id == R.id.tv_tips) {
            Util.openWeb(this,"注销协议","");
        }
    }

    private void submit() {

        // Cancel does nothing; only confirm reacts, and all it does is show a toast.
        new CancellationDialog.Builder(this).setOnClick(new CancellationDialog.OnClick() {
            @Override
            public void onConfirm() {
               toast("提交");
            }

            @Override
            public void onCancel() {
            }
        }).show();



    }
}
