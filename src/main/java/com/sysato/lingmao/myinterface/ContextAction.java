/*
 * Derives resources, strings, drawables, colors, system services and activity launches from the
 * single getContext method an implementer provides.
 */
package com.sysato.lingmao.myinterface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public interface ContextAction {
    Context getContext();

    default Resources getResources() {
        return getContext().getResources();
    }

    default String getString(int resId      ) {
        return getContext().getString(resId);
    }

    /**
     * Goes through Resources so the format arguments are applied to the string resource.
     */
    default String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    default Drawable getDrawable(int drawableId) {
        return ContextCompat.getDrawable(getContext(), drawableId);
    }

    default int getColor(int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    /**
     * Builds an explicit Intent for the class and hands it to startActivity(Intent), so the
     * new-task rule there also applies.
     */
    default void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    default void startActivity(Intent intent) {
        // A non-Activity context has no task of its own, so the launch needs
        // FLAG_ACTIVITY_NEW_TASK. The flag is added to the caller's own Intent object.
        if (!(getContext() instanceof Activity)) {
            // 因为不是在 Activity 中调用的方法，所以必须给 Intent 设置一个 FLAG_ACTIVITY_NEW_TASK 的标记
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getContext().startActivity(intent);
    }

    default <S> S getSystemService(Class<S> serviceClass) {
        return ContextCompat.getSystemService(getContext(), serviceClass);
    }

}
