/*
 * Binds each mall item (MallResult.CBean) in a paged grid: an image with rounded corners, the
 * name, the price followed by the gold string, and the remaining quantity formatted through
 * mall_text1.
 */
package com.sysato.lingmao.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.MallResult;

import java.util.List;

public class MallListAdapter extends BaseQuickAdapter<MallResult.CBean, BaseViewHolder> implements LoadMoreModule {

    public MallListAdapter(List<MallResult.CBean> data) {
        super(R.layout.activity_mall_gv_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallResult.CBean item) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder);
        // The corner radius is the dp_10 dimension in pixels, and the transform is added to the
        // same options that hold the placeholder and error images.
        Glide.with(this.getContext()).load(item.getImage()).apply(options.transform(new RoundedCorners(getContext().getResources().getDimensionPixelSize(R.dimen.dp_10)))).into((ImageView) helper.getView(R.id.mall_item_sdv));
        // The price is joined to the gold string with no space, so a price of 100 shows "100"
        // followed by that text; the quantity fills the format slot in mall_text1.
        helper.setText(R.id.mall_item_tv_name, item.getName())
                .setText(R.id.mall_item_tv_score, item.getPrice()+getContext().getString(R.string.gold))
                .setText(R.id.mall_item_tv_surplus, String.format(getContext().getString(R.string.mall_text1),item.getQuantity()));
    }
}
