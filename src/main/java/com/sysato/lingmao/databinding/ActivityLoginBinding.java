/*
 * Holds typed references to the views of the login layout and the nullable Boolean phone that
 * picks between two login forms. Callers create an instance through one of the inflate overloads,
 * or attach it to an already inflated tree with bind. Each route ends in the data binding library,
 * which supplies the concrete subclass for R.layout.activity_login. setPhone is abstract so the
 * subclass can mark the value dirty and schedule a rebind, while getPhone returns the last stored
 * value.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.R;
import com.sysato.lingmao.view.CountdownView;

/**
 * Binding for R.layout.activity_login. The variable phone switches the form between SMS-code
 * login (true) and password login (false).
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnForget;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final CountdownView btnVerify;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvQuick;

  /**
   * Nullable. The subclass unboxes null as false, so a value that was never set shows the password
   * form.
   */
  @Bindable
  protected Boolean mPhone;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the login
   * subclass passes 0. Each view is stored once in a final field, so these references stay fixed
   * for the life of the binding.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnForget, Button btnLogin, TextView btnRegister, CountdownView btnVerify,
      CheckBox cb, EditText etPwd, EditText etUsername, EditText etVerify, ImageView imBack,
      ImageView ivSelect, LinearLayout llPrivacy, RelativeLayout rlRoot, TextView tvChange,
      TextView tvPolicy, TextView tvPrivacy, TextView tvQuick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForget = btnForget;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnVerify = btnVerify;
    this.cb = cb;
    this.etPwd = etPwd;
    this.etUsername = etUsername;
    this.etVerify = etVerify;
    this.imBack = imBack;
    this.ivSelect = ivSelect;
    this.llPrivacy = llPrivacy;
    this.rlRoot = rlRoot;
    this.tvChange = tvChange;
    this.tvPolicy = tvPolicy;
    this.tvPrivacy = tvPrivacy;
    this.tvQuick = tvQuick;
  }

  /**
   * Implementations store the value and request a rebind, so the views change on the next
   * executeBindings pass, not inside this call.
   */
  public abstract void setPhone(@Nullable Boolean phone);

  @Nullable
  public Boolean getPhone() {
    // Returns the raw stored value, which can be null if setPhone was never called and can be
    // newer than what the views show until the pending rebind runs.
    return mPhone;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. With attachToRoot true the inflated tree is added to
    // root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking an explicit binding component. The parented inflate overloads end
    // here.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view itself, and the
    // layout params of a parent are not applied to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds an existing activity_login view tree instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type. The layout id passed along is what selects the
    // login binding class.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
