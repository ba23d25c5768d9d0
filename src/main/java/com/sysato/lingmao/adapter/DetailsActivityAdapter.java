/*
 * Binds post rows to a category label, chosen from term_id, and to the post title.
 */
package com.sysato.lingmao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.WelfareResult;

import java.util.List;

public class DetailsActivityAdapter extends BaseQuickAdapter<WelfareResult.CBean.ListsBean, BaseViewHolder> {

    public DetailsActivityAdapter(int layoutResId, List<WelfareResult.CBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareResult.CBean.ListsBean item) {
        String name;
        // term_id 3, 4 and 5 pick the news, guide and event labels. Any other id sets an empty
        // label, so a recycled row never shows a stale category.
        if (item.getTerm_id() == 3) {
            name = "新闻";
        } else if (item.getTerm_id() == 4) {
            name = "攻略";
        } else if (item.getTerm_id() == 5) {
            name = "活动";
        } else {
            name = "";
        }
        helper.setText(R.id.tvName, name);
        helper.setText(R.id.activity_name, item.getPost_title());
    }
}
