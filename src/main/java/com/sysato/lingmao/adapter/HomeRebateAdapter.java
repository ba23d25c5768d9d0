/*
 * A ListView-style adapter that turns each RebateBean into a single-line TextView. The text comes
 * from the home_text3 string resource, filled with the username, game name and money and then
 * rendered as HTML. setData only swaps the list reference, so callers must call
 * notifyDataSetChanged for the list to redraw.
 */
package com.sysato.lingmao.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.HomeBean;

import java.util.ArrayList;
import java.util.List;

public class HomeRebateAdapter extends BaseAdapter {

    /**
     * Starts as an empty list so that getCount returns 0 before setData is called; getCount also
     * returns 0 if null is set later.
     */
    private List<HomeBean.RebateBean> data = new ArrayList<>();
    private final Context mContext;

    public HomeRebateAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public HomeBean.RebateBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // home_text3 takes three arguments in order (user, game, money as text), and Html.fromHtml
        // renders any markup the resource contains.
        Spanned spannedText = Html.fromHtml(mContext.getResources().getString(R.string.home_text3,
                getItem(position).getUsername(), getItem(position).getGamename(), String.valueOf(getItem(position).getMoney())));
        // convertView is ignored, so every call builds a fresh TextView and none is reused.
        TextView view = new TextView(mContext);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        view.setTextColor(mContext.getResources().getColor(R.color.color_text_1));
        view.setText(spannedText);
        view.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
        // A single line with an end ellipsis keeps long names from wrapping the row.
        view.setSingleLine();
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public List<HomeBean.RebateBean> getData() {
        return data;
    }

    public void setData(List<HomeBean.RebateBean> data) {
        // Keeps the caller's list object itself, so later changes to that list appear on the next
        // getView.
        this.data = data;
    }
}
