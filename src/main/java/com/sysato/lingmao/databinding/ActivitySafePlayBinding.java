/*
 * Declares the typed handle for activity_safe_play: a Navigation bar plus one bindable String,
 * content, that the layout shows as text. The subclass implements setContent so that a write also
 * marks the binding dirty and schedules a rebind; getContent reads the same field back. All static
 * inflate and bind overloads pass R.layout.activity_safe_play to ViewDataBinding.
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
import com.sysato.lingmao.view.Navigation;

/**
 * Binding for the safe-play screen: a title bar over the description text.
 */
public abstract class ActivitySafePlayBinding extends ViewDataBinding {
  @NonNull
  public final Navigation navigation;

  /**
   * Null until setContent runs, so the Impl's rebind at construction binds that null.
   */
  @Bindable
  protected String mContent;

  protected ActivitySafePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Navigation navigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
  }

  /**
   * Abstract so the Impl can set its dirty bit and request a rebind along with the write. Writing
   * mContent directly would leave the text stale.
   */
  public abstract void setContent(@Nullable String Content);

  /**
   * Gives the last value set. The TextView only shows it after the pending rebind has run.
   */
  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static ActivitySafePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySafePlayBinding>inflateInternal(inflater, R.layout.activity_safe_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySafePlayBinding>inflateInternal(inflater, R.layout.activity_safe_play, null, false, component);
  }

  public static ActivitySafePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySafePlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySafePlayBinding)bind(component, view, R.layout.activity_safe_play);
  }
}
