/*
 * Holds the views of the platform-coin layout and the nullable Integer selectPayPosition, which
 * decides which pay row is marked. Instances come from the inflate overloads for
 * R.layout.activity_ptb, or from bind on an existing tree, and the data binding library supplies
 * the concrete subclass. setSelectPayPosition is abstract so the subclass can flag the change and
 * request a rebind. getSelectPayPosition returns the raw stored value.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.R;

/**
 * Binding for activity_ptb, the platform-coin page. selectPayPosition marks the chosen pay row:
 * 0 Alipay, 1 WeChat.
 */
public abstract class ActivityPtbBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final EditText etCustom;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCountContent;

  @NonNull
  public final TextView tvPtbContent;

  /**
   * The subclass unboxes null as 0, so an unset value marks the Alipay row. Values other than 0
   * and 1 mark no row at all.
   */
  @Bindable
  protected Integer mSelectPayPosition;

  /**
   * The parameter order must match the casts in the subclass constructor, or views end up in the
   * wrong fields.
   */
  protected ActivityPtbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay, EditText etCustom, ImageView imBack, LinearLayout llAlipay, LinearLayout llCustom, LinearLayout llWechat, RelativeLayout rlRoot, RecyclerView rv, TextView tvCountContent, TextView tvPtbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.etCustom = etCustom;
    this.imBack = imBack;
    this.llAlipay = llAlipay;
    this.llCustom = llCustom;
    this.llWechat = llWechat;
    this.rlRoot = rlRoot;
    this.rv = rv;
    this.tvCountContent = tvCountContent;
    this.tvPtbContent = tvPtbContent;
  }

  /**
   * The new selection reaches the rows on the next rebind, not during this call.
   */
  public abstract void setSelectPayPosition(@Nullable Integer selectPayPosition);

  @Nullable
  public Integer getSelectPayPosition() {
    // Can return null. It does not report the 0 that null turns into when the rows are updated.
    return mSelectPayPosition;
  }

  @NonNull
  public static ActivityPtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the tree is added to root or root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPtbBinding>inflateInternal(inflater, R.layout.activity_ptb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPtbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPtbBinding>inflateInternal(inflater, R.layout.activity_ptb, null, false, component);
  }

  public static ActivityPtbBinding bind(@NonNull View view) {
    // Binds an existing activity_ptb tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPtbBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPtbBinding)bind(component, view, R.layout.activity_ptb);
  }
}
