/*
 * Lists new games grouped by day, one page per request through the adapter's load-more hook. Each
 * response is flattened into one list where a day's header entry is followed by that day's games.
 * Page 1 replaces the list and later pages are appended. page is reset in init and advances only
 * after a response with a day list.
 */
package com.sysato.lingmao.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.NewGameAdapter;
import com.sysato.lingmao.base.BaseFragment;
import com.sysato.lingmao.databinding.FragmentNewGameBinding;
import com.sysato.lingmao.domain.NewGameListBean;
import com.sysato.lingmao.domain.NewGameListResult;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class NewGameFragment extends BaseFragment<FragmentNewGameBinding> {
    @Override
    protected void init() {
        page = 1;
        listAdapter = new NewGameAdapter();
        mBinding.rv.setAdapter(listAdapter);
        // Each load-more request asks for the page held in page, which onResponse advances.
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> getData());
        mBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (listAdapter.getData().size() == 0) return;
                int position = (((LinearLayoutManager) mBinding.rv.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
            }
        });
        getData();
    }

    NewGameAdapter listAdapter;
    int page = 1;

    private void getData() {
        NetWork.getInstance().getNewGameList(page, new ResultCallback<NewGameListResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // Errors keep page as it is, so the retry asks for the same page.
                log(e.getLocalizedMessage());
                listAdapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onResponse(NewGameListResult response) {
                // A response with no day list counts as a failed load: page is not advanced, so a
                // retry asks for the same page.
                if (response.getDay() != null) {
                    // Each day gets a header entry followed by its games
                    List<NewGameListBean> beans = new ArrayList<>();
                    // Two days with 3 and 2 games become 7 entries: header, 3 games, header, 2
                    // games.
                    for (int i = 0; i < response.getDay().size(); i++) {
                        beans.add(new NewGameListBean(response.getDay().get(i).getTime()));
                        for (int j = 0; j < response.getDay().get(i).getGame().size(); j++) {
                            NewGameListBean listBean = new NewGameListBean(response.getDay().get(i).getGame().get(j));
                            // Each game entry also carries its day's time in extraData, alongside
                            // the header built from the same time.
                            listBean.getGame().setExtraData(response.getDay().get(i).getTime());
                            beans.add(listBean);
                        }
                    }
                    // A day returned again on a later page gets a second header, since appended
                    // pages are not merged with the previous ones.
                    if (page == 1) {
                        listAdapter.setNewInstance(beans);
                    } else {
                        listAdapter.addData(beans);
                    }
                    page++;
                    // Load-more ends once now_page reaches total_page; otherwise it is marked
                    // complete, so reaching the end of the list asks for the next page.
                    if (response.getNow_page() >= response.getTotal_page()) {
                        listAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        listAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } else {
                    listAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_game;
    }
}
