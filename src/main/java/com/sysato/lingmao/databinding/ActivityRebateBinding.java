/*
 * Declares the typed view handle for activity_rebate: a Navigation title bar, the shared
 * RecyclerView and the TabLayout that switches it. All three fields are final and set once by the
 * subclass constructor. Each inflate or bind overload resolves to ViewDataBinding with
 * R.layout.activity_rebate, and the shorter overloads fill in DataBindingUtil's default component.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sysato.lingmao.R;
import com.sysato.lingmao.view.Navigation;

/**
 * Binding for activity_rebate: two tabs (apply, records) over one list. No variables.
 */
public abstract class ActivityRebateBinding extends ViewDataBinding {
  @NonNull
  public final Navigation navigation;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tabLayoutEvent;

  /**
   * ActivityRebateBindingImpl casts the views from mapBindings slots 1 to 3 before passing them
   * in; this constructor only stores them.
   */
  protected ActivityRebateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Navigation navigation, RecyclerView rv, TabLayout tabLayoutEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.rv = rv;
    this.tabLayoutEvent = tabLayoutEvent;
  }

  @NonNull
  public static ActivityRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component registered through
    // DataBindingUtil.setDefaultComponent is applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRebateBinding>inflateInternal(inflater, R.layout.activity_rebate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRebateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRebateBinding>inflateInternal(inflater, R.layout.activity_rebate, null, false, component);
  }

  public static ActivityRebateBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_rebate rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRebateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRebateBinding)bind(component, view, R.layout.activity_rebate);
  }
}
