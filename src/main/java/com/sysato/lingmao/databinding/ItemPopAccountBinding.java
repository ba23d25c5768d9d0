/*
 * Declares the bindable Account for one row of item_pop_account and the static ways to get a
 * binding for that layout. The inflate overloads all delegate to ViewDataBinding.inflateInternal
 * with the row layout id, using DataBindingUtil's default component unless one is passed. bind
 * attaches to a row that is already inflated. setData, implemented in ItemPopAccountBindingImpl,
 * stores the account and schedules a pass that shows its username.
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
import com.sysato.lingmao.domain.Account;

/**
 * Binding for R.layout.item_pop_account: one saved account in the account selector.
 */
public abstract class ItemPopAccountBinding extends ViewDataBinding {
  /**
   * getData hands back the object last set, so code holding the row can recover the account. It
   * may be null.
   */
  @Bindable
  protected Account mData;

  protected ItemPopAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Account data);

  @Nullable
  public Account getData() {
    return mData;
  }

  @NonNull
  public static ItemPopAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopAccountBinding>inflateInternal(inflater, R.layout.item_pop_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params on the row's root element are not applied.
    return ViewDataBinding.<ItemPopAccountBinding>inflateInternal(inflater, R.layout.item_pop_account, null, false, component);
  }

  public static ItemPopAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the row layout id and casts it to this type.
    return (ItemPopAccountBinding)bind(component, view, R.layout.item_pop_account);
  }
}
