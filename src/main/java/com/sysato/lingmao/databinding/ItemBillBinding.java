/*
 * Declares the binding for one bill row, which carries a single bindable variable: a pay record of
 * type ListsBean. The layout's text views are not exposed as fields, so callers change the row
 * only through setData. setData is abstract, so the concrete subclass can mark the record dirty
 * and schedule the rebind that fills the row. getData returns the record last set. The static
 * inflate and bind overloads follow the usual path through ViewDataBinding, and the short forms
 * supply the default component.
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
import com.sysato.lingmao.domain.PayRecordsResult;

/**
 * Binding for item_bill: one coin record, its kind, time and amount.
 */
public abstract class ItemBillBinding extends ViewDataBinding {
  /**
   * May be null. The row then shows empty texts.
   */
  @Bindable
  protected PayRecordsResult.DataBean.ListsBean mData;

  protected ItemBillBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable PayRecordsResult.DataBean.ListsBean data);

  @Nullable
  public PayRecordsResult.DataBean.ListsBean getData() {
    // Returns null until setData has been called.
    return mData;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_bill, optionally attaching it to root. For list rows, root is usually the
    // parent passed to the adapter, with attachToRoot false.
    return ViewDataBinding.<ItemBillBinding>inflateInternal(inflater, R.layout.item_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBillBinding>inflateInternal(inflater, R.layout.item_bill, null, false, component);
  }

  public static ItemBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from item_bill.
    return (ItemBillBinding)bind(component, view, R.layout.item_bill);
  }
}
