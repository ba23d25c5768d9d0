/*
 * Lists account entries with a nickname, a line showing the accumulated recharge amount, and a
 * check image marking the one entry whose xiaohao_id equals the id last given to setCheckXiaohao.
 */
package com.sysato.lingmao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.DealsellXiaohao;

import java.util.List;

public class DealsellXiaohaoAdapter extends BaseQuickAdapter<DealsellXiaohao.ListsBean, BaseViewHolder> {


    private String checkXiaohao = "";

    public DealsellXiaohaoAdapter(int layoutResId, List<DealsellXiaohao.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealsellXiaohao.ListsBean item) {
        if(item.getXiaohao_id().equals(checkXiaohao)){
            helper.setImageResource(R.id.image_check,R.mipmap.deal_check1);
        }else{
            helper.setImageResource(R.id.image_check,R.mipmap.deal_check2);
        }

        helper.setText(R.id.text_nickname,item.getNickname());
        helper.setText(R.id.text_hint, String.format("累计充值%s元", item.getHint()));
    }

    /**
     * Only stores the id; rows already on screen keep their old check image until the adapter is
     * refreshed and convert runs again.
     */
    public void setCheckXiaohao(String xiaohao){
        this.checkXiaohao = xiaohao;
    }


}
