/*
 * Exposes the confirm and close views of the dialog_score layout and keeps two bindable values:
 * the text content and the star rating. The implementation writes these into the edit box and the
 * rating bar. The setters are abstract because the implementation must also mark itself dirty and
 * notify observers, while the getters return the stored fields. The static inflate and bind
 * methods create or attach the binding, and the forms without a component pass the default one.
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

/**
 * Abstract binding for R.layout.dialog_score. content and star follow the text box and the
 * rating bar both ways.
 */
public abstract class DialogScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView viewClose;

  /**
   * Written through setContent, including when the user types into the edit box.
   */
  @Bindable
  protected String mContent;

  /**
   * Stays 0 until setStar runs, so the first full bind shows an empty rating bar.
   */
  @Bindable
  protected float mStar;

  protected DialogScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, TextView viewClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.viewClose = viewClose;
  }

  public abstract void setContent(@Nullable String Content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  /**
   * 0 means no star was given.
   */
  public abstract void setStar(float Star);

  public float getStar() {
    return mStar;
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScoreBinding>inflateInternal(inflater, R.layout.dialog_score, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogScoreBinding>inflateInternal(inflater, R.layout.dialog_score, null, false, component);
  }

  public static DialogScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_score layout.
    return (DialogScoreBinding)bind(component, view, R.layout.dialog_score);
  }
}
