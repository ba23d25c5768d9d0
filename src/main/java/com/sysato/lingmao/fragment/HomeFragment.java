/*
 * Builds the home screen of one edition from a HomeBean bound to the layout, then keeps it
 * current. init picks the starting data from the in-memory response, the disk cache or an empty
 * bean. It then wires the listeners, builds the collection and type lists in initRv and the other
 * sections in initGroup. Last, it either loads only the collection or fetches the whole home data.
 * getData rebinds the data, rebuilds the sections through initGroup and hands the collection id to
 * getCollectData, which chains pages of that collection and caches them; the last id requested is
 * what the collection shortcut opens.
 */
package com.sysato.lingmao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.sysato.lingmao.R;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sysato.lingmao.adapter.BaseDataBindingAdapter;
import com.sysato.lingmao.adapter.HomeCloudAdapter;
import com.sysato.lingmao.adapter.HomeGameAdapter;
import com.sysato.lingmao.adapter.HomePagerAdapter;
import com.sysato.lingmao.adapter.HomeRebateAdapter;
import com.sysato.lingmao.adapter.MainRecommendAdapter;
import com.sysato.lingmao.adapter.MainServerAdapter;
import com.sysato.lingmao.adapter.MainTypeGameAdapter;
import com.sysato.lingmao.base.BaseFragment;
import com.sysato.lingmao.databinding.FragmentHomeBinding;
import com.sysato.lingmao.databinding.ItemHomeTypeNewBinding;
import com.sysato.lingmao.domain.CollectionDetailResult;
import com.sysato.lingmao.domain.EventBean;
import com.sysato.lingmao.domain.EventType;
import com.sysato.lingmao.domain.GameBean;
import com.sysato.lingmao.domain.HomeBean;
import com.sysato.lingmao.helper.HomeCacheHelper;
import com.sysato.lingmao.helper.conifg.card.CardBlackListHelper;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.ui.BookGameActivity;
import com.sysato.lingmao.ui.CollectionActivity;
import com.sysato.lingmao.ui.CouponHallActivity;
import com.sysato.lingmao.ui.DealHomeActivity;
import com.sysato.lingmao.ui.GameHallActivity;
import com.sysato.lingmao.ui.NewGameActivity;
import com.sysato.lingmao.ui.PastTopicActivity;
import com.sysato.lingmao.ui.RankActivity;
import com.sysato.lingmao.ui.SafePlayActivity;
import com.sysato.lingmao.ui.VIPActivity;
import com.sysato.lingmao.util.BigDecimalUtils;
import com.sysato.lingmao.util.DimensionUtil;
import com.sysato.lingmao.util.MyApplication;
import com.sysato.lingmao.util.Util;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements View.OnClickListener {

    /**
     * Passes the edition through the arguments bundle so init can read it back; an instance made
     * without arguments falls back to edition 0.
     */
    public static HomeFragment newInstance(int edition){
        Bundle bundle=new Bundle();
        bundle.putInt("edition",edition);
        HomeFragment homeFragment=new HomeFragment();
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    /**
     * Last scrollY seen by the scroll listener, kept so postHeight can send it.
     */
    float height = 0;
    /**
     * Index into editionCode, used for the H5 flag, the home data request and the extras of two
     * shortcuts; set from the arguments in init.
     */
    int edition = 0;
    /**
     * Reads and writes the disk caches; the in-memory response it exposes is static, so every
     * instance of this fragment sees the same one.
     */
    HomeCacheHelper homeCacheHelper = new HomeCacheHelper();


    @Override
    protected void init() {
        // The edition must be read first, because the H5 flag just below and getData both index
        // editionCode with it.
        if (getArguments() != null) {
            edition = getArguments().getInt("edition", 0);
        }
        mBinding.setIsH5(editionCode[edition] == 2);
        // Data comes from the in-memory response if present, else the disk cache, else an empty
        // HomeBean, so initGroup always has a bean to read its lists from.
        if (HomeCacheHelper.response != null) {
            mBinding.setData(HomeCacheHelper.response);
        } else {
            if (homeCacheHelper != null) {
                HomeBean cached = homeCacheHelper.loadHomeCache(getContext());
                mBinding.setData(cached == null ? new HomeBean() : cached);
            } else {
                mBinding.setData(new HomeBean());
            }
        }
        mBinding.setOnClick(this);
        // Pull-to-refresh refetches the whole home data; getData clears the refreshing state on
        // both success and error.
        mBinding.srl.setOnRefreshListener(this::getData);
        // Every scroll event records the offset, broadcasts it and releases all videos, so any
        // video stops as soon as the page moves.
        mBinding.nsv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, i, scrollY, i2, i3) -> {
            height = scrollY;
            postHeight();
            GSYVideoManager.releaseAllVideos();
        });
        // Banner slides with a gid of 0 do nothing; others open that game, passing the slide's H5
        // value along.
        mBinding.cb.setOnItemClickListener((position) -> {
            if (mBinding.getData().getSlide().get(position).getGid() != 0) {
                Util.skipGame(getAttachActivity(), mBinding.getData().getSlide().get(position).getGid(), mBinding.getData().getSlide().get(position).getH5());
            }
        });
        // initRv runs before initGroup and before any request, so homeGameAdapter exists when
        // getCollectData's callbacks reach it.
        initRv();
        initGroup();
        // With an in-memory response that has a collection, only the collection is fetched and the
        // home data is not requested again; otherwise getData fetches everything and loads the
        // collection afterwards.
        if (HomeCacheHelper.response != null && HomeCacheHelper.response.getCollection1() != null) {
            getCollectData(HomeCacheHelper.response.getCollection1().getId());
        } else {
            getData();
        }
        // Shortcut entries: (screen width - 44dp) split into 4.6 columns
        int width = DimensionUtil.getWidth(mContext);
        int w = Util.dpToPx(mContext, 44);
        width -= w;
        // For example, if the width less the 44dp offset is 920px, the division gives 200 and each
        // of the five entries below is 200px wide.
        String div = BigDecimalUtils.div(width + "", "4.6", 0);
        int intPart = BigDecimalUtils.getIntPart(div);
        mBinding.rlNewGame.getLayoutParams().width = intPart;
        mBinding.rl648.getLayoutParams().width = intPart;
        mBinding.rlMonthCard.getLayoutParams().width = intPart;
        mBinding.rlSafePlay.getLayoutParams().width = intPart;
        mBinding.rlDeal.getLayoutParams().width = intPart;
    }

    /**
     * Called from init and again after every successful getData; it makes new adapters each time,
     * so the sections always reflect the bean bound last.
     */
    void initGroup() {
        // The home sections get the lists of the data now bound; every game row opens its game.
        HomeBean data = mBinding.getData();
        // Shared by the group, server and cloud lists; it casts the clicked item to GameBean and
        // opens it with false as the H5 value.
        OnItemClickListener openGame = (adapter, view, position) -> Util.skipGame(getAttachActivity(), ((GameBean) adapter.getItem(position)).getId(), false);
        // games holds the recommend list itself, the same one handed to its adapter, which gets no
        // click listener here.
        games = data.getRecommend();
        mBinding.rvRecommend.setAdapter(new MainRecommendAdapter(games));
        groupAdapter = new MainTypeGameAdapter(data.getGroup());
        groupAdapter.setOnItemClickListener(openGame);
        mBinding.rvGroup.setAdapter(groupAdapter);
        rebateAdapter = new HomeRebateAdapter(mContext);
        rebateAdapter.setData(data.getRebate());
        mBinding.avfRebate.setAdapter(rebateAdapter);
        HomePagerAdapter pagerAdapter = new HomePagerAdapter();
        pagerAdapter.setNewInstance(data.getHot());
        mBinding.rvHot.setAdapter(pagerAdapter);
        MainServerAdapter serverAdapter = new MainServerAdapter(data.getServer());
        serverAdapter.setOnItemClickListener(openGame);
        mBinding.rvServer.setAdapter(serverAdapter);
        HomeCloudAdapter cloudAdapter = new HomeCloudAdapter();
        cloudAdapter.setNewInstance(data.getCloud());
        cloudAdapter.setOnItemClickListener(openGame);
        mBinding.rvCloud.setAdapter(cloudAdapter);
    }

    void getData() {
        NetWork.getInstance().getHomeData(editionCode[edition], new ResultCallback<HomeBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // Only the refresh indicator is reset on error; the data already bound stays on
                // screen.
                mBinding.srl.setRefreshing(false);
                Log.e(TAG, "onError: " + e.getLocalizedMessage());
            }

            @Override
            public void onResponse(HomeBean response) {
                mBinding.srl.setRefreshing(false);
                mBinding.setData(response);
                initGroup();
                // With no collection1 the id stays 0 and is still requested.
                int collectionId = 0;
                if (response.getCollection1() != null) {
                    collectionId = response.getCollection1().getId();
                }
                Log.e("SSSSSS", "=======collectionId=" + collectionId);
                // page must go back to 1 so the collection load starts a fresh list; a finished
                // earlier load leaves page at 2, and without the reset the new load would append
                // to the old list after a single page.
                page = 1;
                getCollectData(collectionId);
                // Only a response with a slide list is written to the disk cache.
                if (homeCacheHelper != null && response != null && response.getSlide() != null) {
                    homeCacheHelper.cacheHomeCache(getContext(), response);
                }
            }
        });

    }

    /**
     * Collection id of the last getCollectData call, also sent as the extra of the collection
     * shortcut.
     */
    private int id;
    /**
     * Next collection page to request; getData resets it to 1 before each fresh load.
     */
    private int page = 1;
    /**
     * Cap on pages chained in one load, so at most two pages are merged even when the server has
     * more.
     */
    private int maxPage = 2;
    /**
     * Items gathered across the pages of the current load; the adapter and the cache only get them
     * once the chain ends or a later page fails.
     */
    List<GameBean> lists = new ArrayList<>();

    private void getCollectData() {
        getCollectData(id);
    }

    // Loads collection pages one after another, up to maxPage, then shows and caches them
    private void getCollectData(int id) {
        this.id = id;
        NetWork.getInstance().getCollectionDetail(id, page, new ResultCallback<CollectionDetailResult>() {
            @Override
            public void onError(Request request, Exception e) {
                log(e.getLocalizedMessage());
                // A later page that fails still shows the pages already loaded.
                if (page > 1) {
                    homeGameAdapter.setNewInstance(lists);
                }
            }

            @Override
            public void onResponse(CollectionDetailResult response) {
                // A null response leaves page unchanged and does not touch the adapter.
                if (response != null) {
                    // Page 1 starts a new load in a new list, so earlier items are dropped and the
                    // adapter keeps the list it shows until it is handed the new one.
                    if (page == 1) {
                        lists = new ArrayList<>();
                    }
                    lists.addAll(response.getLists());
                    // Example with maxPage 2: page 1 of a collection with total_page 5 stores its
                    // items and requests page 2; on page 2 the test fails, so both pages are shown
                    // and cached. With total_page 1 the first page is shown at once.
                    if (page < maxPage && response.getNow_page() < response.getTotal_page()) {
                        page++;
                        getCollectData(id);
                    } else {
                        homeGameAdapter.setNewInstance(lists);
                        if (homeCacheHelper != null) {
                            homeCacheHelper.cacheHomeListCache2(getContext(), lists);
                        }
                    }
                }
            }
        });
    }

    List<List<GameBean>> games;
    MainTypeGameAdapter groupAdapter;
    HomeRebateAdapter rebateAdapter;

    /**
     * Sets up the collection list and the type list before any request runs, handing the new
     * collection adapter to loadCollectListCache2.
     */
    void initRv() {

        homeGameAdapter = new HomeGameAdapter();
        mBinding.rvCollection.setAdapter(homeGameAdapter);
        // Reads the item from homeGameAdapter itself and opens it with false as the H5 value.
        homeGameAdapter.setOnItemClickListener((adapter, view, position) -> {
            Util.skipGame(getAttachActivity(), homeGameAdapter.getItem(position).getId(), false);
        });

        if (homeCacheHelper == null) {
            homeCacheHelper = new HomeCacheHelper();
        }
        homeCacheHelper.loadCollectListCache2(getContext(), homeGameAdapter);

        // No items are given to the type adapter here; a click posts a sticky JumpHall event with
        // the type's name, so a subscriber that registers later still receives it.
        BaseDataBindingAdapter<HomeBean.Type, ItemHomeTypeNewBinding> homeTypeAdapter = new BaseDataBindingAdapter<>(R.layout.item_home_type_new);
        mBinding.rvType.setAdapter(homeTypeAdapter);
        homeTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            EventBus.getDefault().postSticky(new EventBean<>(EventType.JumpHall, homeTypeAdapter.getItem(position).getName()));
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    private HomeGameAdapter homeGameAdapter;

    /**
     * Posted as a non-sticky event on each scroll, so only subscribers registered at that moment
     * get the offset.
     */
    public void postHeight() {
        EventBus.getDefault().post(new EventBean<>(EventType.主页滑动, height));
    }

    @Override
    public void onClick(View v) {
        // Ids without a case fall to default and do nothing.
        switch (v.getId()) {
            case R.id.tv_4:
                Intent intent = new Intent(getAttachActivity(), RankActivity.class);
                // The rank screen receives the edition under the key position, while the game hall
                // below gets it under edition.
                intent.putExtra("position", edition);
                startActivity(intent);
                break;
            case R.id.tv_5:
                Intent intent1 = new Intent(getAttachActivity(), GameHallActivity.class);
                intent1.putExtra("edition", edition);
                startActivity(intent1);
                break;
            case R.id.rlNewGame:
                Util.skip(getAttachActivity(), NewGameActivity.class);
                break;
            case R.id.rl648:
                Util.skip(getAttachActivity(), CouponHallActivity.class);
                break;
            case R.id.rlMonthCard:
                // The month-card screen opens only when CardBlackListHelper accepts the current
                // username; otherwise a toast is shown instead.
                if (CardBlackListHelper.getInstance().isPhoneValid(getAttachActivity(), MyApplication.username)) {
                    Util.skip(getAttachActivity(), VIPActivity.class);
                } else {
                    toast("该功能暂未上线");
                }
                break;
            case R.id.rlSafePlay:
                Util.skip(getAttachActivity(), SafePlayActivity.class);
                break;
            case R.id.rlDeal:
                Util.skip(getAttachActivity(), DealHomeActivity.class);
                break;
            case R.id.tv_1:
                Util.skip(getAttachActivity(), BookGameActivity.class);
                break;
            case R.id.tv_2:
                Util.skip(getAttachActivity(), PastTopicActivity.class);
                break;
            case R.id.tv_3:
                // The collection shown in the home list, the last one requested.
                Intent intent2 = new Intent(getAttachActivity(), CollectionActivity.class);
                intent2.putExtra("id", id);
                startActivity(intent2);
                break;
            default:
        }
    }
}
