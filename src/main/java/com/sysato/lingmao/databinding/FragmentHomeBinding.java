/*
 * Declares the home page's view fields, the included collection header binding and three bindable
 * variables: isH5, data and onClick. The getters live here, and the setters are left to the
 * concrete subclass. Views come in through the protected constructor after the subclass has
 * located them, while variables change only through the setters, which let the subclass mark what
 * must be redrawn. The static factories all resolve to R.layout.fragment_home, either inflating it
 * or binding an existing tree.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.HomeBean;

/**
 * Binding for the home page: the banner of the home data's slides, the shortcut entries, the game
 * type grid, the home sections and the collection header, which is an included layout.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AdapterViewFlipper avfRebate;

  @NonNull
  public final ConvenientBanner cb;

  /**
   * This is the binding of the included layout, not a view. Its variables are set by this binding,
   * and its root sits inside this layout.
   */
  @NonNull
  public final LayoutHomeCollectionBinding includeCollection;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rl648;

  @NonNull
  public final RelativeLayout rlDeal;

  @NonNull
  public final RelativeLayout rlMonthCard;

  @NonNull
  public final RelativeLayout rlNewGame;

  @NonNull
  public final RelativeLayout rlSafePlay;

  @NonNull
  public final RecyclerView rvCloud;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvServer;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @Bindable
  protected Boolean mIsH5;

  @Bindable
  protected HomeBean mData;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Stores each argument as given. The parameters are in alphabetical order of field name, and the
   * subclass must match that order when it casts its view array.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdapterViewFlipper avfRebate, ConvenientBanner cb,
      LayoutHomeCollectionBinding includeCollection, NestedScrollView nsv, RelativeLayout rl648,
      RelativeLayout rlDeal, RelativeLayout rlMonthCard, RelativeLayout rlNewGame,
      RelativeLayout rlSafePlay, RecyclerView rvCloud, RecyclerView rvCollection,
      RecyclerView rvGroup, RecyclerView rvHot, RecyclerView rvRecommend, RecyclerView rvServer,
      RecyclerView rvType, SwipeRefreshLayout srl, TextView tv1, TextView tv2, TextView tv4,
      TextView tv5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avfRebate = avfRebate;
    this.cb = cb;
    this.includeCollection = includeCollection;
    this.nsv = nsv;
    this.rl648 = rl648;
    this.rlDeal = rlDeal;
    this.rlMonthCard = rlMonthCard;
    this.rlNewGame = rlNewGame;
    this.rlSafePlay = rlSafePlay;
    this.rvCloud = rvCloud;
    this.rvCollection = rvCollection;
    this.rvGroup = rvGroup;
    this.rvHot = rvHot;
    this.rvRecommend = rvRecommend;
    this.rvServer = rvServer;
    this.rvType = rvType;
    this.srl = srl;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; null is accepted and
   * stored.
   */
  public abstract void setIsH5(@Nullable Boolean IsH5);

  /**
   * Returns the last value passed to setIsH5, or null if it was never set.
   */
  @Nullable
  public Boolean getIsH5() {
    return mIsH5;
  }

  /**
   * Null is allowed; the subclass then passes null slides, types and collection to the bound
   * views.
   */
  public abstract void setData(@Nullable HomeBean Data);

  @Nullable
  public HomeBean getData() {
    return mData;
  }

  /**
   * The subclass hands this single listener instance to every clickable entry it binds.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Inflates fragment_home with the default component. The variables stay null until their setters
   * are called.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated detached variant that takes an explicit component; the root is returned without a
   * parent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing fragment_home tree under that layout id and casts the result.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
