/*
 * Declares the typed binding for the cancellation layout. Final fields give direct access to the
 * title bar, submit button and tips text, and the bindable username and password strings are held
 * here for a concrete subclass to apply. The static inflate and bind methods are the entry points,
 * and each goes through the data binding runtime with this layout id, which picks the concrete
 * class.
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
import com.sysato.lingmao.view.Navigation;

/**
 * Binding for R.layout.activity_cancellation. username and password are bound both ways to the
 * two EditTexts.
 */
public abstract class ActivityCancellationBinding extends ViewDataBinding {
  @NonNull
  public final Navigation navigation;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @Bindable
  protected String mPassword;

  @Bindable
  protected String mUsername;

  /**
   * The view fields are set once here from views the subclass found in the inflated tree;
   * _localFieldCount tells the base how many observable fields it tracks.
   */
  protected ActivityCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Navigation navigation, TextView tvSubmit, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  /**
   * Abstract, so the concrete binding decides how the value reaches the view; the getter below
   * only returns the stored field.
   */
  public abstract void setPassword(@Nullable String password);

  @Nullable
  public String getPassword() {
    return mPassword;
  }

  public abstract void setUsername(@Nullable String username);

  @Nullable
  public String getUsername() {
    return mUsername;
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_cancellation and returns the binding for its root. With
    // attachToRoot false, the parent supplies only layout parameters.
    return ViewDataBinding.<ActivityCancellationBinding>inflateInternal(inflater, R.layout.activity_cancellation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCancellationBinding>inflateInternal(inflater, R.layout.activity_cancellation, null, false, component);
  }

  public static ActivityCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancellationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this same layout, since bind looks the
    // binding up by that layout id.
    return (ActivityCancellationBinding)bind(component, view, R.layout.activity_cancellation);
  }
}
