/*
 * Declares the binding for one coupon row of the preview, which holds a ListsBean in mData. It
 * exposes no view fields, so all view updates happen inside the concrete subclass when setData is
 * called. Every inflate and bind overload ends in ViewDataBinding with the item_coupon_pre_game...
 * layout id item_coupon_pre_gift, and uses the default binding component when none is given.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.CounponHallResult;

/**
 * Binding for item_coupon_pre_gift: one coupon of the preview, its worth, threshold and name.
 */
public abstract class ItemCouponPreGiftBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setData and read back by getData; it is null until the
   * first call.
   */
  @Bindable
  protected CounponHallResult.CBean.ListsBeanX.ListsBean mData;

  protected ItemCouponPreGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is passed through unchanged, and the constructor adds no views of its
    // own.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable CounponHallResult.CBean.ListsBeanX.ListsBean data);

  @Nullable
  public CounponHallResult.CBean.ListsBeanX.ListsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemCouponPreGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds, which is null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponPreGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponPreGiftBinding>inflateInternal(inflater, R.layout.item_coupon_pre_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponPreGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponPreGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout attributes on the root that need a parent are dropped
    // until the caller adds the view somewhere.
    return ViewDataBinding.<ItemCouponPreGiftBinding>inflateInternal(inflater, R.layout.item_coupon_pre_gift, null, false, component);
  }

  public static ItemCouponPreGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponPreGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an item_coupon_pre_gift layout.
    return (ItemCouponPreGiftBinding)bind(component, view, R.layout.item_coupon_pre_gift);
  }
}
