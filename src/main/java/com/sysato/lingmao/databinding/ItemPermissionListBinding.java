/*
 * Declares the bindable permission entry for item_permission_list and the static factories that
 * give a binding for that layout. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with the layout id, filling in DataBindingUtil's default component where none is passed. bind
 * attaches to a row that is already inflated. ItemPermissionListBindingImpl implements setData,
 * which stores the entry and schedules a pass that writes its name and description into two text
 * views.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.PermissionListBean;

/**
 * Binding for R.layout.item_permission_list: one permission, its name and what it is used for.
 */
public abstract class ItemPermissionListBinding extends ViewDataBinding {
  /**
   * A null entry means both texts are cleared on the next pass.
   */
  @Bindable
  protected PermissionListBean mData;

  protected ItemPermissionListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable PermissionListBean data);

  @Nullable
  public PermissionListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemPermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPermissionListBinding>inflateInternal(inflater, R.layout.item_permission_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPermissionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row's layout params from its root element are not applied.
    return ViewDataBinding.<ItemPermissionListBinding>inflateInternal(inflater, R.layout.item_permission_list, null, false, component);
  }

  public static ItemPermissionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPermissionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the row layout id and casts it to this type.
    return (ItemPermissionListBinding)bind(component, view, R.layout.item_permission_list);
  }
}
