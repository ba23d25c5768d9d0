/*
 * Hosts a NewGameFragment inside the body container, with a white background and a fixed title.
 * init applies the window toolbar style and then swaps the fragment in.
 */
package com.sysato.lingmao.ui;

import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.A1activityExampleBinding;
import com.sysato.lingmao.fragment.NewGameFragment;
import com.sysato.lingmao.util.APPUtil;

public class NewGameActivity extends BaseDataBindingActivity<A1activityExampleBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.a1activity_example;
    }

    @Override
    protected void init() {
        APPUtil.settoolbar(getWindow(), this);
        // 0xffffffff is opaque white.
        mBinding.body.setBackgroundColor(0xffffffff);
        mBinding.navigation.setTitle("首发新游");
        NewGameFragment newGameFragment = new NewGameFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.body, newGameFragment).commit();
    }
}
