/*
 * Holds the list and the sign and task text views of fragment_mall, and provides inflate and bind
 * factories that are all keyed on R.layout.fragment_mall. No bindable variables exist, so only the
 * view fields are exposed.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.R;

/**
 * Binding for fragment_mall: the sign-in and task entries above the goods. No variables.
 */
public abstract class FragmentMallBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTask;

  /**
   * The subclass locates the views, and they are stored unchanged in constructor order: rv,
   * tvSign, tvTask.
   */
  protected FragmentMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvSign, TextView tvTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvSign = tvSign;
    this.tvTask = tvTask;
  }

  /**
   * Inflates with the default component. When attachToRoot is true, the layout is added to root as
   * part of inflation.
   */
  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_mall instead of inflating the layout
   * again.
   */
  public static FragmentMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the one-argument bind passes the default
   * component into this one.
   */
  @Deprecated
  public static FragmentMallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMallBinding)bind(component, view, R.layout.fragment_mall);
  }
}
