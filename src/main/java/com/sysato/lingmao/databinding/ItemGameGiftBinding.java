/*
 * Holds the views and the bound CardBean of the gift item layout, and builds instances from that
 * layout. The inflate overloads inflate R.layout.item_game_gift through inflateInternal, and bind
 * attaches to a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component. A concrete subclass supplies setData, which decides how the
 * bean reaches the views.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.WelfareResult;

public abstract class ItemGameGiftBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView giftContent;

  @NonNull
  public final ImageView imLogo;

  @Bindable
  protected WelfareResult.CBean.CardBean mData;

  protected ItemGameGiftBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btn, @NonNull TextView gameName,
      @NonNull TextView giftContent, @NonNull ImageView imLogo) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.gameName = gameName;
    this.giftContent = giftContent;
    this.imLogo = imLogo;
  }

  public abstract void setData(@Nullable WelfareResult.CBean.CardBean Data);

  @Nullable
  public WelfareResult.CBean.CardBean getData() {
    return mData;
  }

  @NonNull
  public static ItemGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each non-deprecated overload differs from its deprecated partner only in passing the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameGiftBinding>inflateInternal(inflater, R.layout.item_game_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ItemGameGiftBinding>inflateInternal(inflater, R.layout.item_game_gift, null, false, component);
  }

  @NonNull
  public static ItemGameGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind maps the view using the item_game_gift layout id, and its result is cast to
    // this type.
    return (ItemGameGiftBinding)bind(component, view, R.layout.item_game_gift);
  }
}
