/*
 * Abstract binding for the activity_bill layout that exposes the navigation bar, two
 * RelativeLayouts, a RecyclerView and two TextViews, and declares one bindable Integer,
 * selectPosition. ActivityBillBindingImpl implements the setter and turns the value into tab
 * colours and indicator visibility. The inflate and bind overloads go through ViewDataBinding with
 * R.layout.activity_bill and pass DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.R;
import com.sysato.lingmao.view.Navigation;

@SuppressWarnings("unchecked")
public abstract class ActivityBillBinding extends ViewDataBinding {
  @NonNull
  public final Navigation navigation;

  @NonNull
  public final RelativeLayout rlConsume;

  @NonNull
  public final RelativeLayout rlPtb;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Holds the last value given to setSelectPosition; null is allowed and is bound as 0.
   */
  @Bindable
  protected Integer mSelectPosition;

  protected ActivityBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Navigation navigation, RelativeLayout rlConsume, RelativeLayout rlPtb, RecyclerView rv,
      TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.rlConsume = rlConsume;
    this.rlPtb = rlPtb;
    this.rv = rv;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  /**
   * Implementations must store the value in mSelectPosition, which getSelectPosition returns, and
   * schedule a rebind.
   */
  public abstract void setSelectPosition(@Nullable Integer SelectPosition);

  @Nullable
  public Integer getSelectPosition() {
    return mSelectPosition;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityBillBinding>inflateInternal(inflater, R.layout.activity_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view comes back detached.
    return ViewDataBinding.<ActivityBillBinding>inflateInternal(inflater, R.layout.activity_bill, null, false, component);
  }

  public static ActivityBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_bill.
    return (ActivityBillBinding)bind(component, view, R.layout.activity_bill);
  }
}
