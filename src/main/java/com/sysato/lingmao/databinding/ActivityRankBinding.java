/*
 * Declares the typed view handle for activity_rank, whose only view is body, the container a
 * ranking fragment is placed into. Every static entry point ends in ViewDataBinding with
 * R.layout.activity_rank, and the subclass constructor fills body once from the mapped view tree.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.R;

/**
 * Binding for activity_rank: only the body container that receives the ranking fragment.
 */
public abstract class ActivityRankBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. ActivityRankBindingImpl passes the mapped root here, so body is
   * the layout's root view rather than a child of it.
   */
  @NonNull
  public final FrameLayout body;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the Impl passes 0.
   */
  protected ActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout body) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankBinding>inflateInternal(inflater, R.layout.activity_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRankBinding>inflateInternal(inflater, R.layout.activity_rank, null, false, component);
  }

  public static ActivityRankBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_rank instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRankBinding)bind(component, view, R.layout.activity_rank);
  }
}
