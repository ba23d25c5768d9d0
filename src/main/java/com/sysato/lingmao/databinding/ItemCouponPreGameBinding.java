/*
 * Holds the views of one game row in the coupon preview and the ListsBeanX item that the row
 * shows. Callers get an instance from an inflate or bind overload and then pass an item to
 * setData. The concrete subclass copies the item's fields into ivGame and tvName. rv is exposed
 * only so that outside code can fill it. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the item_coupon_pre_game layout id, and uses the
 * default binding component when none is given.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.CounponHallResult;

/**
 * Binding for item_coupon_pre_game: one game of the coupon preview, its coupons in rv.
 */
public abstract class ItemCouponPreGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGame;

  /**
   * Exposed so the caller can attach an adapter and a layout manager; no binding expression writes
   * into it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the last item passed to setData and is what getData returns; it is null before the first
   * call.
   */
  @Bindable
  protected CounponHallResult.CBean.ListsBeanX mData;

  protected ItemCouponPreGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGame, RecyclerView rv, TextView tvName) {
    // The local field count goes to ViewDataBinding, which sizes its tracking of observable fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGame = ivGame;
    this.rv = rv;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable CounponHallResult.CBean.ListsBeanX data);

  @Nullable
  public CounponHallResult.CBean.ListsBeanX getData() {
    return mData;
  }

  @NonNull
  public static ItemCouponPreGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed on DataBindingUtil, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponPreGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponPreGameBinding>inflateInternal(inflater, R.layout.item_coupon_pre_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponPreGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponPreGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, layout attributes on the root that need a parent are
    // not applied, so the caller must add the view to a container itself.
    return ViewDataBinding.<ItemCouponPreGameBinding>inflateInternal(inflater, R.layout.item_coupon_pre_game, null, false, component);
  }

  public static ItemCouponPreGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponPreGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_coupon_pre_game layout, because the result of the
    // library call is cast straight to this type.
    return (ItemCouponPreGameBinding)bind(component, view, R.layout.item_coupon_pre_game);
  }
}
