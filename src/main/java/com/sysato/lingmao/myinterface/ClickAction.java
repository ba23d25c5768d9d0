/*
 * Lets any type with findViewById register itself as the click listener for several views by id.
 * The default onClick does nothing until the implementer overrides it.
 */
package com.sysato.lingmao.myinterface;

import android.view.View;

/**
 * View 点击事件接口
 */
public interface ClickAction extends View.OnClickListener {

    <V extends View> V findViewById(int id);

    /**
     * View 点击
     */
    default void onClick(View v){}

    /**
     * 设置view的点击事件(整形可变参数)
     *
     * @param ids                 多个view的id
     */
    default void setOnClickListener(int...ids) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }
}
