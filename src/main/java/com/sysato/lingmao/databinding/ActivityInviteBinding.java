/*
 * Declares the abstract binding for the invite layout: a navigation bar, the link text and copy
 * and share controls, stored once as public final fields with no variables. The static inflate
 * overloads that take no component fetch DataBindingUtil's default component and delegate to the
 * deprecated forms. Those call inflateInternal with R.layout.activity_invite. bind does the same
 * for a view that is already inflated and casts the result to this type.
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

import com.sysato.lingmao.R;
import com.sysato.lingmao.view.Navigation;

/**
 * Binding for activity_invite: the invitation link with its copy and share buttons. No
 * variables.
 */
public abstract class ActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final Navigation navigation;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvShare;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the four view references are final and set
   * only here.
   */
  protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Navigation navigation, TextView tvCopy, TextView tvLink, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.tvCopy = tvCopy;
    this.tvLink = tvLink;
    this.tvShare = tvShare;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate with a parent ends here with R.layout.activity_invite.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a standalone view that the caller adds itself.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, null, false, component);
  }

  /**
   * Delegates with the default component, the same one the inflate overloads use.
   */
  public static ActivityInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for the activity_invite layout id is cast to this type.
    return (ActivityInviteBinding)bind(component, view, R.layout.activity_invite);
  }
}
