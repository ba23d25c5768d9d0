/*
 * Declares the bindable game type for one grid cell of item_home_type_new and the ways to get a
 * binding for that layout. The inflate overloads all delegate to ViewDataBinding.inflateInternal
 * with the cell layout id. The overloads without a component argument pass DataBindingUtil's
 * default component. bind attaches to a cell view that is already inflated.
 * ItemHomeTypeNewBindingImpl's setData stores the type and schedules a pass that copies its name
 * into the cell's text.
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
import com.sysato.lingmao.domain.HomeBean;

/**
 * One cell of the home page's game type grid, showing the type's name.
 */
public abstract class ItemHomeTypeNewBinding extends ViewDataBinding {
  /**
   * May be null, and the cell's text is then cleared on the next pass.
   */
  @Bindable
  protected HomeBean.Type mData;

  protected ItemHomeTypeNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable HomeBean.Type Data);

  @Nullable
  public HomeBean.Type getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false lets a grid adapter add the cell itself while still using root's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTypeNewBinding>inflateInternal(inflater, R.layout.item_home_type_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params on the cell's root element are not applied.
    return ViewDataBinding.<ItemHomeTypeNewBinding>inflateInternal(inflater, R.layout.item_home_type_new, null, false, component);
  }

  public static ItemHomeTypeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTypeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the cell layout id and casts it to this type.
    return (ItemHomeTypeNewBinding)bind(component, view, R.layout.item_home_type_new);
  }
}
