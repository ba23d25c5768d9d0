/*
 * Declares the binding for one card-record row, which has one bindable variable: a pay record of
 * type ListsBean. No views are exposed, so the row's content changes only through setData. setData
 * is abstract, so the concrete subclass can set its dirty bit and schedule a rebind. getData
 * returns the last record set. The static inflate and bind overloads delegate to the
 * component-taking forms, which call ViewDataBinding to inflate item_card_record or to bind a tree
 * already inflated from it.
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
 * Binding for item_card_record: one card purchase, its time, kind and end date, in three
 * columns (the header row uses the same layout).
 */
public abstract class ItemCardRecordBinding extends ViewDataBinding {
  /**
   * Uses the same ListsBean type as the bill row. This row reads its time, type and end-date
   * fields instead of the amount.
   */
  @Bindable
  protected PayRecordsResult.DataBean.ListsBean mData;

  protected ItemCardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable PayRecordsResult.DataBean.ListsBean data);

  @Nullable
  public PayRecordsResult.DataBean.ListsBean getData() {
    // Returns null until setData has been called.
    return mData;
  }

  @NonNull
  public static ItemCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_card_record, optionally attaching it to root. When root is given it also
    // supplies the layout params for the row's top view.
    return ViewDataBinding.<ItemCardRecordBinding>inflateInternal(inflater, R.layout.item_card_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardRecordBinding>inflateInternal(inflater, R.layout.item_card_record, null, false, component);
  }

  public static ItemCardRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from item_card_record.
    return (ItemCardRecordBinding)bind(component, view, R.layout.item_card_record);
  }
}
