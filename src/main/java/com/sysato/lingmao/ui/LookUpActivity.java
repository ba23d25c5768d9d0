/*
 * Runs a game search screen: saved search history, a ranked hot-games list, a grid of game
 * categories and a result list. Typing in the search field, tapping a category or history entry,
 * or pressing the search button all end in searchGame, which fetches results through NetWork and
 * refills datas for gameAdapter. History is kept in the "GameType" preferences under key "type" as
 * a JSON array string; initHistory loads it, and the search and clear buttons rewrite it. Panels
 * li1 and li2 show while the field is empty and li3 while it holds text. The flags isloading and
 * isall, shared by the handlers, the text watcher and GameAdapter, decide whether a text change
 * searches and which row layout results use.
 */
package com.sysato.lingmao.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonArray;
import com.gyf.immersionbar.ImmersionBar;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.GameTypeResult;
import com.sysato.lingmao.domain.LookUpHotResult;
import com.sysato.lingmao.domain.LookupGameResult;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.DimensionUtil;
import com.sysato.lingmao.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Handles clicks for delete_text and lookup through onClick; the other views get their own
 * listeners.
 */
public class LookUpActivity extends Activity implements View.OnClickListener {

    private GametypeAdapter gametypeAdapter;
    private RecyclerView rv_gametype;
    private SharedPreferences sharedPref;
    private TypeAdapter historyAdapter;
    private ImageView delete_image;
    private TextView delete_text;
    private RecyclerView rv_newserver;
    private GameAdapter gameAdapter;
    private HotGameAdapter hotGameAdapter;
    private RecyclerView allgame_rv_type, game_list;
    /**
     * searchGame clears and refills this list, then notifies gameAdapter; the other three lists
     * are filled the same way for their adapters.
     */
    private final List<LookupGameResult> datas = new ArrayList<>();
    private final List<LookUpHotResult> hotdatas = new ArrayList<>();
    private final List<String> historyDatas = new ArrayList<>();
    private final List<GameTypeResult.CBean> typedata = new ArrayList<>();
    private EditText edit_gamename;
    private TextView lookup;
    /**
     * Selected category name. Only a category tap changes it; GametypeAdapter highlights the cell
     * whose name matches it, and the text watcher and search button pass it to searchGame.
     */
    private String gametype = "全部游戏";
    private LinearLayout li1, li2, li3, li4;
    private TextView tvNoMore;
    private ImageView imClear;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: sharedPref must exist before initHistory, and initView creates
        // historyAdapter, edit_gamename and the li panels that initHistory and the category listener
        // use.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_up);
        ImmersionBar.with(this).statusBarColor(R.color.colorWhite).statusBarDarkFont(true).init();
        sharedPref = getSharedPreferences("GameType", Context.MODE_PRIVATE);
        initView();
        initGametype();
        initHistory();
        getTypeData();
        gethotdatas();
    }
    private void initGametype() {
        // typedata is still empty here; getTypeData fills it later and notifies this adapter.
        gametypeAdapter  = new GametypeAdapter(typedata);
        rv_gametype = findViewById(R.id.rv_gametype);
        li4 = findViewById(R.id.li4);
        rv_gametype.setLayoutManager(new GridLayoutManager(this, 4));
        rv_gametype.setAdapter(gametypeAdapter);
        gametypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                isloading = true;
                isall = true;
                // The field now holds a category name, which makes the search button return early
                // for this text.
                edit_gamename.setText(typedata.get(i).getName());
                gametype = typedata.get(i).getName();
                // Rebinds every cell after gametype changes, so the tapped cell takes the
                // highlight and the previous one loses it.
                gametypeAdapter.notifyDataSetChanged();
                // An empty game name filters by category alone.
                searchGame(gametype, "");
                li1.setVisibility(View.GONE);
                li2.setVisibility(View.GONE);
                li3.setVisibility(View.VISIBLE);
            }
        });
    }
    private void initView() {
        //返回按钮
        delete_image = findViewById(R.id.delete_image);
        delete_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LookUpActivity.this.finish();
            }
        });
        delete_text = findViewById(R.id.delete_text);
        delete_text.setOnClickListener(this);
        rv_newserver = findViewById(R.id.rv_newserver);
        rv_newserver.setLayoutManager(new GridLayoutManager(this, 1));
        historyAdapter = new TypeAdapter(historyDatas);
        rv_newserver.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                isloading = true;
                isall = true;
                edit_gamename.setText(historyDatas.get(i));
                // History taps always search the default category string, whatever gametype holds,
                // and leave gametype unchanged.
                searchGame("全部游戏", historyDatas.get(i));
                li1.setVisibility(View.GONE);
                li2.setVisibility(View.GONE);
                li3.setVisibility(View.VISIBLE);
            }
        });

        gameAdapter = new GameAdapter(datas);
        gameAdapter.setOnItemClickListener((adapter, view, position) -> {
            LookupGameResult item = gameAdapter.getItem(position);
            // The id goes as a string, and getH5() == 1 becomes the boolean flag.
            if (item != null) Util.skipGame(LookUpActivity.this, item.getId()+"", item.getH5() == 1);
        });

        hotGameAdapter = new HotGameAdapter(R.layout.lookup_hotgame_item, hotdatas);
        hotGameAdapter.setOnItemClickListener((adapter, view, position) -> {
            LookUpHotResult item = hotGameAdapter.getItem(position);
            if (item != null) Util.skipGame(LookUpActivity.this, item.getId()+"", item.getH5() == 1);
        });
        allgame_rv_type = findViewById(R.id.allgame_rv_type);
        allgame_rv_type.setLayoutManager(new GridLayoutManager(this, 1));
        allgame_rv_type.setAdapter(hotGameAdapter);

        game_list = findViewById(R.id.game_list);
        game_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        game_list.setAdapter(gameAdapter);
        // Shown whenever datas is empty, including right after searchGame clears it and notifies.
        gameAdapter.setEmptyView(R.layout.layout_empty_sort);

        edit_gamename = findViewById(R.id.edit_gamename);
        // afterTextChanged uses li1 to li3; they are assigned further down, before any user input
        // can reach the watcher.
        edit_gamename.addTextChangedListener(mSearchWatch);
        edit_gamename.requestFocus();
        lookup = findViewById(R.id.lookup);
        lookup.setOnClickListener(this);
        li1 = findViewById(R.id.li1);
        li2 = findViewById(R.id.li2);
        li3 = findViewById(R.id.li3);

        delete_text = findViewById(R.id.delete_text);
        tvNoMore = findViewById(R.id.tvNoMore);
        delete_image = findViewById(R.id.delete_image);
        imClear = findViewById(R.id.imClear);
        // Clearing the field fires the watcher with empty text: it shows li1 and li2 and, unless
        // isloading is set, searches gametype with an empty name.
        imClear.setOnClickListener(v -> {
            if (edit_gamename != null) edit_gamename.setText("");
        });
    }

    public void initHistory() {
        historyDatas.clear();
        // An empty string means no history. A stored value such as ["a","b"] becomes two rows; on
        // malformed JSON the exception is printed and only entries read before it stay.
        if (!sharedPref.getString("type", "").equals("")) {
            try {
                JSONArray jsonArray = new JSONArray(sharedPref.getString("type", ""));
                for (int i = 0; i < jsonArray.length(); i++) {
                    historyDatas.add(jsonArray.getString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Notifies only when something was stored; with no history the list was already empty.
            historyAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Set true by tap and button searches and false by typing; GameAdapter shows every row in the
     * full layout only while it is true.
     */
    private boolean isall = false;
    /**
     * Set before programmatic searches and cleared when any search answers or fails; while true,
     * text changes do not search.
     */
    private boolean isloading = false;
    /** Counts the searches; only the answer to the latest one is shown. */
    private int searches = 0;
    public void searchGame(String gameType, String gameName) {
        // Cleared before the request, but the view is only notified when an answer arrives, so on
        // error the old rows stay on screen until the next notify.
        datas.clear();
        // Each call takes a new number. Example: search A gets 1 and search B gets 2; if A answers
        // after B, 1 != 2 and A's rows are dropped.
        int search = ++searches;
        NetWork.getInstance().requestSearchUrl1(gameType, gameName, new ResultCallback<List<LookupGameResult>>() {
            @Override
            public void onError(Request request, Exception e) {
                // Only the flag is reset; rows and tvNoMore are left as they were.
                isloading = false;
            }
            @Override
            public void onResponse(List<LookupGameResult> response) {
                // Reset before the staleness check, so even a dropped answer re-enables searching
                // on text change.
                isloading = false;
                if (search != searches) return;
                // datas was cleared at the start, so this notify shows the empty view.
                if (response == null || response.size() == 0) {
                    gameAdapter.notifyDataSetChanged();
                    tvNoMore.setVisibility(View.GONE);
                    return;
                }
                // Cleared again because two searches can be in flight at once; the answer to an
                // earlier one is dropped above, and this keeps the rows to this answer alone.
                datas.clear();
                datas.addAll(response);
                gameAdapter.notifyDataSetChanged();
                // tvNoMore is visible only when there are result rows.
                tvNoMore.setVisibility(View.VISIBLE);
            }
        });
    }
    public void gethotdatas(){
        NetWork.getInstance().lookupHotGmae(new ResultCallback<List<LookUpHotResult>>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(List<LookUpHotResult> lookUpHotBeanList) {
                if (lookUpHotBeanList != null && lookUpHotBeanList.size() > 0){
                    // Appends rather than replaces; onCreate is the only caller shown, so the list
                    // fills once.
                    hotdatas.addAll(lookUpHotBeanList);
                }
                // Notifies even for an empty or null answer, which leaves the list unchanged.
                hotGameAdapter.notifyDataSetChanged();

            }
        });
    }



    private void getTypeData() {
        NetWork.getInstance().getGameTypeAll(new ResultCallback<GameTypeResult>() {
            @Override
            public void onError(Request request, Exception e) {

            }
            @Override
            public void onResponse(GameTypeResult response) {
                if(response == null){
                    return;
                }
                // Categories are added only when A equals "1" and C has entries; errors and null
                // answers leave the grid empty.
                if("1".equals(response.getA())){
                    if(response.getC().size() > 0){
                        typedata.addAll(response.getC());
                        gametypeAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    class GametypeAdapter extends BaseQuickAdapter<GameTypeResult.CBean, BaseViewHolder> {
        public GametypeAdapter(List<GameTypeResult.CBean> data) {
            super(R.layout.item_gametype, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GameTypeResult.CBean item) {
            TextView text = helper.getView(R.id.text);
            // The cell matching gametype gets colorPrimary and the selected state; every other
            // cell gets color_text_3 and is unselected.
            helper.setText(R.id.text, item.getName()).setTextColor(R.id.text, getContext().getResources().getColor(
                    gametype.equals(item.getName()) ? R.color.colorPrimary : R.color.color_text_3
            )).getView(R.id.text).setSelected(gametype.equals(item.getName()));
        }
    }
    /**
     * Shows history strings in the same item layout as the categories.
     */
    class TypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public TypeAdapter(List<String> data) {
            super(R.layout.item_gametype, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView text = helper.getView(R.id.text);
            View vTop = helper.getView(R.id.vTop);
            // The vTop view is shown only above the first entry.
            vTop.setVisibility(helper.getPosition()==0?View.VISIBLE:View.GONE);
            helper.setText(R.id.text, item);
        }
    }
    class GameAdapter extends BaseQuickAdapter<LookupGameResult, BaseViewHolder> {

        public GameAdapter(List<LookupGameResult> list) {
            super(R.layout.game_lookup_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, LookupGameResult item) {
            try {
                // Tags are typeword split on spaces plus gamesize when present; typeword "RPG
                // Card" with size "1.2G" gives three tags. Any exception here, such as a null
                // typeword, is printed and the rest of the row still binds.
                List<String> tags = new ArrayList<>(Arrays.asList(item.getTypeword().split(" ")));
                if (!TextUtils.isEmpty(item.getGamesize())) tags.add(item.getGamesize());
                LinearLayout llTag1 = helper.getView(R.id.llTag1);
                // Row views are reused, so old tags are removed before adding new ones.
                llTag1.removeAllViews();
                for (int i = 0; i < tags.size(); i++) {
                    Util.addTag1(getContext(), i, tags.get(i), llTag1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            TextView tvDiscount = helper.getView(R.id.tv_download);
            String content = TextUtils.isEmpty(item.getFirstpay())? "" :item.getFirstpay();
            tvDiscount.setText(content);
            // Text longer than four characters drops to 15sp; four or fewer stays at 16sp.
            tvDiscount.setTextSize(content.length() > 4?15f:16f);
            helper.setText(R.id.game_name1, item.getGamename());
            helper.setText(R.id.tv_game_name, item.getGamename());

            ImageView game_sdv = helper.getView(R.id.game_item_sdv);
            RequestOptions options = new RequestOptions()
                    .placeholder(getContext().getResources().getDrawable( R.drawable.ic_placeholder))
                    .error(getContext().getResources().getDrawable( R.drawable.ic_placeholder));
            // The placeholder shows while loading and again if loading fails.
            Glide.with(getContext()).load(item.getPic1()).apply(options).into(game_sdv);

            RelativeLayout re = helper.getView(R.id.game_rv_item);
            RelativeLayout re2 = helper.getView(R.id.re2);
            // Row 0 always uses the full layout re. Other rows use it only while isall is true;
            // after a typed search they switch to the compact re2.
            if(helper.getPosition() == 0 || isall){
                re2.setVisibility(View.GONE);
                re.setVisibility(View.VISIBLE);
            }else{
                re2.setVisibility(View.VISIBLE);
                re.setVisibility(View.GONE);
            }

            LinearLayout llBenefit = helper.getView(R.id.ll_benefit);
            // Cleared for the same reuse reason; a null or empty fuli list leaves it empty.
            llBenefit.removeAllViews();
            if (item.getFuli() != null && item.getFuli().size() != 0) {
                for (int i = 0; i < item.getFuli().size(); i++) {
                    Util.addTag2(getContext(), i, item.getFuli().get(i), llBenefit);
                }
            }
        }
    }
    class HotGameAdapter extends BaseQuickAdapter<LookUpHotResult, BaseViewHolder> {
        public HotGameAdapter(int resId, List<LookUpHotResult> list) {
            super(resId, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, LookUpHotResult item) {
            // Ranks are one-based: position 0 shows "1".
            int index = helper.getPosition() + 1;
            helper.setText(R.id.top, index + "");

            ImageView game_sdv = helper.getView(R.id.icon);
            TextView tvDiscount = helper.getView(R.id.tvDiscount);
            String content = TextUtils.isEmpty(item.getFirstpay())? "" :item.getFirstpay();
            // More than four characters gets 12sp, otherwise 13sp.
            tvDiscount.setTextSize(content.length() > 4?12f:13f);
            tvDiscount.setText(content);
            RequestOptions options = new RequestOptions()
                    .placeholder(getContext().getResources().getDrawable(R.drawable.ic_placeholder))
                    .error(getContext().getResources().getDrawable(R.drawable.ic_placeholder));
            Glide.with(getContext()).load(item.getPic1()).apply(options).into(game_sdv);

            helper.setText(R.id.gamename, item.getGamename());
            TextView tvName = helper.getView(R.id.gamename);
            // Caps the name at screen width minus 168dp in pixels, leaving that room for the other
            // views in the row.
            tvName.setMaxWidth(DimensionUtil.getWidth(tvName.getContext()) - Util.dpToPx(tvName.getContext(),128 + 40));
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_text:
                SharedPreferences.Editor editor = sharedPref.edit();
                // An empty string is what initHistory reads as no history, so this clears it for
                // the next launch too. commit writes synchronously.
                editor.putString("type", "");
                editor.commit();
                historyDatas.clear();
                historyAdapter.notifyDataSetChanged();
                break;
            case R.id.lookup:
            {
                // A field holding exactly a category name, as after a category tap, starts no
                // search or history entry; that search already ran.
                for (int i = 0; i < typedata.size(); i++) {
                    if (edit_gamename.getText().toString().equals(typedata.get(i).getName())) {
                        return;
                    }
                }

                // An empty field starts no search and saves no history.
                if (edit_gamename.getText().toString().equals("")) {
                    return;
                }
                isall = true;
                isloading = true;

                // The new term goes to the front before saving, so the newest search is listed and
                // stored first.
                historyDatas.add(0, "" + edit_gamename.getText().toString());
                SharedPreferences.Editor editor2 = sharedPref.edit();
                try {
                    JsonArray jsonArray = new JsonArray();
                    int position = 0;
                    // Copies of the term after index 0 are left out of the JSON, and the last such
                    // index is kept. Example: history [x, y], search "x": the list becomes [x, x,
                    // y], t=1 matches, JSON is ["x","y"] and index 1 is then removed.
                    for (int t = 0; t < historyDatas.size(); t++) {
                        if (historyDatas.get(t).equals(edit_gamename.getText().toString()) && t != 0) {
                            position = t;
                        } else {
                            jsonArray.add(historyDatas.get(t));
                        }
                    }
                    if (position != 0) {
                        historyDatas.remove(position);
                    }
                    historyAdapter.notifyDataSetChanged();
                    // Gson's JsonArray serializes to the JSON array text that initHistory parses
                    // with org.json.
                    editor2.putString("type", jsonArray.toString());
                    editor2.commit();
                } catch (Exception e) {
                    // On failure the exception is logged and the search below still runs.
                    Log.i("aaa", e.toString());
                }
                // Button searches use the current gametype, unlike history taps.
                searchGame(gametype, edit_gamename.getText().toString());
                break;
            }
        }
    }

    private final TextWatcher mSearchWatch = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty field shows history and hot games; any text shows the results panel.
            if (s.toString().length() == 0) {
                li1.setVisibility(View.VISIBLE);
                li2.setVisibility(View.VISIBLE);
                li3.setVisibility(View.GONE);
            } else {
                li1.setVisibility(View.GONE);
                li2.setVisibility(View.GONE);
                li3.setVisibility(View.VISIBLE);
            }
            // setText calls made by the click handlers set isloading first, so the search they
            // already start is not repeated here. Typing sets isall back to false, which switches
            // rows after the first to the compact layout. Each change of the typed text searches,
            // even while an earlier search is pending.
            if (isloading) return;
            isall = false;
            searchGame(gametype, edit_gamename.getText().toString());
        }
    };
}
