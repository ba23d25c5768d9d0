/*
 * Declares the binding type for fragment_register, holding twelve views: five text inputs, a tab
 * row, a checkbox, a code row, two text views, a CountdownView and a confirm button. There are no
 * variables, so callers read and wire these fields directly after obtaining the binding from an
 * inflate or bind overload keyed on R.layout.fragment_register.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

import com.sysato.lingmao.R;
import com.sysato.lingmao.view.CountdownView;

/**
 * Binding for R.layout.fragment_register: the phone and username registration forms, no
 * bindable variables.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  /**
   * Project view from the view package, typed here as CountdownView rather than as a plain Button.
   */
  @NonNull
  public final CountdownView btnVerify;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final EditText etVerify;

  /**
   * Row that holds etVerify and btnVerify, kept as its own field so the row can be handled as one
   * view.
   */
  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUser;

  /**
   * Parameters follow field-name order, not slot order, so the concrete binding must cast each
   * slot to the matching position.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, CountdownView btnVerify, CheckBox checkbox, EditText etPassword,
      EditText etPasswordConfirm, EditText etPhone, EditText etUsername, EditText etVerify,
      LinearLayout llCode, TabLayout tab, TextView tvPrivacy, TextView tvUser) {
    // The local field count is zero, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnVerify = btnVerify;
    this.checkbox = checkbox;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etPhone = etPhone;
    this.etUsername = etUsername;
    this.etVerify = etVerify;
    this.llCode = llCode;
    this.tab = tab;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the form is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the root in a container.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_register tree for this layout id to match it.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
