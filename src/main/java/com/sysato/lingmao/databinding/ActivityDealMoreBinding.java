/*
 * Gives typed access to the two views of the activity_deal_more layout, a Navigation and a
 * RecyclerView named rv, and declares no bindable variables. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in bind, with
 * R.layout.activity_deal_more, passing the default component when none is given. The object
 * returned is the subclass the component maps to that layout, cast to this type.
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

public abstract class ActivityDealMoreBinding extends ViewDataBinding {
  @NonNull
  public final Navigation navigation;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only stores views that the caller has already resolved. The local field count is passed to the
   * superclass.
   */
  protected ActivityDealMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Navigation navigation, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.rv = rv;
  }

  /**
   * With a non-null root and attachToRoot false, root is still used to build layout params for the
   * inflated view.
   */
  @NonNull
  public static ActivityDealMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDealMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDealMoreBinding>inflateInternal(inflater, R.layout.activity_deal_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so layout params on the root element that depend
   * on a parent are not applied.
   */
  @NonNull
  public static ActivityDealMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDealMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDealMoreBinding>inflateInternal(inflater, R.layout.activity_deal_more, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_deal_more, using the default component.
   */
  public static ActivityDealMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDealMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDealMoreBinding)bind(component, view, R.layout.activity_deal_more);
  }
}
