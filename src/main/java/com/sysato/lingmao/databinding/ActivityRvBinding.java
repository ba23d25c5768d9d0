/*
 * Declares the typed view handle for activity_rv: a Navigation title bar and one RecyclerView,
 * both final and set once by the subclass constructor. Callers pick an inflate overload for a new
 * tree or bind for an existing one. Every path passes R.layout.activity_rv to ViewDataBinding so
 * the matching binding class is built.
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

import com.sysato.lingmao.R;
import com.sysato.lingmao.view.Navigation;

/**
 * Binding for activity_rv, the screen of a title bar over one list, shared by several lists.
 */
public abstract class ActivityRvBinding extends ViewDataBinding {
  @NonNull
  public final Navigation navigation;

  /**
   * Nothing in this binding sets the adapter or layout manager; the caller owns that.
   */
  @NonNull
  public final RecyclerView rv;

  protected ActivityRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Navigation navigation, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.rv = rv;
  }

  @NonNull
  public static ActivityRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil; the deprecated overload below accepts one
    // directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRvBinding>inflateInternal(inflater, R.layout.activity_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRvBinding>inflateInternal(inflater, R.layout.activity_rv, null, false, component);
  }

  public static ActivityRvBinding bind(@NonNull View view) {
    // For a view already inflated from activity_rv.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRvBinding)bind(component, view, R.layout.activity_rv);
  }
}
