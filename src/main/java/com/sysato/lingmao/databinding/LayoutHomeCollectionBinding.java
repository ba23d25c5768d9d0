/*
 * Declares the binding for the title row of the home page's collection. It holds the
 * Collection1Bean whose name is shown and the click listener that the subclass attaches to the tv3
 * link. Callers inflate or bind the layout, then call setData and setOnClick in either order; each
 * setter only flags its value for the next binding pass.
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
import com.sysato.lingmao.domain.HomeBean;

/**
 * Title row of the home page's collection: the collection's name and a "more" link that opens it.
 */
public abstract class LayoutHomeCollectionBinding extends ViewDataBinding {
  /**
   * Exposed for callers. The subclass also routes the onClick variable to this view's click
   * listener on each pass that flags it.
   */
  @NonNull
  public final TextView tv3;

  @Bindable
  protected HomeBean.Collection1Bean mData;

  /**
   * Last listener given to setOnClick. A null value clears the link's listener on the next pass.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The subclass locates tv3 among its mapped views before this constructor runs, and no
   * observable fields are tracked.
   */
  protected LayoutHomeCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv3 = tv3;
  }

  public abstract void setData(@Nullable HomeBean.Collection1Bean Data);

  @Nullable
  public HomeBean.Collection1Bean getData() {
    return mData;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static LayoutHomeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeCollectionBinding>inflateInternal(inflater, R.layout.layout_home_collection, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeCollectionBinding>inflateInternal(inflater, R.layout.layout_home_collection, null, false, component);
  }

  public static LayoutHomeCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_home_collection layout.
    return (LayoutHomeCollectionBinding)bind(component, view, R.layout.layout_home_collection);
  }
}
