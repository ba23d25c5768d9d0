/*
 * Binds photo items into square cards sized so three fit across the screen after a 58dp margin.
 * Items flagged 1 show a default drawable with the delete icon hidden; any other flag loads the
 * item's path through Glide and shows the delete icon.
 */
package com.sysato.lingmao.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.DealsellPhotoBean;
import com.sysato.lingmao.util.DimensionUtil;
import com.sysato.lingmao.util.Util;

import java.util.List;

public class DealsellPhotoAdapter extends BaseQuickAdapter<DealsellPhotoBean, BaseViewHolder> {
    public DealsellPhotoAdapter(int layoutResId, List<DealsellPhotoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealsellPhotoBean item) {
        CardView cardview = helper.getView(R.id.cardImage);
        int margin = Util.dpToPx(cardview.getContext(), 58);
        // Width and height both get this value, so the card is square; for example, with a 1080px
        // screen and 58dp converting to 174px, each card is (1080 - 174) / 3 = 302px, and integer
        // division drops any remainder.
        int width = (DimensionUtil.getWidth(cardview.getContext()) - margin)/3;
        ViewGroup.LayoutParams params = cardview.getLayoutParams();
        params.height = width;
        params.width = width;
        cardview.setLayoutParams(params);

        // Both branches set the delete icon's visibility and the image, so a recycled card never
        // keeps the previous photo's state.
        if(item.getFlag() == 1){
            helper.setGone(R.id.image_delete,true);
            helper.setImageResource(R.id.image_photo,R.drawable.deal_photo_default_2);
        }else{
            helper.setGone(R.id.image_delete,false);
            Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.image_photo));
        }
    }
}
