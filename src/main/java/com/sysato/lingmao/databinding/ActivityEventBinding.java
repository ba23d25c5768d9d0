/*
 * Binding for the activity_event layout that exposes its single ViewPager. Its static inflate and
 * bind factories fill in DataBindingUtil.getDefaultComponent() when no component is given, then
 * route to ViewDataBinding.inflateInternal or bind with R.layout.activity_event.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sysato.lingmao.R;

public abstract class ActivityEventBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager eventViewpager;

  /**
   * Stores the ViewPager that a subclass finds; _localFieldCount is handed straight to
   * ViewDataBinding.
   */
  protected ActivityEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager eventViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventViewpager = eventViewpager;
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so only activity_event can come out of this call.
    return ViewDataBinding.<ActivityEventBinding>inflateInternal(inflater, R.layout.activity_event, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached view that the caller must add to
    // a hierarchy.
    return ViewDataBinding.<ActivityEventBinding>inflateInternal(inflater, R.layout.activity_event, null, false, component);
  }

  public static ActivityEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast gives callers the typed eventViewpager without a further lookup.
    return (ActivityEventBinding)bind(component, view, R.layout.activity_event);
  }
}
