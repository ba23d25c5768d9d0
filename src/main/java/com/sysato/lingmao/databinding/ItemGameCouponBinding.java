/*
 * Declares the binding for one coupon row of the welfare page. It exposes six text views and one
 * LinearLayout as fixed fields, and it holds a CouponsBean in mData. The concrete subclass
 * implements setData and moves the bean's values into the views, and getData returns the stored
 * bean. Every inflate and bind overload ends in ViewDataBinding with the item_game_coupon layout
 * id, and uses the default binding component when none is given.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.WelfareResult;

/**
 * Abstract binding for R.layout.item_game_coupon, one coupon of the welfare page.
 */
public abstract class ItemGameCouponBinding extends ViewDataBinding {
  /**
   * The view fields are set once from the constructor arguments and are never reassigned.
   */
  @NonNull
  public final TextView couponNumber;

  @NonNull
  public final TextView discountName;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView needNumber;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGot;

  /**
   * Holds the bean last passed to setData; it is null before the first call.
   */
  @Bindable
  protected WelfareResult.CBean.CouponsBean mData;

  protected ItemGameCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponNumber, TextView discountName, LinearLayout ll1, TextView needNumber,
      TextView time, TextView tvDesc, TextView tvGot) {
    // The local field count is passed on to ViewDataBinding, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.couponNumber = couponNumber;
    this.discountName = discountName;
    this.ll1 = ll1;
    this.needNumber = needNumber;
    this.time = time;
    this.tvDesc = tvDesc;
    // The constructor only stores the view references; no values are written to the views until a
    // bind runs.
    this.tvGot = tvGot;
  }

  public abstract void setData(@Nullable WelfareResult.CBean.CouponsBean Data);

  @Nullable
  public WelfareResult.CBean.CouponsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemGameCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one held by DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_game_coupon under root and returns the matching binding cast
    // to this type.
    return ViewDataBinding.<ItemGameCouponBinding>inflateInternal(inflater, R.layout.item_game_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout attributes on the root that need a parent are not applied, so the
    // caller must add the view to a container itself.
    return ViewDataBinding.<ItemGameCouponBinding>inflateInternal(inflater, R.layout.item_game_coupon, null, false, component);
  }

  public static ItemGameCouponBinding bind(@NonNull View view) {
    // Resolves with the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a item_game_coupon layout.
    return (ItemGameCouponBinding)bind(component, view, R.layout.item_game_coupon);
  }
}
