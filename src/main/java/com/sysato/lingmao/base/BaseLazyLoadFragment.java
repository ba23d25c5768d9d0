package com.sysato.lingmao.base;

import androidx.databinding.ViewDataBinding;

/**
 * Fragment whose content is set up only when it first becomes the resumed (visible) page:
 * initFragment() runs once per view, on the first onResume.
 */
public abstract class BaseLazyLoadFragment<DB extends ViewDataBinding> extends BaseFragment<DB> {

    private boolean isLoaded = false;

    protected abstract void initFragment();

    @Override
    protected void init() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded && !isHidden()) {
            isLoaded = true;
            initFragment();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
    }
}
