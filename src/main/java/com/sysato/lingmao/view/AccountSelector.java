/*
 * Builds the popup's list once, in the constructor, from a Room database that is opened, queried
 * and closed right there on the calling thread. The builder methods set the width and a dismiss
 * callback and return the same selector, so calls chain before showAsDropDown. A row click passes
 * that row's account to the listener, then dismisses, which also fires any dismiss callback.
 */
package com.sysato.lingmao.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.BaseDataBindingAdapter;
import com.sysato.lingmao.databinding.ItemPopAccountBinding;
import com.sysato.lingmao.db.AccountDatabase;
import com.sysato.lingmao.domain.Account;

/**
 * 登录页的账号下拉框：列出本机登录过的账号（最近的在前），选中一个交给 OnSelectListener 并关闭。
 */
public class AccountSelector {

    private final PopupWindow popupWindow;

    public AccountSelector(Activity activity, OnSelectListener listener) {
        // allowMainThreadQueries lets the account query run synchronously here, and the query is
        // made before close() is reached.
        AccountDatabase adb = Room.databaseBuilder(activity, AccountDatabase.class, "Account").allowMainThreadQueries().build();
        BaseDataBindingAdapter<Account, ItemPopAccountBinding> adapter = new BaseDataBindingAdapter<>(R.layout.item_pop_account, adb.accountDao().getAllAccount());
        adb.close();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        rv.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));

        // The last argument makes the popup focusable so it takes touches and the back key; with
        // outside-touchable set and a background drawable (fully transparent, colour 0), a tap
        // outside dismisses it.
        popupWindow = new PopupWindow(rv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        adapter.setOnItemClickListener((a, view, position) -> {
            listener.onSelect(adapter.getItem(position));
            popupWindow.dismiss();
        });
    }

    public AccountSelector addOnDismissListener(OnDismissListener listener) {
        // Only one dismiss listener is kept: a second call replaces the first.
        popupWindow.setOnDismissListener(() -> listener.onDismiss(popupWindow));
        return this;
    }

    public AccountSelector setWidth(int width) {
        popupWindow.setWidth(width);
        return this;
    }

    public void showAsDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public interface OnSelectListener {
        void onSelect(Account account);
    }

    public interface OnDismissListener {
        void onDismiss(PopupWindow popupWindow);
    }
}
