package com.sysato.lingmao.ui;

import com.alibaba.fastjson.JSONObject;
import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.ActivitySafePlayBinding;
import com.sysato.lingmao.helper.conifg.desc.DescHelper;

/**
 * 安心玩: shows the safe-play description that DescHelper reads from the app config, or from the
 * bundled SafePlayDesc.json when the config has none.
 */
public class SafePlayActivity extends BaseDataBindingActivity<ActivitySafePlayBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safe_play;
    }

    @Override
    protected void init() {
        mBinding.navigation.setTitle("安心玩");
        mBinding.navigation.setFinish(this);
        JSONObject config = DescHelper.getInstance().getSafePlayConfig(this);
        // null when neither the cached config nor the asset parses; the page then stays empty.
        if (config != null) {
            if (config.getString("title") != null) {
                mBinding.navigation.setTitle(config.getString("title"));
            }
            mBinding.setContent(config.getString("content"));
        }
    }
}
