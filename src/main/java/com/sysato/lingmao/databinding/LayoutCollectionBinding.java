/*
 * Declares the binding for the collection header layout: it holds the bound TopBean and offers
 * static entry points that inflate R.layout.layout_collection or attach to a view that is already
 * inflated. Callers get an instance through inflate or bind and then call setData. The concrete
 * subclass stores that value in mData and pushes its picture and description into the views.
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
import com.sysato.lingmao.domain.CollectionDetailResult;

/**
 * Header of a collection's game list: the collection's picture and description.
 */
public abstract class LayoutCollectionBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setData. It starts null, so getData returns null until setData
   * runs.
   */
  @Bindable
  protected CollectionDetailResult.TopBean mData;

  protected LayoutCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable CollectionDetailResult.TopBean Data);

  @Nullable
  public CollectionDetailResult.TopBean getData() {
    return mData;
  }

  @NonNull
  public static LayoutCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so this overload behaves like the four-argument one
    // with no custom adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCollectionBinding>inflateInternal(inflater, R.layout.layout_collection, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no layout params from a
    // parent, and the caller must add it to a container.
    return ViewDataBinding.<LayoutCollectionBinding>inflateInternal(inflater, R.layout.layout_collection, null, false, component);
  }

  public static LayoutCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_collection layout.
    return (LayoutCollectionBinding)bind(component, view, R.layout.layout_collection);
  }
}
