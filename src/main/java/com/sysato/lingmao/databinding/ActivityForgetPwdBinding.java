/*
 * Binding for activity_forget_pwd that exposes the layout's input fields, its buttons and its
 * navigation view, and carries one data variable of type ForgetPwdDataBean. Callers set the
 * variable through the abstract setData, which a subclass implements, and read it back through
 * getData from the protected mData field. The static inflate and bind factories default the
 * component and target R.layout.activity_forget_pwd.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.ForgetPwdDataBean;
import com.sysato.lingmao.view.CountdownView;
import com.sysato.lingmao.view.Navigation;

public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CountdownView btnVerify;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final Navigation navigation;

  @Bindable
  protected ForgetPwdDataBean mData;

  /**
   * Only the views are passed in; mData is left untouched here.
   */
  protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, CountdownView btnVerify, EditText etPassword,
      EditText etPasswordConfirm, EditText etUsername, EditText etVerify, LinearLayout llCode,
      Navigation navigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.btnVerify = btnVerify;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etUsername = etUsername;
    this.etVerify = etVerify;
    this.llCode = llCode;
    this.navigation = navigation;
  }

  /**
   * Abstract, so how the bean reaches mData and the views is decided by the subclass.
   */
  public abstract void setData(@Nullable ForgetPwdDataBean data);

  /**
   * Returns mData as stored, which is null until something assigns it.
   */
  @Nullable
  public ForgetPwdDataBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and must be added by the caller.
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, component);
  }

  public static ActivityForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed along ties the lookup to activity_forget_pwd before the cast.
    return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
  }
}
