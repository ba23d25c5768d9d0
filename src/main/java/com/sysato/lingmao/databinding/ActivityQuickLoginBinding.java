/*
 * Holds the back button and head container of the quick-login layout, plus the nullable
 * UserInfo.UinfoBean data bound into it. Instances come from the inflate overloads for
 * R.layout.activity_quick_login, or from bind on an existing view tree, and the data binding
 * library supplies the concrete subclass. setData is abstract so the subclass can flag the change
 * and schedule a rebind. getData returns the stored bean.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.UserInfo;

/**
 * Binding for R.layout.activity_quick_login. data is the logged-in user shown before the account
 * is handed to the calling game.
 */
public abstract class ActivityQuickLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imBack;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Stored by reference. The subclass reads the bean's getters only during a rebind, so edits to
   * the bean do not show until setData or invalidateAll runs again.
   */
  @Bindable
  protected UserInfo.UinfoBean mData;

  /**
   * Only two views are exposed. The avatar and text views filled from data stay private to the
   * subclass.
   */
  protected ActivityQuickLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imBack, RelativeLayout rlHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBack = imBack;
    this.rlHead = rlHead;
  }

  /**
   * The new bean reaches the views on the next rebind, not inside this call.
   */
  public abstract void setData(@Nullable UserInfo.UinfoBean data);

  @Nullable
  public UserInfo.UinfoBean getData() {
    // Returns whatever was last passed to setData, null included.
    return mData;
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickLoginBinding>inflateInternal(inflater, R.layout.activity_quick_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated parentless variant; the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityQuickLoginBinding>inflateInternal(inflater, R.layout.activity_quick_login, null, false, component);
  }

  public static ActivityQuickLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuickLoginBinding)bind(component, view, R.layout.activity_quick_login);
  }
}
