/*
 * Declares the typed binding for the card page. It exposes the reward button, the llWeek and
 * llMonth rows, the title bar, nsv and the view v as final fields, and it holds the UserInfo
 * variable whose setter a concrete subclass implements. Static inflate and bind methods go through
 * the data binding runtime with the activity_card layout id.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.UserInfo;
import com.sysato.lingmao.view.Navigation;

/**
 * Binding for activity_card: the monthly card page. Its variable user fills the balance and
 * nickname lines; the card rows and the reward button are clicked through android:onClick.
 */
public abstract class ActivityCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnReward;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final Navigation navigation;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final View v;

  /**
   * The last UserInfo passed to setUser, or null before any call; getUser returns this same
   * object.
   */
  @Bindable
  protected UserInfo mUser;

  /**
   * The subclass passes the views in this order after finding them by id. Swapping two arguments
   * of the same type, such as the two LinearLayouts, would still compile but bind the wrong row.
   */
  protected ActivityCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnReward, LinearLayout llMonth, LinearLayout llWeek, Navigation navigation, NestedScrollView nsv, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReward = btnReward;
    this.llMonth = llMonth;
    this.llWeek = llWeek;
    this.navigation = navigation;
    this.nsv = nsv;
    this.v = v;
  }

  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil's default, so callers can use
    // these and leave the deprecated component variants alone.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardBinding>inflateInternal(inflater, R.layout.activity_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters until it is
    // added to a parent.
    return ViewDataBinding.<ActivityCardBinding>inflateInternal(inflater, R.layout.activity_card, null, false, component);
  }

  public static ActivityCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardBinding)bind(component, view, R.layout.activity_card);
  }
}
