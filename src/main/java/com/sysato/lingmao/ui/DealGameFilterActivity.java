/*
 * Lets the user search games by name and pick one to see its trade listings. Typing switches the
 * search_text button between opening DealRecordActivity and starting a search, tracked in
 * isSearch. The button or the keyboard's search action calls searchViewOnClickImpl, which rejects
 * empty input and otherwise requests matching games and shows them in the list. Picking a result
 * starts DealGameActivity2 for that game and also sets this screen's result with the same name.
 */
package com.sysato.lingmao.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.Filter2Adapter;
import com.sysato.lingmao.domain.FilterGameBean;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.APPUtil;
import com.sysato.lingmao.util.Util;

import java.util.ArrayList;

import okhttp3.Request;

/**
 * 按游戏名搜索游戏，点击结果打开该游戏的交易列表
 */
public class DealGameFilterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * DealGameActivity checks RESULT_CODE in onActivityResult. REQUEST_CODE is the code it
     * passes to startActivityForResult.
     */
    public static final int RESULT_CODE = 2;
    public static final int REQUEST_CODE = 1;

    private EditText editSearch;
    private TextView searchView;
    /**
     * True while the search field holds text. onClick uses it to decide whether search_text
     * searches or opens DealRecordActivity.
     */
    private boolean isSearch;
    private RecyclerView recyclerView;
    private Filter2Adapter filterAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        APPUtil.settoolbar(getWindow(), this);
        initObject();
        initViews();
    }

    private void initObject() {
        filterAdapter = new Filter2Adapter(new ArrayList<>());
        filterAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping a result opens DealGameActivity2 with that game name, and hands the same name
            // back to DealGameActivity as this screen's result.
            Intent intent = new Intent(mContext, DealGameActivity2.class);
            intent.putExtra("gameName", filterAdapter.getItem(position).getGamename());
            // setResult only records the result; the caller's onActivityResult receives it when
            // this activity finishes, while startActivity opens the new screen on top right away.
            setResult(RESULT_CODE, intent);
            startActivity(intent);
        });
    }

    private void initViews() {
        findViewById(R.id.imBack).setOnClickListener(v -> finish());
        editSearch = findViewById(R.id.edit_search_game_name);
        searchView = findViewById(R.id.search_text);
        searchView.setOnClickListener(this);

        recyclerView = findViewById(R.id.recycler_filter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(filterAdapter);

        editSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text switches to search mode, including text made only of spaces.
                // Clearing the field switches back.
                if (editable.toString().length() == 0) {
                    isSearch = false;
                    searchView.setText("记录");
                } else {
                    isSearch = true;
                    searchView.setText("搜索");
                }
            }
        });

        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean flag = false;
            // Only the keyboard's search action is consumed. Returning false for other actions
            // leaves them to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                flag = true;
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editSearch.getWindowToken(), 0); //隐藏键盘
                searchViewOnClickImpl();
            }
            return flag;
        });
        // Focus starts in the search field so the user can type right away.
        editSearch.requestFocus();
    }

    private void searchViewOnClickImpl() {
        String gameName = editSearch.getText().toString();
        // TextUtils.isEmpty rejects only null or zero-length text, so whitespace-only input is
        // still sent as a search.
        if (!TextUtils.isEmpty(gameName)) searchGame(gameName);
        else Toast.makeText(this, "请输入游戏名", Toast.LENGTH_SHORT).show();
    }

    private void searchGame(String gameName) {
        NetWork.getInstance().requestGameList(gameName, new ResultCallback<FilterGameBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // Network failures are passed to netFailed.
                netFailed(e);
            }

            @Override
            public void onResponse(FilterGameBean filterGameBean) {
                // Only an A value of "1" counts as success. Otherwise the server message in B is
                // shown as a toast and the current list is kept.
                if (filterGameBean.getA().equals("1")) {
                    if (filterGameBean.getC().size() == 0) Toast.makeText(DealGameFilterActivity.this, "没有搜索到你想要的游戏", Toast.LENGTH_SHORT).show();
                    // An empty result still replaces the list, after the toast, so earlier results
                    // are cleared.
                    filterAdapter.setNewInstance(filterGameBean.getC());
                } else {
                    Toast.makeText(DealGameFilterActivity.this, filterGameBean.getB(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // 隐藏虚拟键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        if (view.getId() == R.id.search_text) {
            // With text present the button searches. With an empty field it opens
            // DealRecordActivity through Util.skipWithLogin.
            if (isSearch) searchViewOnClickImpl();
            else Util.skipWithLogin(mContext, DealRecordActivity.class);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deal_game_filter;
    }
}
