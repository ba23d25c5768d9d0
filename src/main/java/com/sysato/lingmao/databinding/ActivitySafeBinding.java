/*
 * Declares the typed view handle for activity_safe: the title bar, the username text and two
 * LinearLayout rows, llPwd and llCancellation. The fields are final and set once by the subclass
 * constructor from mapBindings slots. All static inflate and bind overloads pass
 * R.layout.activity_safe to ViewDataBinding, and the shorter ones use DataBindingUtil's default
 * component.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.R;
import com.sysato.lingmao.view.Navigation;

/**
 * Binding for R.layout.activity_safe, the account safety page. No bindable variables.
 */
public abstract class ActivitySafeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCancellation;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final Navigation navigation;

  /**
   * Filled by the caller; no expression in this binding writes it.
   */
  @NonNull
  public final TextView tvUsername;

  /**
   * Parameters follow field-name order, while the Impl's slots follow layout order, so
   * llCancellation comes from slot 4 and llPwd from slot 3.
   */
  protected ActivitySafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCancellation, LinearLayout llPwd, Navigation navigation, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCancellation = llCancellation;
    this.llPwd = llPwd;
    this.navigation = navigation;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload takes one directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySafeBinding>inflateInternal(inflater, R.layout.activity_safe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySafeBinding>inflateInternal(inflater, R.layout.activity_safe, null, false, component);
  }

  public static ActivitySafeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_safe.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySafeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySafeBinding)bind(component, view, R.layout.activity_safe);
  }
}
