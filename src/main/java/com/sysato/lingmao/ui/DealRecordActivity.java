/*
 * Shows the user's virtual-goods trade records as four tabs, one per record-type constant.
 * initTablayoutData builds two parallel lists, the tab titles and the DealRecordFragment pages,
 * and initViews binds them to a ViewPager through CommonFragmentAdapter and links the TabLayout.
 * Position i in one list labels position i in the other, so both must keep the same order and
 * length.
 */
package com.sysato.lingmao.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sysato.lingmao.R;
import com.sysato.lingmao.fragment.DealRecordFragment;
import com.sysato.lingmao.util.APPUtil;
import com.sysato.lingmao.util.CommonFragmentAdapter;
import com.sysato.lingmao.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 虚拟商品交易记录界面
 */

public class DealRecordActivity extends BaseActivity
{
    /**
     * Record types passed to each fragment as its "model" argument; each value also equals the
     * position of its tab.
     */
    public static final int DEAL_ALL = 0;
    public static final int DEAL_PURCHASE = 1;
    public static final int DEAL_SELLING = 2;
    public static final int DEAL_SELLOUT = 3;

    private final int[] types = new int[]{DEAL_ALL, DEAL_PURCHASE, DEAL_SELLING, DEAL_SELLOUT};

    private List<String> tabTitleList;
    private List<Fragment> fragmentList;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        APPUtil.settoolbar(getWindow(), this);

        // Order matters: initViews hands both lists to the adapter, so they must be built first.
        initTablayoutData();
        initViews();
    }

    @Override protected int getLayoutId()
    {
        return R.layout.activity_deal_record;
    }

    private void initTablayoutData()
    {
        String[] titles = new String[]{
                getString(R.string.deal_text34),
                getString(R.string.deal_text35),
                getString(R.string.deal_text36),
                getString(R.string.deal_text37),
        };

        tabTitleList = new ArrayList<>();
        tabTitleList.add(titles[0]);
        tabTitleList.add(titles[1]);
        tabTitleList.add(titles[2]);
        tabTitleList.add(titles[3]);

        fragmentList = new ArrayList<>();
        fragmentList.add(newDealRecordFragment(DEAL_ALL));
        fragmentList.add(newDealRecordFragment(DEAL_PURCHASE));
        fragmentList.add(newDealRecordFragment(DEAL_SELLING));
        fragmentList.add(newDealRecordFragment(DEAL_SELLOUT));
    }

    /**
     * The type goes into the fragment's arguments Bundle rather than a constructor, so it survives
     * when the framework recreates the fragment.
     */
    private DealRecordFragment newDealRecordFragment(int model)
    {
        DealRecordFragment dealRecordFragment = new DealRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("model", model);
        dealRecordFragment.setArguments(bundle);
        return dealRecordFragment;
    }

    private void initViews()
    {
        tabLayout = findViewById(R.id.tab_layout_deal_record);
        viewPager = findViewById(R.id.view_pager_deal_record);
        viewPager.setAdapter(new CommonFragmentAdapter<>(getSupportFragmentManager(), fragmentList, tabTitleList));
        // With four pages, a limit of 3 keeps every page alive, so switching tabs does not
        // recreate fragments or reload their records.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);

        Util.initWancmsTab(tabLayout, tabTitleList, 17, 14);

    }
}
