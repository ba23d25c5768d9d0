/*
 * Hosts one RankFragment in R.id.body, built from the intent's "isHot" flag (default true) and
 * "position" (default 0).
 */
package com.sysato.lingmao.ui;

import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.ActivityRankBinding;
import com.sysato.lingmao.fragment.RankFragment;

public class RankActivity extends BaseDataBindingActivity<ActivityRankBinding> {
    @Override
    protected void init() {
        immersion(R.color.transparent,false);
        // A new fragment is created on every init call, but it is only added while the container
        // is still empty.
        RankFragment rankFragment=RankFragment.newInstance(getIntent().getBooleanExtra("isHot",true),
                getIntent().getIntExtra("position",0));
        // after a recreation the restored fragment is already there
        if (getSupportFragmentManager().findFragmentById(R.id.body) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.body,rankFragment).commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank;
    }
}
