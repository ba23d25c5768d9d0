/*
 * Exposes the single list view of the fragment_core_4 layout and the static methods that create or
 * attach the binding. The short inflate forms supply the default component and delegate to the
 * component forms, which inflate the layout through the library. bind wraps a view that was
 * inflated earlier.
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

/**
 * Abstract binding for R.layout.fragment_core_4, the trades of one game. No variables.
 */
public abstract class FragmentCore4Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected FragmentCore4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here from the subclass's mapped slot and never reassigned.
    this.rv = rv;
  }

  @NonNull
  public static FragmentCore4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCore4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root, and the binding for the inflated layout
    // is still returned.
    return ViewDataBinding.<FragmentCore4Binding>inflateInternal(inflater, R.layout.fragment_core_4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCore4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCore4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached, so the caller must place it itself.
    return ViewDataBinding.<FragmentCore4Binding>inflateInternal(inflater, R.layout.fragment_core_4, null, false, component);
  }

  public static FragmentCore4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCore4Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_core_4 layout.
    return (FragmentCore4Binding)bind(component, view, R.layout.fragment_core_4);
  }
}
