/*
 * Shows one trade listing, chosen by the "id" intent extra, and a grid of other listings for the
 * same game. init sets up the photo grid and the related-deals grid, then getData fetches the
 * detail, turns its numeric status into text, binds it and loads the photos. Only after that does
 * getMoreData run, since it reads the bound game name and deal id. onClick handles the screen's
 * buttons, all of which read the bound detail, and a purchase opens DealPayActivity, whose return
 * closes this screen.
 */
package com.sysato.lingmao.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.DealAdapter;
import com.sysato.lingmao.adapter.DealPhotoShowAdapter;
import com.sysato.lingmao.databinding.ActivityDealDetail2Binding;
import com.sysato.lingmao.domain.ABCResult;
import com.sysato.lingmao.domain.DealBean;
import com.sysato.lingmao.domain.DealDetail;
import com.sysato.lingmao.domain.ImageBean;
import com.sysato.lingmao.fragment.DialogDealHowtouse;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.APPUtil;
import com.sysato.lingmao.util.CustomServiceWebUtil;
import com.sysato.lingmao.util.LogUtils;
import com.sysato.lingmao.util.MyApplication;
import com.sysato.lingmao.util.Util;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class DealDetailActivity2 extends BaseDataBindingActivity<ActivityDealDetail2Binding> implements View.OnClickListener {
    /**
     * Deal id from the starting intent, sent with the user id in the detail request.
     */
    String id;
    private RecyclerView recyclerViewPhoto;
    private DealPhotoShowAdapter adapterPhoto;
    private DealAdapter dealAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deal_detail2;
    }

    @Override
    protected void init() {
        id = getIntent().getStringExtra("id");
        APPUtil.settoolbar(getWindow(), this);
        adapterPhoto = new DealPhotoShowAdapter(R.layout.item_deal_show_photo, new ArrayList<>());
        adapterPhoto.addChildClickViewIds(R.id.image_photo,R.id.image_delete);
        // A photo tap wraps every photo URL in an ImageBean and opens the viewer at the tapped
        // index.
        adapterPhoto.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.image_photo){ // open the photo viewer
                    List<ImageBean> res = new ArrayList<>();
                    for (String s : adapterPhoto.getData()){
                        ImageBean imageBean = new ImageBean(s);
                        res.add(imageBean);
                    }
                    // recyclerViewPhoto is assigned only after this listener is created, but a tap
                    // can only arrive once the grid is showing, by which time it is set.
                    Util.skipImage(recyclerViewPhoto.getContext(),res,position);
                }
            }
        });
        recyclerViewPhoto = findViewById(R.id.recycler_photo);
        recyclerViewPhoto.setAdapter(adapterPhoto);
        recyclerViewPhoto.setLayoutManager(new GridLayoutManager(this,3));

        mBinding.llService.setOnClickListener(v -> {
                CustomServiceWebUtil.showCustomService(DealDetailActivity2.this);
        });
        // initMore must come before getData: the detail callback ends in getMoreData, which fills
        // dealAdapter.
        initMore();
        getData();

    }



    private void getData() {
        NetWork.getInstance().requestDealDetail(MyApplication.id, id, new ResultCallback<DealDetail>() {
            @Override
            public void onError(Request request, Exception e) {
                LogUtils.e("onError");
            }

            @Override
            public void onResponse(DealDetail response) {
                String statusText ="";
                // Statuses -2 to 3 each map to a string resource; any other value leaves the text
                // empty.
                switch (response.getC().getTransaction_info().getStatus()){
                    case -2:
                        statusText=getString(R.string.recycle_text9);
                        break;
                    case -1:
                        statusText=getString(R.string.recycle_text8);
                        break;
                    case 0:
                        statusText=getString(R.string.recycle_text7);
                        break;
                    case 1:
                        statusText=getString(R.string.deal_text36);
                        break;
                    case 2:
                        statusText=getString(R.string.recycle_text6);
                        break;
                    case 3:
                        statusText=getString(R.string.deal_text35);
                        break;
                }
                response.getC().getTransaction_info().setStatusText(statusText);
                // Binding the detail here is what makes onClick and getMoreData usable, since both
                // read it back through mBinding.getData().
                mBinding.setData(response.getC());
                try {
                    // A failure here is only printed, so the rest of the detail still shows and
                    // the related deals still load.
                    adapterPhoto.setNewInstance(response.getC().getTransaction_info().getPic());
                }catch (Exception e){
                    e.printStackTrace();
                }

                // load other deals of the same game
                getMoreData();
            }
        });

    }

    private void initMore() {
        mBinding.rvMore.setLayoutManager(new GridLayoutManager(this, 2));
        dealAdapter = new DealAdapter(R.layout.item_deal_market, null);
        mBinding.rvMore.setAdapter(dealAdapter);
        // Opens another instance of this screen for the tapped deal, on top of the current one.
        dealAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, DealDetailActivity2.class);
            intent.putExtra("id", dealAdapter.getItem(position).getId());
            startActivity(intent);
        });

    }

    private void getMoreData() {
        // Only the bound game name and the user id vary between calls; the other three arguments
        // are fixed.
        NetWork.getInstance().requestDealList(
                mBinding.getData().getGameinfo().getGamename(), MyApplication.id,"0", "0", "1",
                new ResultCallback<DealBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        LogUtils.e(e.getMessage());
                        mBinding.setMore(false);
                    }

                    @Override
                    public void onResponse(DealBean response) {
                        // A is parsed as an int and must be positive; otherwise, as on error, the
                        // related section is hidden.
                        if (Integer.parseInt(response.getA()) > 0) {
                            // tv_more, which opens DealMoreActivity, shows only when the server
                            // reports more than one page for this game.
                            if (response.getC().getTotal_page()>1){
                                mBinding.tvMore.setVisibility(View.VISIBLE);
                            }else {
                                mBinding.tvMore.setVisibility(View.GONE);
                            }


                            List<DealBean.CBean.ListsBean> list = new ArrayList();

                            // drop the deal currently shown

                            for (int i = 0; i < response.getC().getLists().size(); i++) {
                                // Only the first entry with the current deal's id is removed; the
                                // break ends the loop right after the removal.
                                if (response.getC().getLists().get(i).getId().equals(mBinding.getData().getTransaction_info().getId())) {
                                    response.getC().getLists().remove(i);
                                    break;
                                }
                            }
                            // skip deals already in the adapter

                            for (int i = 0; i < response.getC().getLists().size(); i++) {
                                // Keeps entries whose id is not already in dealAdapter. Example:
                                // reply [A, B, C] for current deal A, with the adapter holding
                                // [C], leaves [B], and setNewInstance then replaces the adapter's
                                // data with [B].
                                boolean has = false;
                                for (int j = 0; j < dealAdapter.getData().size(); j++) {
                                    if (response.getC().getLists().get(i).getId().equals(dealAdapter.getData().get(j).getId())) {
                                        has = true;
                                        break;
                                    }
                                }
                                if (!has) {
                                    list.add(response.getC().getLists().get(i));
                                }
                            }

                            // The section is shown only when at least one deal is left after both
                            // filters.
                            if (list.size() > 0) mBinding.setMore(true);
                            else mBinding.setMore(false);

                            dealAdapter.setNewInstance(list);
                        } else {
                            mBinding.setMore(false);
                        }
                    }
                });
    }

    private void modify(){
        // Hands the bound deal's id to DealSellActivity.startSelfModify; this screen stays open.
        DealSellActivity.startSelfModify(mContext,mBinding.getData().getTransaction_info().getId());
    }

    private void offset(){
        NetWork.getInstance().requestDealsealOff(mBinding.getData().getTransaction_info().getId(),MyApplication.id, new ResultCallback<ABCResult>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }

            @Override
            public void onResponse(ABCResult response) {
                // The server message is always shown; A is parsed as an int and any value of 0 or
                // more closes this screen.
                toast(response.getB());
                if (Integer.parseInt(response.getA())>=0)finish();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Every branch reads the bound detail, so clicks that come before getData has answered are
        // ignored.
        if (mBinding.getData() == null) return;
        int viewId = v.getId();
        if (viewId == R.id.cl_game) {
                Util.skipGame(this, mBinding.getData().getGameinfo().getId(),false);

        } else if (viewId == R.id.tv_more) {
                Intent intent = new Intent(this, DealMoreActivity.class);
                intent.putExtra("game", mBinding.getData().getGameinfo().getGamename());
                startActivity(intent);

        } else if (viewId == R.id.btn_buy) {
                if (!MyApplication.isLogined){ // login required before buying
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else{
                    Intent in = new Intent(this, DealPayActivity.class);
                    in.putExtra("DEAL_ID", mBinding.getData().getTransaction_info().getId());
                    // The first photo is passed as the cover; a deal without photos passes none.
                    List<String> pics = mBinding.getData().getTransaction_info().getPic();
                    in.putExtra("DEAL_PIC", pics == null || pics.isEmpty() ? null : pics.get(0));
                    in.putExtra("DEAL_GAMENAME", mBinding.getData().getGameinfo().getGamename());
                    in.putExtra("DEAL_TITLE", mBinding.getData().getTransaction_info().getTitle());
                    in.putExtra("DEAL_DESC", mBinding.getData().getTransaction_info().getDescribe());
                    in.putExtra("DEAL_PRICE", mBinding.getData().getTransaction_info().getPrices());
                    // Launched for a result so that returning from the pay screen lands in
                    // onActivityResult.
                    startActivityForResult(in,200);
                }
        } else if (viewId == R.id.btn_modify) {
                modify();

        } else if (viewId == R.id.btn_offset) {
                offset();
        } else if (viewId == R.id.btn_tips) {
                DialogDealHowtouse.showDialog(getSupportFragmentManager());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code for request 200, including a cancel, closes this screen.
        if (requestCode==200){
            finish();
        }
    }
}
