/*
 * Builds a dialog with a five-column grid of share targets. The constructor fills the target list
 * and attaches ShareAdapter. A tap dismisses the dialog, then dispatches by the item's id to
 * ShareUtil or Util.copy, all reading one shared ShareInfo. The chained setters fill that
 * ShareInfo, so they must run before the user taps a target.
 */
package com.sysato.lingmao.dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.ShareInfo;
import com.sysato.lingmao.util.ShareUtil;
import com.sysato.lingmao.util.Util;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends BaseDialogFragment.Builder<ShareDialog> {
    private List<ShareListBean> data;
    private final RecyclerView rvShare;
    private final ShareAdapter shareAdapter;
    private final ShareInfo shareInfo;
    public ShareDialog(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_share);
        shareInfo = new ShareInfo();
        rvShare = findViewById(R.id.rv_share);
        // initData must run before the adapter is built, because data stays null until then.
        initData();
        shareAdapter = new ShareAdapter(R.layout.item_share, data);
        rvShare.setAdapter(shareAdapter);
        rvShare.setLayoutManager(new GridLayoutManager(activity, 5));
        shareAdapter.setOnItemClickListener((adapter, view, position) -> {

            dismiss();
            // The switch keys on the bean id, not the grid position, so reordering entries in
            // initData keeps each target mapped; an id outside 1 to 5 just closes the dialog.
            switch (shareAdapter.getItem(position).getId()) {
                case 1:
                    // Ids 1 and 2 both call shareToWechat and differ only in the third argument, 0
                    // or 1.
                    ShareUtil.shareToWechat(activity, shareInfo, 0);
                    break;
                case 2:
                    ShareUtil.shareToWechat(activity, shareInfo, 1);
                    break;
                case 3:
                    ShareUtil.shareToQq(activity, shareInfo);
                    break;
                case 4:
                    ShareUtil.shareToQzone(activity, shareInfo);
                    break;
                case 5:
                    // Only the URL is copied; the title, description and image set on shareInfo
                    // play no part here.
                    Util.copy(getActivity(), shareInfo.getUrl());
                    break;
            }
        });

    }

    private void initData() {
        data = new ArrayList<>();
        data.add(new ShareListBean(1, R.mipmap.share_wechat, getString(R.string.share_text3)));
        data.add(new ShareListBean(2, R.mipmap.share_timeline, getString(R.string.share_text4)));
        data.add(new ShareListBean(3, R.mipmap.share_qq, getString(R.string.share_text1)));
        data.add(new ShareListBean(4, R.mipmap.share_qzone, getString(R.string.share_text2)));
        data.add(new ShareListBean(5, R.mipmap.share_copy, "复制链接"));
    }
    public ShareDialog setTitle(String title) {
        shareInfo.setTitle(title);
        return this;
    }
    public ShareDialog setDescribe(String describe) {
        shareInfo.setDescribe(describe);
        return this;
    }
    public ShareDialog setUrl(String url) {
        shareInfo.setUrl(url);
        return this;
    }
    public ShareDialog setImgUrl(String imgUrl) {
        shareInfo.setImgUrl(imgUrl);
        return this;
    }

}
