/*
 * Declares the bindable time text for the day header and the static ways to get a binding for the
 * item_head_time layout. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. Overloads without a component argument pass DataBindingUtil's default component. bind
 * attaches to a view that is already inflated. ItemHeadTimeBindingImpl supplies setTime, which
 * stores the text in mTime and schedules the refresh.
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

/**
 * Day header of the new-game list.
 */
public abstract class ItemHeadTimeBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setTime, and getTime reads it back. It may be null, and the
   * header text is then cleared on the next binding pass.
   */
  @Bindable
  protected String mTime;

  protected ItemHeadTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTime(@Nullable String Time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static ItemHeadTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, as a list adapter
    // needs, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeadTimeBinding>inflateInternal(inflater, R.layout.item_head_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because no parent is given, the layout params declared on the layout's root element are not
    // applied.
    return ViewDataBinding.<ItemHeadTimeBinding>inflateInternal(inflater, R.layout.item_head_time, null, false, component);
  }

  public static ItemHeadTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the layout id and casts it to this type.
    return (ItemHeadTimeBinding)bind(component, view, R.layout.item_head_time);
  }
}
