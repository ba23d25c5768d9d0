/*
 * Declares the typed binding for the coupon hall layout, exposing its title bar, list and toolbar
 * row as final fields for activity code to use directly. With no variables there are no setters,
 * and the static inflate and bind methods all go through the data binding runtime with the
 * activity_coupon_hall layout id.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.R;
import com.sysato.lingmao.view.Navigation;

/**
 * Binding for activity_coupon_hall: the title bar over a header and the list of games with
 * coupons. No variables.
 */
public abstract class ActivityCouponHallBinding extends ViewDataBinding {
  @NonNull
  public final Navigation navigation;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Views arrive in the order navigation, rv, toolbar from the subclass's slot array; the base
   * keeps _localFieldCount, which this layout's implementation passes as 0.
   */
  protected ActivityCouponHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Navigation navigation, RecyclerView rv, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCouponHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on, so callers need not name one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponHallBinding>inflateInternal(inflater, R.layout.activity_coupon_hall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityCouponHallBinding>inflateInternal(inflater, R.layout.activity_coupon_hall, null, false, component);
  }

  public static ActivityCouponHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponHallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from activity_coupon_hall for the cast to hold.
    return (ActivityCouponHallBinding)bind(component, view, R.layout.activity_coupon_hall);
  }
}
