/*
 * Profile screen: user info, coupon count, a paged list of played games, and a set of entries that
 * open other screens. onResume refreshes all three parts when the user is logged in (info, page 1
 * of games, coupon count) and blanks them otherwise. onClick lets the about, download and coupon
 * entries through without login. Every other entry goes to LoginActivity while logged out. A
 * sticky MessageReadBean sets the read flag on the bound UserInfo, and getData carries that flag
 * over when it swaps in the server's copy.
 */
package com.sysato.lingmao.fragment;

import android.content.Intent;
import android.view.View;

import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.BaseDataBindingAdapter;
import com.sysato.lingmao.base.BaseFragment;
import com.sysato.lingmao.databinding.FragmentUserBinding;
import com.sysato.lingmao.databinding.ItemGameBinding;
import com.sysato.lingmao.domain.AllGameResult;
import com.sysato.lingmao.domain.GameBean;
import com.sysato.lingmao.domain.MessageReadBean;
import com.sysato.lingmao.domain.MyResult;
import com.sysato.lingmao.domain.UserInfo;
import com.sysato.lingmao.helper.CouponHelper;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.ui.BillActivity;
import com.sysato.lingmao.ui.CouponHallActivity;
import com.sysato.lingmao.ui.GameDownloadActivity;
import com.sysato.lingmao.ui.InviteActivity;
import com.sysato.lingmao.ui.LoginActivity;
import com.sysato.lingmao.ui.MessageActivity;
import com.sysato.lingmao.ui.MyCouponRecordActivity;
import com.sysato.lingmao.ui.MyGameActivity;
import com.sysato.lingmao.ui.MyGiftActivity;
import com.sysato.lingmao.ui.PtbActivity;
import com.sysato.lingmao.ui.SafeActivity;
import com.sysato.lingmao.ui.SettingActivity;
import com.sysato.lingmao.ui.VIPActivity;
import com.sysato.lingmao.ui.post.FansActivity;
import com.sysato.lingmao.util.CustomServiceWebUtil;
import com.sysato.lingmao.util.MyApplication;
import com.sysato.lingmao.util.Util;

