/*
 * Holds the back image, list and go text of the fragment_coupon_pre layout and the static methods
 * that create or attach the binding. The inflate forms without a component pass the default one on
 * to the forms that take it. Those forms inflate the layout and return its binding, and bind turns
 * an inflated view into the same type.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.R;

/**
 * Binding for fragment_coupon_pre, the coupon preview page. No variables.
 */
public abstract class FragmentCouponPreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvGo;

  /**
   * Fields are assigned in the order ivBack, rv, tvGo, and the subclass follows this order when it
   * casts slots 1 to 3.
   */
  protected FragmentCouponPreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rv, TextView tvGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvGo = tvGo;
  }

  @NonNull
  public static FragmentCouponPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root, and the return value is the binding
    // either way.
    return ViewDataBinding.<FragmentCouponPreBinding>inflateInternal(inflater, R.layout.fragment_coupon_pre, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponPreBinding>inflateInternal(inflater, R.layout.fragment_coupon_pre, null, false, component);
  }

  public static FragmentCouponPreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponPreBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_coupon_pre layout for this cast to hold.
    return (FragmentCouponPreBinding)bind(component, view, R.layout.fragment_coupon_pre);
  }
}
