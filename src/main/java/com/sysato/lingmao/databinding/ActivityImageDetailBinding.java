/*
 * Declares the abstract binding for the image detail layout, which exposes only two views, a
 * ViewPager and the page-index TextView, and no variables. The constructor stores both references
 * once. The inflate and bind overloads that take no component fetch DataBindingUtil's default
 * component and delegate to the deprecated variants. Those call inflateInternal or bind with
 * R.layout.activity_image_detail, so each path produces a binding for that one layout.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sysato.lingmao.R;

/**
 * Binding for R.layout.activity_image_detail: the pager of full-size images and the page index.
 */
public abstract class ActivityImageDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ViewPager vp;

  /**
   * The two views are final and set only here; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ActivityImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIndex, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndex = tvIndex;
    this.vp = vp;
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the result's root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate with a parent ends here, using R.layout.activity_image_detail.
    return ViewDataBinding.<ActivityImageDetailBinding>inflateInternal(inflater, R.layout.activity_image_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach inflate the layout standalone; the caller adds the root view.
    return ViewDataBinding.<ActivityImageDetailBinding>inflateInternal(inflater, R.layout.activity_image_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component.
   */
  public static ActivityImageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type for the activity_image_detail layout id.
    return (ActivityImageDetailBinding)bind(component, view, R.layout.activity_image_detail);
  }
}
