/*
 * Lets the user apply for a rebate on one day's recharge in one game. startSelf packs the game,
 * user, date, amount, remark and an optional refusal notice into the intent. onCreate unpacks
 * these: gid, time, money and h5 go into fields and are sent back unchanged, while the rest only
 * fill the views. submit() requires the server and role fields, then sends everything in one
 * request. The page closes only when the server's result code is "1".
 */
package com.sysato.lingmao.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.ABCResult;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.view.Navigation;

import okhttp3.Request;

/**
 * 返利申请: applies for the rebate of one day's recharge in a game. Opened from the apply list, or
 * from a refused application in the records, whose refusal notice (ext_pt) is shown above the form.
 */
public class RebateInfoActivity extends BaseActivity {

    /**
     * Game id, date and amount from the intent, sent back unchanged in applyRebate.
     */
    private String gid;
    private String time;
    private String money;
    /**
     * Taken from the "h5" extra (0 when absent) and passed unchanged to applyRebate.
     */
    private int h5;
    /**
     * Server, role and remark inputs. The remark starts with the "addition" extra.
     */
    private EditText etServer;
    private EditText etRole;
    private EditText etRemark;

    /**
     * The entry point without a refusal notice: it passes null as ext_pt, which keeps the notice
     * hidden. Its date and amount arguments become the "time" and "money" extras.
     */
    public static void startSelf(Context context, String username, String date, String gid, String addition,
                                 String amount, String gamename, int h5) {
        startSelf(context, username, date, gid, addition, amount, gamename, null, h5);
    }

    /**
     * Every extra is set here, including a null ext_pt, so onCreate can read each one by name.
     */
    public static void startSelf(Context context, String username, String time, String gid, String addition,
                                 String money, String gamename, String ext_pt, int h5) {
        Intent intent = new Intent(context, RebateInfoActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("time", time);
        intent.putExtra("gid", gid);
        intent.putExtra("addition", addition);
        intent.putExtra("money", money);
        intent.putExtra("gamename", gamename);
        intent.putExtra("ext_pt", ext_pt);
        intent.putExtra("h5", h5);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rebate_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Navigation navigation = findViewById(R.id.navigation);
        navigation.setFinish(this);
        Intent intent = getIntent();
        gid = intent.getStringExtra("gid");
        time = intent.getStringExtra("time");
        money = intent.getStringExtra("money");
        h5 = intent.getIntExtra("h5", 0);
        ((TextView) findViewById(R.id.tv_game)).setText(intent.getStringExtra("gamename"));
        ((TextView) findViewById(R.id.tv_username)).setText(intent.getStringExtra("username"));
        ((TextView) findViewById(R.id.tv_time)).setText(time);
        ((TextView) findViewById(R.id.tv_money)).setText(money);
        // The notice block shows only when ext_pt is non-empty. Its text is still formatted with a
        // null or empty value, but it stays hidden in that case.
        String extPt = intent.getStringExtra("ext_pt");
        findViewById(R.id.ll_notice).setVisibility(TextUtils.isEmpty(extPt) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.tv_notice)).setText(String.format(getString(R.string.rebate_text5), extPt));
        etServer = findViewById(R.id.et_server);
        etRole = findViewById(R.id.et_role);
        etRemark = findViewById(R.id.et_remark);
        // A new application or a resubmitted one starts with the remark it was opened with.
        etRemark.setText(intent.getStringExtra("addition"));
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Server and role are required; the remark may be empty.
        if (TextUtils.isEmpty(etServer.getText()) || TextUtils.isEmpty(etRole.getText())) {
            toast("请填写区服和角色名");
            return;
        }
        // When checkClick() returns true, nothing is sent.
        if (checkClick()) {
            return;
        }
        // All three typed fields are trimmed before sending, so a field of spaces passes the
        // emptiness check above but is sent as an empty string.
        NetWork.getInstance().applyRebate(gid, h5, time, money, etServer.getText().toString().trim(),
                etRole.getText().toString().trim(), etRemark.getText().toString().trim(), new ResultCallback<ABCResult>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        netFailed(e);
                    }

                    @Override
                    public void onResponse(ABCResult response) {
                        toast(response.getB());
                        // The result code here is a string. Comparing from the "1" side treats a
                        // null code as a failure, which keeps the page open.
                        if ("1".equals(response.getA())) {
                            finish();
                        }
                    }
                });
    }
}
