/*
 * Declares the task row binding for item_task. It offers the status button tvStatus, reachable
 * directly, and a bindable TaskResult.CBean. The inflate overloads end in
 * ViewDataBinding.inflateInternal with the row layout id, filling in DataBindingUtil's default
 * component when none is passed. bind attaches to a row that is already inflated.
 * ItemTaskBindingImpl's setData stores the task and schedules a pass that sets the icon, the
 * texts, the status label and the button's enabled state.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.TaskResult;

/**
 * Binding for item_task: one task, its gold and the button its status gives.
 */
public abstract class ItemTaskBinding extends ViewDataBinding {
  /**
   * Callers can reach it, for instance to add a click listener. Its text and enabled state are
   * rewritten by every pass with a dirty bit, so values set on it by hand do not outlast the next
   * setData.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * May be null. The pass then clears the texts and treats the status as 0.
   */
  @Bindable
  protected TaskResult.CBean mData;

  protected ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
  }

  public abstract void setData(@Nullable TaskResult.CBean data);

  @Nullable
  public TaskResult.CBean getData() {
    return mData;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row's root layout params are not applied.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, null, false, component);
  }

  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the row layout id and casts it to this type.
    return (ItemTaskBinding)bind(component, view, R.layout.item_task);
  }
}
