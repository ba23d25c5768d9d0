package com.sysato.lingmao.ui;

import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.ActivityInviteBinding;
import com.sysato.lingmao.dialog.ShareDialog;
import com.sysato.lingmao.network.HttpUrl;
import com.sysato.lingmao.util.APPUtil;
import com.sysato.lingmao.util.MyApplication;
import com.sysato.lingmao.util.Util;

/**
 * 邀请好友: the user's invitation link, which can be copied or shared.
 */
public class InviteActivity extends BaseDataBindingActivity<ActivityInviteBinding> {

    @Override
    protected void init() {
        mBinding.navigation.setFinish(this);
        // The link names the inviting user and the channel, like the game share link.
        String url = HttpUrl.URL_SHARE + "invite/index.html?uid=" + MyApplication.id + "&ag=" + APPUtil.getAgentId(mContext);
        mBinding.tvLink.setText(url);
        mBinding.tvCopy.setOnClickListener(v -> Util.copyString(mContext, url));
        mBinding.tvShare.setOnClickListener(v -> new ShareDialog(this)
                .setTitle(getString(R.string.app_name))
                .setDescribe("邀请你一起来玩游戏")
                .setUrl(url)
                .show());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }
}
