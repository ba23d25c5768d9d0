/*
 * Abstract binding for the navigation_1 layout. It holds the back image, the root RelativeLayout,
 * the title view and a bindable title string that subclasses set through setTitle. The static
 * inflate and bind methods create a binding for that layout or attach one to an existing view. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.R;

public abstract class Navigation1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imBack;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing field for the bindable title; getTitle returns it as last stored, null before any set.
   */
  @Bindable
  protected String mTitle;

  /**
   * The views arrive already looked up; _localFieldCount is the number of observable fields the
   * subclass watches.
   */
  protected Navigation1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imBack, RelativeLayout rlRoot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBack = imBack;
    this.rlRoot = rlRoot;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static Navigation1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Navigation1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<Navigation1Binding>inflateInternal(inflater, R.layout.navigation_1, root, attachToRoot, component);
  }

  @NonNull
  public static Navigation1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Navigation1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no parent layout parameters.
    return ViewDataBinding.<Navigation1Binding>inflateInternal(inflater, R.layout.navigation_1, null, false, component);
  }

  @NonNull
  public static Navigation1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Navigation1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated navigation_1 layout for this cast to succeed.
    return (Navigation1Binding)bind(component, view, R.layout.navigation_1);
  }
}
