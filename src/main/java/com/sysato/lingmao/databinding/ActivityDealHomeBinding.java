/*
 * Gives typed access to three views of the activity_deal_home layout, a FrameLayout named body, an
 * ImageView and a LinearLayout, and declares no bindable variables. Each inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_deal_home, passing the
 * default component when none is given. The object returned is the subclass the component maps to
 * that layout, cast to this type.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.R;

public abstract class ActivityDealHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout body;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Only stores views that the caller has already resolved. The local field count is passed to the
   * superclass.
   */
  protected ActivityDealHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout body, ImageView imBack, LinearLayout llBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.imBack = imBack;
    this.llBack = llBack;
  }

  /**
   * With a non-null root and attachToRoot false, root is still used to build layout params for the
   * inflated view.
   */
  @NonNull
  public static ActivityDealHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDealHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDealHomeBinding>inflateInternal(inflater, R.layout.activity_deal_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so layout params on the root element that depend
   * on a parent are not applied.
   */
  @NonNull
  public static ActivityDealHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDealHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDealHomeBinding>inflateInternal(inflater, R.layout.activity_deal_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_deal_home, using the default component.
   */
  public static ActivityDealHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDealHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDealHomeBinding)bind(component, view, R.layout.activity_deal_home);
  }
}
