/*
 * Hosts a three-page pager (home, ranking, video) under a tab strip with custom tab views, and
 * adds two buttons that open the download and LookUp screens. Each page change posts the position
 * as a sticky EventBean, and a top overlay view is shown or hidden through its alpha. getTab is
 * registered with EventBus in init and unregistered in onDestroy. It fades that overlay in as
 * scroll events arrive. initWancmsTab then restyles tab text size and weight as the selection
 * moves.
 */
package com.sysato.lingmao.fragment;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sysato.lingmao.R;
import com.sysato.lingmao.base.BaseFragment;
import com.sysato.lingmao.databinding.FragmentTabBinding;
import com.sysato.lingmao.domain.EventBean;
import com.sysato.lingmao.domain.EventType;
import com.sysato.lingmao.ui.GameDownloadActivity;
import com.sysato.lingmao.ui.LookUpActivity;
import com.sysato.lingmao.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TabFragment extends BaseFragment<FragmentTabBinding> {
    /**
     * The titles must stay in the same order as the fragment list, and a position of 3 or more has
     * no title. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed;
     * the other pages are held at STARTED.
     */
    class FragmentAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragmentList;
        /**
         * getString runs when the adapter is built, so the adapter has to be created while the
         * fragment is attached, as it is in init.
         */
        private final String[] title = {getString(R.string.edition_0), "排行榜", "视频"};

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }
    }

    private GameHallFragmentNew gameHallFragmentNew;
    private FragmentAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab;
    }

    @Override
    protected void init() {


        EventBus.getDefault().register(this);
        initView();

    }


    private void initView() {

        // The top padding equals the status bar height, so the content starts below the status
        // bar.
        mBinding.ll.setPadding(0, getStatusBarHeight(), 0, 0);
        mBinding.tabDown.setOnClickListener((v -> Util.skip(mContext, GameDownloadActivity.class)));
        mBinding.tabMessage.setOnClickListener((v -> Util.skip(mContext, LookUpActivity.class)));

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance(0));
        fragments.add(RankFragmentNew.newInstance(true, 0));
        fragments.add(new VideoFragment());
        adapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        mBinding.vp.setAdapter(adapter);
        mBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Sticky, so the video page (position 2) plays only while it is the page shown.
                EventBus.getDefault().postSticky(new EventBean<>(EventType.首页切换, position));
                // The home page is told to post its height; on the other two pages the overlay
                // view is hidden by setting its alpha to 0.
                if (fragments.get(position) instanceof HomeFragment) {
                    ((HomeFragment) fragments.get(position)).postHeight();
                } else if (position == 1 || position == 2) {
                    mBinding.view.setAlpha(0);
                } else {
                    mBinding.view.setAlpha(0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // setupWithViewPager rebuilds the tabs from the adapter's titles, so any custom views set
        // earlier would be lost. initWancmsTab therefore has to run after it.
        mBinding.tab.setupWithViewPager(mBinding.vp);
        initWancmsTab(mBinding.tab, Arrays.asList(adapter.title), 18, 16, R.layout.layout_home_tab);
        try {
            // The offscreen limit is set 100 ms later; with three pages, a limit of 2 keeps all of
            // them alive once set.
            new Handler().postDelayed(() -> mBinding.vp.setOffscreenPageLimit(2), 100);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The page the pager shows; 2 is the video feed.
     */
    public int getCurrentPage() {
        return mBinding.vp.getCurrentItem();
    }

    @Subscribe
    public void getTab(EventBean<Float> eventBean) {
        if (eventBean.getEventType() == EventType.主页滑动) {
            float scrollY = eventBean.getMessage();
            if (scrollY > 500) {
                mBinding.view.setAlpha(1F);
            } else {
                mBinding.view.setAlpha((scrollY + 150) / 500);
            }
        }
    }


    /**
     * Switches the indicator and each custom tab's text between black and white, based on isBlack.
     * Tabs without a custom view keep their colors.
     */
    private void switchTabStatus(TabLayout tab, List<String> titles, boolean isBlack) {
        Resources resources = getResources();
        tab.setSelectedTabIndicatorColor(isBlack ? resources.getColor(R.color.color_text_black_1) : resources.getColor(R.color.colorWhite));
        tab.setSelectedTabIndicator(isBlack ? R.drawable.main_tab_indicator_black : R.drawable.main_tab_indicator);
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tabAt = tab.getTabAt(i);
            if (tabAt != null) {
                if (tabAt.getCustomView() != null) {
                    TextView view = tabAt.getCustomView().findViewById(R.id.text);
                    view.setTextColor(isBlack ? resources.getColor(R.color.color_text_black_1) : resources.getColor(R.color.colorWhite));
                }
            }
        }
    }


    /**
     * Puts the given layout on each existing tab, for as many tabs as there are titles. The layout
     * must contain a TextView with id text. Tab 0 starts at the selected size and in bold, which
     * assumes it is the one selected at first. All text is white, and the sizes are in sp.
     */
    public void initWancmsTab(TabLayout tab, List<String> titles, final int TAB_SELECT_SIZE, final int TAB_UNSELECT_SIZE, int layout) {

        tab.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorWhite));
        tab.setSelectedTabIndicator(R.drawable.main_tab_indicator);
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tabAt = tab.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(layout);
                if (tabAt.getCustomView() != null) {
                    TextView view = tabAt.getCustomView().findViewById(R.id.text);
                    view.setText(titles.get(i));
                    view.setTextColor(getResources().getColor(R.color.colorWhite));
                    if (i == 0) {
                        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_SELECT_SIZE);
                        view.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_UNSELECT_SIZE);
                        view.setTypeface(Typeface.DEFAULT);
                    }
                }
            }
        }
        // Only size and weight follow the selection; the color stays white.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView view = tab.getCustomView().findViewById(R.id.text);
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_SELECT_SIZE);
                    view.setTypeface(Typeface.DEFAULT_BOLD);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView view = tab.getCustomView().findViewById(R.id.text);
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_UNSELECT_SIZE);
                    view.setTypeface(Typeface.DEFAULT);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init. EventBus throws if the same subscriber registers
        // twice, so a fresh init on this instance needs this call to have run.
        EventBus.getDefault().unregister(this);
    }


}
