/*
 * Declares the binding for one row of the download list. It exposes the frame, logo, progress bar,
 * action text and delete text as fixed view fields. It also holds two bindable variables: the Apk
 * in mGame and the manager flag. The concrete subclass implements setGame and setManager, and the
 * getters return the stored values. Every inflate and bind overload ends in ViewDataBinding with
 * the item_download layout id, and uses the default component when none is given.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.Apk;

/**
 * Abstract binding for R.layout.item_download, one task of the download list. manager is a
 * primitive boolean: true shows the delete button.
 */
public abstract class ItemDownloadBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor from the views the subclass found, and
   * they never change afterwards.
   */
  @NonNull
  public final FrameLayout flDownload;

  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDelete;

  /**
   * Being a primitive, it defaults to false and cannot be null, so getManager returns false until
   * setManager is called.
   */
  @Bindable
  protected boolean mManager;

  /**
   * Null until setGame is called, and getGame hands back that same reference.
   */
  @Bindable
  protected Apk mGame;

  protected ItemDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDownload, ImageView imLogo, ProgressBar progress, TextView tvAction,
      TextView tvDelete) {
    // The local field count goes straight to ViewDataBinding, which sizes its observer tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.flDownload = flDownload;
    this.imLogo = imLogo;
    this.progress = progress;
    this.tvAction = tvAction;
    this.tvDelete = tvDelete;
  }

  /**
   * Takes a primitive, so a data-binding expression that yields a null Boolean cannot reach this
   * setter directly.
   */
  public abstract void setManager(boolean Manager);

  public boolean getManager() {
    return mManager;
  }

  public abstract void setGame(@Nullable Apk Game);

  @Nullable
  public Apk getGame() {
    return mGame;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and stays null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_download and returns the binding the library creates for it,
    // cast to this type.
    return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, R.layout.item_download, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout attributes on the root that need a parent are not applied
    // until the row is placed in a container.
    return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, R.layout.item_download, null, false, component);
  }

  public static ItemDownloadBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a item_download layout.
    return (ItemDownloadBinding)bind(component, view, R.layout.item_download);
  }
}
