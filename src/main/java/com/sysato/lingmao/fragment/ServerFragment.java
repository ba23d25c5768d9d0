/*
 * Shows game server openings as a list grouped under start-time headers, one server type per tab,
 * and opens a game when one of its rows is tapped. Each tab selection clears the adapter and calls
 * getData, which shows a wait dialog and requests page 1 for the type mapped from the selected
 * tab. The response is flattened into one list of header rows and game rows. ServerAdapter renders
 * this list with a separate layout for each kind of row. On the first tab the list then scrolls to
 * the first row that reports isTime().
 */
package com.sysato.lingmao.fragment;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.sysato.lingmao.R;
import com.sysato.lingmao.base.BaseFragment;
import com.sysato.lingmao.databinding.FragmentServerBinding;
import com.sysato.lingmao.dialog.WaitDialog;
import com.sysato.lingmao.domain.GameBean;
import com.sysato.lingmao.domain.ServerList;
import com.sysato.lingmao.domain.ServiceListResult;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.DataBindingHelper;
import com.sysato.lingmao.util.Util;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class ServerFragment extends BaseFragment<FragmentServerBinding> {


    /**
     * Created in initRv before the first getData call, because the listener and both callbacks use
     * it.
     */
    private ServerAdapter serverAdapter;
    /**
     * Only the first page is ever requested, since this value is fixed.
     */
    private final int page = 1;
    /**
     * Holds the dialog of the latest request; both callbacks dismiss whatever dialog this field
     * holds when they run, and only if it is showing.
     */
    private WaitDialog waitDialog;

    // Server list type requested for each tab position
    private final int[] types = {3, 2, 4};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_server;

    }


    @Override
    protected void init() {
        setViewFitsSystemWindowsL(mBinding.title);
        Util.initWancmsTab(mBinding.tab, 15, 15);
        initRv();
        getData();
    }


    private void initRv() {
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clears the previous tab's rows and its empty layout so neither shows while the
                // new request runs; by this point getSelectedTabPosition already returns the new
                // tab.
                serverAdapter.removeEmptyView();
                serverAdapter.setNewInstance(null);
                getData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        serverAdapter = new ServerAdapter(null);
        mBinding.rv.setAdapter(serverAdapter);
        serverAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps act only on rows that have a game.
            if (serverAdapter.getItem(position).getGame() != null) {
                Util.skipGame(getAttachActivity(), serverAdapter.getItem(position).getGame());
            }
        });

    }


    private void getData() {
        waitDialog = new WaitDialog(getAttachActivity());
        waitDialog.show();
        // Tab position indexes types, so position 0 asks for type 3, 1 for 2 and 2 for 4; the tab
        // must have a selected tab and no more than three tabs, or the lookup throws.
        NetWork.getInstance().getServiceList(page,
                types[mBinding.tab.getSelectedTabPosition()],
                new ResultCallback<ServiceListResult>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        if (waitDialog != null && waitDialog.isShowing()) {
                            waitDialog.dismiss();
                        }
                        log(e.getLocalizedMessage());

                        // On failure the empty layout is shown.
                        serverAdapter.setEmptyView(R.layout.layout_empty);
                    }


                    @Override
                    public void onResponse(ServiceListResult response) {
                        if (waitDialog != null && waitDialog.isShowing()) {
                            waitDialog.dismiss();
                        }
                        // Each server becomes one header row, followed by one row per game. For
                        // example, server A (code "1", games g1 and g2) and server B (another
                        // code, game g3) give [header A with the extra true flag, g1, g2, header
                        // B, g3].
                        List<ServerList> list = new ArrayList<>();
                        for (ServiceListResult.Server server : response.getServer()) {
                            if (server.getCode().equals("1")) {
                                list.add(new ServerList(true, server.getStartTime(), true));
                            } else {
                                list.add(new ServerList(true, server.getStartTime()));
                            }
                            for (GameBean bean : server.getGame()) {
                                list.add(new ServerList(bean));
                            }
                        }
                        serverAdapter.setNewInstance(list);
                        if (list.size() == 0) {
                            serverAdapter.setEmptyView(R.layout.layout_empty);
                        }
                        // Only on the first tab: the scan stops at the first row whose isTime() is
                        // true. If that is the fourth row, position 3 is scrolled into view; if no
                        // row matches, the list stays where it is.
                        if (mBinding.tab.getSelectedTabPosition() == 0) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).isTime()) {
                                    mBinding.rv.scrollToPosition(i);
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Header rows are bound with item_server_time through convertHeader, and game rows with
     * item_server through convert.
     */
    class ServerAdapter extends BaseSectionQuickAdapter<ServerList, BaseViewHolder> {

        public ServerAdapter(List<ServerList> data) {
            super(R.layout.item_server_time, R.layout.item_server, data);
        }

        @Override
        protected void convertHeader(BaseViewHolder helper, ServerList item) {
            helper.setText(R.id.tv_time, item.getTime());

        }

        @Override
        protected void convert(BaseViewHolder helper, ServerList item) {
            // Loads the game's pic1 into the icon, with ic_placeholder as the placeholder
            // drawable, then fills in the name, type word and server name.
            DataBindingHelper.setImg(((ImageView) helper.getView(R.id.iv_game)), item.getGame().getPic1(), getAttachActivity().getDrawable(R.drawable.ic_placeholder), 0, false);
            helper.setText(R.id.tv_game, item.getGame().getGamename())
                    .setText(R.id.tv_type, item.getGame().getTypeword())
                    .setText(R.id.tv_server_name, item.getGame().getServername());
        }
    }
}
