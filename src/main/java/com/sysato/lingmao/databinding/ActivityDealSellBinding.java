/*
 * Holds typed references to the views of the R.layout.activity_deal_sell layout, and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * inflate overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that calls ViewDataBinding.inflateInternal. The bind overloads do the
 * same through ViewDataBinding.bind. The class is abstract: a subclass finds the views and passes
 * them to the constructor, which only stores them.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.R;
import com.sysato.lingmao.view.Navigation;

public abstract class ActivityDealSellBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSell;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final TextView desShow;

  @NonNull
  public final RelativeLayout descriptionRoot;

  @NonNull
  public final ImageView imageDescription;

  @NonNull
  public final ImageView imageSecondpwd;

  @NonNull
  public final ImageView imageSelectGame;

  @NonNull
  public final ImageView imageSelectXiaohao;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final EditText inputPrice;

  @NonNull
  public final EditText inputZone;

  @NonNull
  public final Navigation navigation;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final TextView screenshotDes;

  @NonNull
  public final LinearLayout screenshotRoot;

  @NonNull
  public final ConstraintLayout screenshotTitleRoot;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final ConstraintLayout secondpwdRoot;

  @NonNull
  public final ConstraintLayout selectDeviceRoot;

  @NonNull
  public final ConstraintLayout selectEarningsRoot;

  @NonNull
  public final ConstraintLayout selectGameRoot;

  @NonNull
  public final ConstraintLayout selectPriceRoot;

  @NonNull
  public final ConstraintLayout selectXiaohaoRoot;

  @NonNull
  public final ConstraintLayout selectZoneRoot;

  @NonNull
  public final LinearLayout sellRoot;

  @NonNull
  public final TextView showEarnings;

  @NonNull
  public final TextView showGame;

  @NonNull
  public final TextView showXiaohao;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDevice;

  @NonNull
  public final ConstraintLayout titleRoot;

  @NonNull
  public final TextView titleShow;

  @NonNull
  public final TextView tvScreenTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The other arguments are assigned one to one
   * to the fields, so a caller must keep this exact order. Many of them share a type, such as the
   * nine ConstraintLayout parameters, and swapping two of those would still compile but would wire
   * the wrong view.
   */
  protected ActivityDealSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSell, NestedScrollView contentLayout, TextView desShow,
      RelativeLayout descriptionRoot, ImageView imageDescription, ImageView imageSecondpwd,
      ImageView imageSelectGame, ImageView imageSelectXiaohao, ImageView imageTitle,
      EditText inputPrice, EditText inputZone, Navigation navigation,
      RecyclerView recyclerPhoto, TextView screenshotDes, LinearLayout screenshotRoot,
      ConstraintLayout screenshotTitleRoot, TextView searchText, ConstraintLayout secondpwdRoot,
      ConstraintLayout selectDeviceRoot, ConstraintLayout selectEarningsRoot,
      ConstraintLayout selectGameRoot, ConstraintLayout selectPriceRoot,
      ConstraintLayout selectXiaohaoRoot, ConstraintLayout selectZoneRoot,
      LinearLayout sellRoot, TextView showEarnings, TextView showGame, TextView showXiaohao,
      TextView textDescription, TextView textDevice, ConstraintLayout titleRoot,
      TextView titleShow, TextView tvScreenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSell = btnSell;
    this.contentLayout = contentLayout;
    this.desShow = desShow;
    this.descriptionRoot = descriptionRoot;
    this.imageDescription = imageDescription;
    this.imageSecondpwd = imageSecondpwd;
    this.imageSelectGame = imageSelectGame;
    this.imageSelectXiaohao = imageSelectXiaohao;
    this.imageTitle = imageTitle;
    this.inputPrice = inputPrice;
    this.inputZone = inputZone;
    this.navigation = navigation;
    this.recyclerPhoto = recyclerPhoto;
    this.screenshotDes = screenshotDes;
    this.screenshotRoot = screenshotRoot;
    this.screenshotTitleRoot = screenshotTitleRoot;
    this.searchText = searchText;
    this.secondpwdRoot = secondpwdRoot;
    this.selectDeviceRoot = selectDeviceRoot;
    this.selectEarningsRoot = selectEarningsRoot;
    this.selectGameRoot = selectGameRoot;
    this.selectPriceRoot = selectPriceRoot;
    this.selectXiaohaoRoot = selectXiaohaoRoot;
    this.selectZoneRoot = selectZoneRoot;
    this.sellRoot = sellRoot;
    this.showEarnings = showEarnings;
    this.showGame = showGame;
    this.showXiaohao = showXiaohao;
    this.textDescription = textDescription;
    this.textDevice = textDevice;
    this.titleRoot = titleRoot;
    this.titleShow = titleShow;
    this.tvScreenTitle = tvScreenTitle;
  }

  /**
   * root supplies the layout params, and attachToRoot decides whether the inflated view is added
   * to it. The default component is filled in so callers never handle one.
   */
  @NonNull
  public static ActivityDealSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a component explicitly is deprecated. The layout id is fixed here, so the result
   * always reflects activity_deal_sell.
   */
  @Deprecated
  @NonNull
  public static ActivityDealSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDealSellBinding>inflateInternal(inflater, R.layout.activity_deal_sell, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params declared on the XML root are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static ActivityDealSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDealSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false means the caller must attach getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityDealSellBinding>inflateInternal(inflater, R.layout.activity_deal_sell, null, false, component);
  }

  /**
   * Use this for a view that already contains this layout. The default component is supplied as in
   * the inflate overloads.
   */
  public static ActivityDealSellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDealSellBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed along ties the lookup to activity_deal_sell. The result is cast to this
    // type for the caller.
    return (ActivityDealSellBinding)bind(component, view, R.layout.activity_deal_sell);
  }
}
