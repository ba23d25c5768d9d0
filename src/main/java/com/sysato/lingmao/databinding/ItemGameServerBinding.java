/*
 * Declares the binding for one server row of a game, which holds a GameBean in mData. No view is
 * exposed as a field, so the concrete subclass writes the server name and start time into its own
 * views when setData is called. Every inflate and bind overload ends in ViewDataBinding with the
 * item_game_server layout id, and uses the default binding component when none is given.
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
import com.sysato.lingmao.domain.GameBean;

/**
 * Abstract binding for R.layout.item_game_server, one server of a game: its name and start
 * time. No view has an id.
 */
public abstract class ItemGameServerBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setData and returned by getData; it is null before the first call.
   */
  @Bindable
  protected GameBean mData;

  protected ItemGameServerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The constructor only passes the local field count to ViewDataBinding; it keeps no view
    // references of its own.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable GameBean Data);

  @Nullable
  public GameBean getData() {
    return mData;
  }

  @NonNull
  public static ItemGameServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component held by DataBindingUtil, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_game_server and returns the matching binding cast to this
    // type.
    return ViewDataBinding.<ItemGameServerBinding>inflateInternal(inflater, R.layout.item_game_server, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout attributes on the root that need a parent are not applied until the
    // caller places the view.
    return ViewDataBinding.<ItemGameServerBinding>inflateInternal(inflater, R.layout.item_game_server, null, false, component);
  }

  public static ItemGameServerBinding bind(@NonNull View view) {
    // Resolves with the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameServerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a item_game_server layout.
    return (ItemGameServerBinding)bind(component, view, R.layout.item_game_server);
  }
}
