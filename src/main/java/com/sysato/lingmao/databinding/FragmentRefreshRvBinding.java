/*
 * Declares the binding type for fragment_refresh_rv, a RecyclerView under a SwipeRefreshLayout,
 * with no variables. Every inflate and bind overload resolves through
 * R.layout.fragment_refresh_rv. The inflate forms differ only in the parent, attachToRoot and
 * component they pass on.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysato.lingmao.R;

/**
 * Binding for fragment_refresh_rv: a list under pull-to-refresh. No variables.
 */
public abstract class FragmentRefreshRvBinding extends ViewDataBinding {
  /**
   * In the concrete binding this is also the root view, stored in slot 0.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  protected FragmentRefreshRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refresh, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rv = rv;
  }

  @NonNull
  public static FragmentRefreshRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefreshRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the concrete binding. attachToRoot decides whether the tree joins
    // root.
    return ViewDataBinding.<FragmentRefreshRvBinding>inflateInternal(inflater, R.layout.fragment_refresh_rv, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefreshRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefreshRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to add the root to a container.
    return ViewDataBinding.<FragmentRefreshRvBinding>inflateInternal(inflater, R.layout.fragment_refresh_rv, null, false, component);
  }

  public static FragmentRefreshRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefreshRvBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_refresh_rv tree for this layout id to apply.
    return (FragmentRefreshRvBinding)bind(component, view, R.layout.fragment_refresh_rv);
  }
}