import java.util.ArrayList;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends BaseFragment<FragmentUserBinding> implements View.OnClickListener {

    /**
     * Built in initRV, so init must run before onResume uses it.
     */
    private BaseDataBindingAdapter<GameBean, ItemGameBinding> gameAdapter;
    /**
     * The next page of played games to request: 1 replaces the list, and higher values append to
     * it.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs before onResume, so the bound UserInfo exists before getData's response
        // reads its read flag.
        if (mBinding.getData() == null) {
            mBinding.setData(new UserInfo());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MyApplication.isLogined) {
            getData();
            // The page is reset before the request so that the first response replaces the list
            // instead of appending to it.
            page = 1;
            getGameData();

            CouponHelper.getInstance().getCount(aLong -> mBinding.setCouponCount(String.valueOf(aLong)));

        } else {
            // Logged out: the list is emptied, and a blank UserInfo and a count of "0" are bound.
            gameAdapter.setNewInstance(new ArrayList<>());
            mBinding.setData(new UserInfo());
            mBinding.setCouponCount("0");
        }

    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        mBinding.setListener(this);
        // Not bound views, so the binding does not give them the listener.
        mBinding.getRoot().findViewById(R.id.ll_game).setOnClickListener(this);
        mBinding.getRoot().findViewById(R.id.iv_vip).setOnClickListener(this);
        initRV();
    }

    private void initRV() {
        gameAdapter = new BaseDataBindingAdapter<>(R.layout.item_game_one);
        mBinding.rvGame.setAdapter(gameAdapter);
        // Each load-more trigger requests whatever page the last success left in page.
        gameAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getGameData);
        gameAdapter.setOnItemClickListener((adapter, view, position) -> {
            Util.skipGame(mContext, gameAdapter.getData().get(position));

        });
        // The empty layout shows whenever the list has no games, for example after logging out.
        gameAdapter.setEmptyView(R.layout.layout_empty);


    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMessage(MessageReadBean messageReadBean) {
        // Registering in init delivers any sticky event at once, possibly before onStart has bound
        // data, hence the null check.
        if (mBinding.getData() != null) {
            mBinding.getData().setRead(messageReadBean.isRead());
        }
    }

    private void setMockData(BaseDataBindingAdapter gameAdapter) {
    }

    private void getData() {
        if (!MyApplication.isLogined) {
            return;
        }
        NetWork.getInstance().getMyInfo(new ResultCallback<MyResult>() {
            @Override
            public void onError(Request request, Exception e) {
                log(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(MyResult response) {
                if (response.getC() != null) {
                    // Copies the current read flag onto the new info so that a flag set by
                    // getMessage survives the replacement; onStart guarantees getData() is
                    // non-null here.
                    response.getC().setRead(mBinding.getData().isRead());
                    mBinding.setData(response.getC());
                    MyApplication.setUserData(mBinding.getData().getUinfo());
                }

            }
        });

    }


    private void getGameData() {
        if (!MyApplication.isLogined) {
            return;
        }
        NetWork.getInstance().getPlayedGame(page, new ResultCallback<AllGameResult>() {
            @Override
            public void onError(Request request, Exception e) {
                gameAdapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onResponse(AllGameResult response) {
                // Example: with page 1, the list is replaced and page becomes 2. If now_page 1 ≥
                // total_page 1, loadMoreEnd stops further loads; otherwise loadMoreComplete lets
                // the next trigger fetch page 2. On error page stays the same, so a retry asks for
                // the same page again.
                if (page == 1) {
                    gameAdapter.setNewInstance(response.getLists());
                } else {
                    gameAdapter.addData(response.getLists());
                }
                page++;
                if (response.getNow_page() >= response.getTotal_page()) {
                    gameAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    gameAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The first three ids open without login. Every other id opens LoginActivity while logged
        // out, and the switch only runs when logged in.
        if (v.getId() == R.id.llAbout) {
            Util.skip(v.getContext(), SettingActivity.class);
        } else if (v.getId() == R.id.llDownload) {
            Util.skip(v.getContext(), GameDownloadActivity.class);
        } else if (v.getId() == R.id.llCoupon) {
            Util.skip(v.getContext(), CouponHallActivity.class);
        } else if (!MyApplication.isLogined) {
            Util.skip(v.getContext(), LoginActivity.class);
        } else {
            switch (v.getId()) {
                case R.id.llRecharge:
                    Util.skip(v.getContext(), BillActivity.class);
                    break;
                case R.id.llService:
                case R.id.llMyService:
                    CustomServiceWebUtil.showCustomService(getAttachActivity());
                    break;
                case R.id.llInviteFriend:
                    Util.skip(v.getContext(), InviteActivity.class);
                    break;
                case R.id.llDownload:
                    Util.skip(v.getContext(), GameDownloadActivity.class);
                    break;
                case R.id.llMsg:
                    EventBus.getDefault().postSticky("0");
                    Util.skip(v.getContext(), MessageActivity.class);
                    break;
                case R.id.ll_game:
                    Util.skip(v.getContext(), MyGameActivity.class);
                    break;
                case R.id.llGift:
                    Util.skip(v.getContext(), MyGiftActivity.class);
                    break;
                case R.id.iv_vip:
                    Util.skip(v.getContext(), VIPActivity.class);
                    break;
                case R.id.cl:
                    Util.skip(v.getContext(), SafeActivity.class);
                    break;
                case R.id.tv_fans:
                    Util.skip(v.getContext(), FansActivity.class);
                    break;
                case R.id.tv_care:
                    // Same screen as tv_fans, but with the type extra set to TYPE_CARE.
                    Intent intent = new Intent(v.getContext(), FansActivity.class);
                    intent.putExtra("type", FansActivity.TYPE_CARE);
                    v.getContext().startActivity(intent);
                    break;
                case R.id.cl_gold:
                    Util.skipWithLogin(v.getContext(), MyCouponRecordActivity.class);
                    break;
                case R.id.cl_ptb:
                    Util.skip(v.getContext(), PtbActivity.class);
                    break;
            }
        }
    }
}
