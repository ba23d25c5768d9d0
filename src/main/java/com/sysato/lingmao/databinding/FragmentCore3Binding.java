/*
 * Declares one RecyclerView field and two bindable variables for the fragment_core_3 layout, an
 * empty-state flag and a raw List of data, along with the static factories that inflate or bind
 * it. The overloads without a component pass the default component to deprecated variants, which
 * call ViewDataBinding.inflateInternal or bind. Both setters are abstract and left to a concrete
 * subclass.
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

import java.util.List;

@SuppressWarnings("unchecked")
public abstract class FragmentCore3Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * A boxed Boolean, so it can hold null as well as true or false; it is null until setIsEmpty
   * runs.
   */
  @Bindable
  protected Boolean mIsEmpty;

  /**
   * A raw List with no element type, so the element type is not checked at compile time.
   */
  @Bindable
  protected List mData;

  /**
   * _localFieldCount is passed through to tell the base class how many observed fields the
   * subclass registers.
   */
  protected FragmentCore3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setIsEmpty(@Nullable Boolean IsEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setData(@Nullable List Data);

  @Nullable
  public List getData() {
    return mData;
  }

  @NonNull
  public static FragmentCore3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCore3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCore3Binding>inflateInternal(inflater, R.layout.fragment_core_3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCore3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCore3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Built with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentCore3Binding>inflateInternal(inflater, R.layout.fragment_core_3, null, false, component);
  }

  public static FragmentCore3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCore3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCore3Binding)bind(component, view, R.layout.fragment_core_3);
  }
}
