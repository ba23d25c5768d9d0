package com.sysato.lingmao.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.ABCResult;
import com.sysato.lingmao.fragment.DialogRecycleSure;
import com.sysato.lingmao.fragment.DialogRecycleSure2;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.view.Navigation;

import okhttp3.Request;

/**
 * 小号详情: the platform coins a sub-account is recycled for, and the recycle itself. Opened with
 * "gid", "xiaohaoId" and "username" for a new recycle, or with "id" (a recycle record), "username"
 * and "gid" to submit that record again.
 */
public class AccountDetailActivity extends BaseActivity {

    private String gid;
    private String xiaohaoId;
    private String id;
    /**
     * Platform coins the recycle brings, as the server computed them; 0 until they arrive.
     */
    private int earning = 0;
    private TextView tvEarning;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersion(true);
        gid = getIntent().getStringExtra("gid");
        xiaohaoId = getIntent().getStringExtra("xiaohaoId");
        id = getIntent().getStringExtra("id");
        String username = getIntent().getStringExtra("username");
        Navigation navigation = findViewById(R.id.navigation);
        navigation.setFinish(this);
        ((TextView) findViewById(R.id.tv_username)).setText(username);
        tvEarning = findViewById(R.id.tv_earning);
        findViewById(R.id.btn_recycle).setOnClickListener(v -> showSure());
        getEarning(username);
    }

    private void getEarning(String username) {
        NetWork.getInstance().requestRecycleEarning(gid, username, new ResultCallback<ABCResult>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }

            @Override
            public void onResponse(ABCResult response) {
                if ("1".equals(response.getA())) {
                    earning = Integer.parseInt(response.getC());
                    tvEarning.setText(String.format("回收可得%d平台币", earning));
                } else {
                    toast(response.getB());
                }
            }
        });
    }

    /**
     * A new recycle asks for the seller's notice to be agreed (DialogRecycleSure); submitting a
     * record again does not (DialogRecycleSure2). Both take the SMS code.
     */
    private void showSure() {
        Bundle bundle = new Bundle();
        bundle.putInt(DialogRecycleSure.TAG_EARNING, earning);
        if (TextUtils.isEmpty(id)) {
            DialogRecycleSure dialog = DialogRecycleSure.showDialog(getSupportFragmentManager().beginTransaction(), bundle);
            dialog.setListener(yzm -> recycle(yzm, dialog::dismiss));
        } else {
            DialogRecycleSure2 dialog = DialogRecycleSure2.showDialog(getSupportFragmentManager().beginTransaction(), bundle);
            dialog.setListener(yzm -> recycle(yzm, dialog::dismiss));
        }
    }

    private void recycle(String yzm, Runnable dismiss) {
        NetWork.getInstance().requestRecycle(id, gid, xiaohaoId, yzm, new ResultCallback<ABCResult>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }

            @Override
            public void onResponse(ABCResult response) {
                toast(response.getB());
                if ("1".equals(response.getA())) {
                    dismiss.run();
                    // A new recycle goes on to the records; a record submitted again returns to them.
                    if (TextUtils.isEmpty(id)) {
                        startActivity(AccountRecycleRecordActivity.class);
                    }
                    finish();
                }
            }
        });
    }
}
