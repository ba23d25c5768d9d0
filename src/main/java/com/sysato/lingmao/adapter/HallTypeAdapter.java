/*
 * Shows game categories as a sectioned list. Header rows are always drawn selected and item rows
 * unselected. The no-argument constructor uses the current layouts, and the int constructor uses
 * the "_old" ones. select(pos) moves the selected flag on the data beans, refreshes the list,
 * remembers the position and scrolls to it.
 */
package com.sysato.lingmao.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.GameTypeResult;

import java.util.ArrayList;

public class HallTypeAdapter extends BaseSectionQuickAdapter<GameTypeResult.CBean, BaseViewHolder> {

    private int selectedPosition = 0;
    private int old = 0;

    public HallTypeAdapter() {
        super(R.layout.item_hall_type_head, R.layout.item_hall_type, new ArrayList<>());
        addItemType(0, R.layout.item_hall_type);
        addItemType(1, R.layout.item_hall_type_head);
    }

    public HallTypeAdapter(int old) {
        super(R.layout.item_hall_type_head_old, R.layout.item_hall_type_old, new ArrayList<>());
        addItemType(0, R.layout.item_hall_type_old);
        addItemType(1, R.layout.item_hall_type_head_old);
        this.old = old;
    }

    @Override
    protected void convert(BaseViewHolder holder, GameTypeResult.CBean cBean) {
        TextView tv = holder.getView(R.id.tv);
        tv.setText(cBean.getName());
        // Item rows are reset to unselected on every bind, clearing any state left on a recycled
        // view; convertHeader gives headers the opposite.
        tv.setSelected(false);
    }

    /**
     * Clears the flag at the previous position before setting the new one. selectedPosition starts
     * at 0, so the first call clears item 0. pos must be a valid index into getData(), and the
     * adapter must be attached to a RecyclerView for getRecyclerView to return a view to scroll.
     */
    public void select(int pos) {
        getData().get(selectedPosition).setSelected(false);
        getData().get(pos).setSelected(true);
        notifyDataSetChanged();
        selectedPosition = pos;
        getRecyclerView().smoothScrollToPosition(pos);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, GameTypeResult.CBean item) {
        helper.setText(R.id.tv, item.getName()).getView(R.id.tv).setSelected(true);
    }
}
