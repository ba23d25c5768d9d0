/*
 * Holds the edit box and send view of the dialog_input_text layout and the static methods that
 * create or attach this binding. The inflate forms without a component fill in the default
 * component and delegate to the forms that take one. Those forms inflate the layout and return the
 * binding the data binding library builds for it, while bind wraps a view that is already
 * inflated.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.R;

/**
 * Binding for the one-line input dialog: the text box and its send button.
 */
public abstract class DialogInputTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvSend;

  protected DialogInputTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView tvSend) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvSend = tvSend;
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root, and the binding for the inflated layout
    // is still returned.
    return ViewDataBinding.<DialogInputTextBinding>inflateInternal(inflater, R.layout.dialog_input_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached, so the caller must place it itself.
    return ViewDataBinding.<DialogInputTextBinding>inflateInternal(inflater, R.layout.dialog_input_text, null, false, component);
  }

  public static DialogInputTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputTextBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_input_text layout for this cast to hold.
    return (DialogInputTextBinding)bind(component, view, R.layout.dialog_input_text);
  }
}
