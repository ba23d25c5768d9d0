package com.sysato.lingmao.dialog;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

/**
 * Builder dialog whose content is the data binding layout of getLayoutId(), inflated in the
 * constructor so that mBinding can be used right after super(activity).
 */
public abstract class BaseDataBindingDialog<DB extends ViewDataBinding, B extends BaseDialogFragment.Builder>
        extends BaseDialogFragment.Builder<B> {

    protected DB mBinding;

    public BaseDataBindingDialog(FragmentActivity activity) {
        super(activity);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), getLayoutId(), new FrameLayout(activity), false);
        mBinding.setLifecycleOwner(activity);
        setContentView(mBinding.getRoot());
    }

    public abstract int getLayoutId();
}
