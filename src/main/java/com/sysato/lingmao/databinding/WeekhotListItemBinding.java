/*
 * Abstract binding for the weekhot_list_item layout, holding a RecyclerView, a plain View and a
 * bindable list of games that subclasses set through setData. The static inflate and bind methods
 * create a binding for that layout or attach one to an existing view. The shorter overloads use
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.GameBean;

import java.util.List;

public abstract class WeekhotListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View view;

  /**
   * Last list given to setData; getData returns it and may return null.
   */
  @Bindable
  protected List<GameBean> mData;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount is the number of
   * observable fields it watches.
   */
  protected WeekhotListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.view = view;
  }

  public abstract void setData(@Nullable List<GameBean> Data);

  @Nullable
  public List<GameBean> getData() {
    return mData;
  }

  @NonNull
  public static WeekhotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeekhotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<WeekhotListItemBinding>inflateInternal(inflater, R.layout.weekhot_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static WeekhotListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeekhotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<WeekhotListItemBinding>inflateInternal(inflater, R.layout.weekhot_list_item, null, false, component);
  }

  @NonNull
  public static WeekhotListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeekhotListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated weekhot_list_item layout for this cast to succeed.
    return (WeekhotListItemBinding)bind(component, view, R.layout.weekhot_list_item);
  }
}
