/*
 * Generic list adapter that binds each item into a data-binding layout through the variable
 * BR.data, with an optional Fun hook for extra per-row work. For each row, convert calls the hook
 * first and then sets the item and runs the pending bindings, so anything the hook writes to a
 * view that the layout also binds from data is replaced. The two constructors that take no hook
 * leave mFun null, and convert then skips the hook.
 */
package com.sysato.lingmao.adapter;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sysato.lingmao.BR;

import java.util.List;

public class BaseDataBindingAdapter<T, BD extends ViewDataBinding> extends
        BaseQuickAdapter<T, BaseDataBindingHolder<BD>> implements LoadMoreModule {
    Fun<BD, T> mFun;

    public BaseDataBindingAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseDataBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseDataBindingAdapter(int layoutResId, Fun<BD, T> mFun) {
        super(layoutResId);
        this.mFun = mFun;
    }

    public BaseDataBindingAdapter(int layoutResId, @Nullable List<T> data, Fun<BD, T> mFun) {
        super(layoutResId, data);
        this.mFun = mFun;
    }

    @Override
    protected void convert(BaseDataBindingHolder<BD> helper, T item) {
        if (helper.getDataBinding() != null) {
            if (mFun != null) {
                // An exception thrown by the hook is logged under the tag Adapter and dropped, so
                // the row still gets its item bound.
                try {
                    mFun.extra(helper, item);
                } catch (Exception e) {
                    Log.e("Adapter", "convert: ", e);
                }
            }
            helper.getDataBinding().setVariable(BR.data, item);
            // Evaluates the binding now instead of on the next frame, so a recycled row does not
            // briefly show the previous item's values.
            helper.getDataBinding().executePendingBindings();
        }
    }

    public interface Fun<BD extends ViewDataBinding, T> {
        void extra(BaseDataBindingHolder<BD> holder, T item);
    }
}
