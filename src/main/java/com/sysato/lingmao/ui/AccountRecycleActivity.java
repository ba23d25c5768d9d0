/*
 * Lists the games in which the user has sub-accounts that can be recycled, and lets the user pick
 * one of a game's sub-accounts to open AccountDetailActivity. The game list is fetched again on
 * every onResume, and the swipe layout serves only as a loading spinner. Tapping a game builds a
 * picker from that game's sub-account nicknames. The chosen index is mapped back to the same
 * game's sub-account data to fill the intent extras. The rules text shown depends on whether
 * UserManager reports the user as VIP plus.
 */
package com.sysato.lingmao.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.RecycleGameAdapter;
import com.sysato.lingmao.domain.RecycleGameResult;
import com.sysato.lingmao.helper.login.UserManager;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.Util;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class AccountRecycleActivity extends BaseActivity {

    private TextView tvRule;
    private RecyclerView rvGame;
    private RecycleGameAdapter adapter;
    /**
     * Only driven through setRefreshing while a request is in flight; pull-to-refresh is turned
     * off in onCreate.
     */
    private SwipeRefreshLayout root;
    private OptionsPickerView<String> accountSelector;

    /**
     * Game rows backing the adapter; cleared and refilled by getGameData, and read by position in
     * chooseAccount.
     */
    private final List<RecycleGameResult.CBean> gameData = new ArrayList<>();
    /**
     * Nicknames shown in the account picker, rebuilt on each game tap in the same order as that
     * game's sub-account list.
     */
    private final List<String> accounts = new ArrayList<>();

    private String rule_normal = "1、回收可获得实际支付的3%的平台币，平台币不可提现；（实际支付指支付宝、微信实际支付金额）\n" +
            "2、小号回收会回收小号内所有角色，回收前请慎重考虑；\n" +
            "3、回收后72小时内可赎回，逾期不可赎回；\n" +
            "4、已参与安心玩退款的小号，不再支持回收；\n" +
            "5、高价值账号，推荐前往交易中心出售；";

    private String rule_v3 = "1、回收可获得实际支付的3%的平台币，平台币不可提现；（实际支付指支付宝、微信、平台币实际支付金额）plus会员回收可额外获得3%平台币，请联系客服领取；\n" +
            "2、小号回收会回收小号内所有角色，回收前请慎重考虑；\n" +
            "3、回收后72小时内可赎回，逾期不可赎回；\n" +
            "4、已参与安心玩退款的小号，不再支持回收；\n" +
            "5、高价值账号，推荐前往交易中心出售；";

    private String rule_plus = "1、回收可获得实际支付的3%的平台币，平台币不可提现；（实际支付指支付宝、微信实际支付金额）\n" +
            "2、您当前可享受Plus版服务，可额外获得3%平台币，请联系客服领取；\n" +
            "3、小号回收会回收小号内所有角色，回收前请慎重考虑；\n" +
            "4、回收后72小时内可赎回，逾期不可赎回；\n" +
            "5、已参与安心玩退款的小号，不再支持回收；\n" +
            "6、高价值账号，推荐前往交易中心出售；";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersion(R.color.transparent,true);
        root = findViewById(R.id.root);
        // Disabling stops the user from pulling to refresh, while setRefreshing still shows the
        // spinner.
        root.setEnabled(false);
        tvRule = findViewById(R.id.tvRule);
        rvGame = findViewById(R.id.rv_game);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvGame.setLayoutManager(manager);
        adapter = new RecycleGameAdapter(R.layout.item_recycle_game, gameData);
        rvGame.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> chooseAccount(position));
        // The whole list arrives in one response, so any load-more request is answered at once by
        // marking the end.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() ->
                adapter.getLoadMoreModule().loadMoreEnd());
        adapter.setEmptyView(R.layout.layout_empty_account);
        boolean vipPlus = UserManager.getInstance().isVipPlus(this);
        // Plus users get the rule text with the extra item about the additional 3%; everyone else
        // gets the normal text.
        tvRule.setText(vipPlus ? rule_plus : rule_normal);
        findViewById(R.id.imBack).setOnClickListener(v -> finish());
        findViewById(R.id.llRecord).setOnClickListener(v -> Util.skip(this, AccountRecycleRecordActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_recycle;
    }



    /**
     * Called from every onResume. The backing list is cleared (and the list with it) before the
     * request is sent, so each return to this screen rebuilds the list from scratch.
     */
    private void getGameData() {
        // The spinner is turned off again in both the error and the response callbacks.
        root.setRefreshing(true);
        gameData.clear();
        adapter.notifyDataSetChanged();
        NetWork.getInstance().getRecycleGameList(new ResultCallback<RecycleGameResult>() {
            @Override
            public void onError(Request request, Exception e) {
                root.setRefreshing(false);
            }

            @Override
            public void onResponse(RecycleGameResult response) {
                root.setRefreshing(false);
                // A null response or a null list leaves gameData empty, so the empty view stays
                // visible.
                if (response != null) {
                    if (response.getC() != null) {
                        gameData.addAll(response.getC());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * position is the tapped row in gameData; the picker callback captures it to read the game id
     * once an account is chosen.
     */
    private void chooseAccount(int position) {
        accounts.clear();
        List<RecycleGameResult.CBean.XiaohaoBean> accountData = gameData.get(position).getXiaohao();
        // Building accounts in the order of accountData keeps picker index options1 equal to the
        // sub-account index used below. For example, picking the second nickname gives options1 =
        // 1, which reads accountData.get(1).
        for (RecycleGameResult.CBean.XiaohaoBean datum : accountData) {
            accounts.add(datum.getNickname());
        }
        accountSelector = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String gid = gameData.get(position).getGid();
                String username = accountData.get(options1).getUsername();
                String id = accountData.get(options1).getId();
                Intent intent = new Intent(AccountRecycleActivity.this,
                        AccountDetailActivity.class);
                intent.putExtra("gid", gid);
                // The sub-account id is sent under the key xiaohaoId, together with the game id
                // and the username.
                intent.putExtra("xiaohaoId", id);
                intent.putExtra("username", username);
                startActivity(intent);
            }
        })
                .setTitleText(getString(R.string.recycle_text1))
                .setSubmitText(getString(R.string.recycle_text4))
                .setSubmitColor(getResources().getColor(R.color.color_common_gold_5))
                .setCancelColor(getResources().getColor(R.color.color_text_2))
                .build();
        accountSelector.setPicker(accounts);
        accountSelector.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here means that returning from AccountDetailActivity or the record screen
        // rebuilds the list.
        getGameData();
    }

}
