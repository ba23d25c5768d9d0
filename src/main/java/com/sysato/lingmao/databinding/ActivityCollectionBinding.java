/*
 * Declares the typed binding for the collection screen. The games list is a final field, and the
 * collection's TopBean is the one bindable variable, kept in mData for a concrete subclass to
 * apply. The static inflate and bind methods all go through the data binding runtime with the
 * activity_collection layout id.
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
import com.sysato.lingmao.domain.CollectionDetailResult;

/**
 * Binding for a collection's screen: its name as the title over the list of its games.
 */
public abstract class ActivityCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Null until setData is called; getData returns the same object that was set.
   */
  @Bindable
  protected CollectionDetailResult.TopBean mData;

  /**
   * Only the RecyclerView is passed up; no other view of the layout is exposed as a field here.
   */
  protected ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setData(@Nullable CollectionDetailResult.TopBean Data);

  @Nullable
  public CollectionDetailResult.TopBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_collection under the given parent, and the runtime uses this layout id to
    // create the concrete binding.
    return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, null, false, component);
  }

  public static ActivityCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view already inflated from activity_collection, and the result is cast to
    // this type.
    return (ActivityCollectionBinding)bind(component, view, R.layout.activity_collection);
  }
}
