/*
 * Base for fragments built on data binding. Subclasses give a layout id and an init step, and the
 * base keeps the host activity, binds the layout to the view lifecycle and offers shared helpers
 * for logging, toasts, network-failure notices, repeat-click guarding and status bar spacing.
 * mContext and mBinding are set only once their callbacks have run, so subclasses should use them
 * from init() onward.
 */
package com.sysato.lingmao.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.sysato.lingmao.R;

/**
 * Data binding fragment: onCreateView inflates getLayoutId() into mBinding, and init() runs once
 * the view exists, before onStart.
 */
public abstract class BaseFragment<DB extends ViewDataBinding> extends Fragment {

    protected String TAG = getClass().getSimpleName();

    /**
     * Edition code sent to the server for each edition / tab position; 2 is the H5 edition.
     */
    protected int[] editionCode = {0, 1, 2};

    protected DB mBinding;

    protected FragmentActivity mContext;

    /**
     * Time of the last checkClick call, moved forward on every call.
     */
    private long lastClickTime = 0;

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Using the view lifecycle owner rather than the fragment stops LiveData bound in the
        // layout when the view is destroyed, even while the fragment itself stays on the back
        // stack.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs after super, once the view exists, so subclasses can rely on mBinding and
        // getView() being set.
        init();
    }

    public FragmentActivity getAttachActivity() {
        return mContext;
    }

    protected void log(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    protected void toast(CharSequence msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 网络请求失败
     */
    protected void netFailed(Exception e) {
        // A null exception logs an empty line instead of throwing, and the user sees the same
        // net_error toast whatever the cause.
        log(e == null ? "" : e.getLocalizedMessage());
        Toast.makeText(mContext, R.string.net_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * 检查是否快速点击（1秒内）
     */
    protected boolean checkClick() {
        long now = System.currentTimeMillis();
        // Example: calls at 5000 and 5600 ms give 600 < 1000, so the second is a repeat. Because
        // the stamp moves on every call, taps that keep coming 600 ms apart keep reporting
        // repeats.
        boolean repeated = now - lastClickTime < 1000;
        lastClickTime = now;
        return repeated;
    }

    /**
     * Moves a top view below the status bar.
     */
    protected void setViewFitsSystemWindowsL(View view) {
        ImmersionBar.setTitleBarMarginTop(this, view);
    }

    protected int getStatusBarHeight() {
        return ImmersionBar.getStatusBarHeight(this);
    }
}
