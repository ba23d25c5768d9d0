/*
 * Shows a static trade-notice layout without loading any data.
 */
package com.sysato.lingmao.ui;

import com.sysato.lingmao.R;

/**
 * 交易须知
 * 无数据交互
 *
 */
public class DealNoticeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deal_notice;
    }

}
