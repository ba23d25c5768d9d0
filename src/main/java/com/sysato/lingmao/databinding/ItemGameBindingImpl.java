/*
 * Binds one game list row to a GameBean: it fills the name, intro, tag, cover image, benefit list
 * and pay texts, and makes the whole row open the game on click. setData or invalidateAll sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * adds branch bits from the h5 flag, builds the intro and tag strings, then writes every value to
 * the views in one pass. The row's click listener is a single OnClickListenerImpl that is pointed
 * at the current bean on each bind.
 */
package com.sysato.lingmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.BR;
import com.sysato.lingmao.R;

public class ItemGameBindingImpl extends ItemGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 11 to 13 in the array
        // built by mapBindings; the remaining slots come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llName, 11);
        sViewsWithIds.put(R.id.tv_download, 12);
        sViewsWithIds.put(R.id.first, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private OnClickListenerImpl mDataGotoGameAndroidViewViewOnClickListener;

    public ItemGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a 14-slot array, one slot for each index 0 to 13 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared after mapping, and invalidateAll at the end queues the
        // first full bind so a new row shows its data once bindings run.
        this.gameIntro.setTag(null);
        this.gameItemDiscount.setTag(null);
        this.gameItemSdv.setTag(null);
        this.llBenefit.setTag(null);
        this.llTag1.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.other.setTag(null);
        this.tvGameName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 means everything is stale; it replaces any pending bits and is covered
                // by every 0x22 check in executeBindings, so all views are rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false so the caller can tell that the variable belongs to no
        // field here.
        boolean variableSet = true;
        if (BR.dark == variableId) {
            setDark((java.lang.Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.sysato.lingmao.domain.GameBean) variable);
        }
        else if (BR.hideLine == variableId) {
            setHideLine((java.lang.Boolean) variable);
        }
        else if (BR.score == variableId) {
            setScore((java.lang.Boolean) variable);
        }
        else if (BR.hideMore == variableId) {
            setHideMore((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDark(@Nullable java.lang.Boolean Dark) {
        // dark, hideLine, score and hideMore are only stored: no dirty bit is set, no rebind is
        // requested, and executeBindings reads none of them.
        this.mDark = Dark;
    }
    @Override
    public void setData(@Nullable com.sysato.lingmao.domain.GameBean Data) {
        // Bit 0x2 marks data as changed; it is set under the lock so it is not lost while
        // executeBindings is clearing flags.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setHideLine(@Nullable java.lang.Boolean HideLine) {
        this.mHideLine = HideLine;
    }
    @Override
    public void setScore(@Nullable java.lang.Boolean Score) {
        this.mScore = Score;
    }
    @Override
    public void setHideMore(@Nullable java.lang.Boolean HideMore) {
        this.mHideMore = HideMore;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so an edit inside a GameBean never marks the row
        // dirty; only a new setData call or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter that runs during this bind
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataH5 = 0;
        java.lang.String dataGetGamename = null;
        java.lang.String dataGetTypeword = null;
        java.lang.String dataIntro = null;
        com.sysato.lingmao.domain.GameBean data = mData;
        boolean dataH5Eq1 = false;
        java.util.List<java.lang.String> dataGetFuli = null;
        java.lang.String dataFirstpay = null;
        java.lang.String dataGetDownloadnum = null;
        OnClickListenerImpl dataGotoGameAndroidViewViewOnClickListener = null;
        java.lang.String dataTypewriteplaying = null;
        java.lang.String dataOtherpay = null;
        java.lang.String dataGetPic1 = null;
        boolean dataOtherpayIsEmpty = false;
        java.lang.String dataTypewordSpace = null;
        java.lang.String dataTypewordgamesize = null;
        java.lang.String dataGameTag = null;
        java.lang.String dataGamesizeplaying = null;

        // 0x22 means data changed or everything was invalidated; without either bit no value is
        // read and no view is touched.
        if ((dirtyFlags & 0x22L) != 0) {

                if (data != null) {
                    // read data.h5
                    dataH5 = data.getH5();
                    // read data.gamename
                    dataGetGamename = data.getGamename();
                    // read data.fuli
                    dataGetFuli = data.getFuli();
                    // read data.firstpay
                    dataFirstpay = data.getFirstpay();
                    // read data.game_tag
                    dataGameTag = data.getGame_tag();
                    // read data.pic1
                    dataGetPic1 = data.getPic1();
                    // read data.otherpay
                    dataOtherpay = data.getOtherpay();

                    // One listener object is created lazily and reused for every bind; only its
                    // bean reference changes.
                    if (mDataGotoGameAndroidViewViewOnClickListener == null) {
                        mDataGotoGameAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    dataGotoGameAndroidViewViewOnClickListener = mDataGotoGameAndroidViewViewOnClickListener.setValue(data);
                }


                // With null data, h5 stays 0, so the non-h5 branch is taken.
                dataH5Eq1 = (dataH5) == (1);
            if((dirtyFlags & 0x22L) != 0) {
                // The two outcomes add branch bits: h5 equal to 1 adds 0x80 and 0x200, and any
                // other value adds 0x40 and 0x100; the masks below use these bits to compute only
                // the strings that the chosen branch needs.
                if(dataH5Eq1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            // TextUtils.isEmpty is true for null as well as for an empty string, so a missing
            // otherpay counts as empty.
            dataOtherpayIsEmpty = android.text.TextUtils.isEmpty(dataOtherpay);
        }
        // 0x300 matches in both branches, so downloadnum is read whenever data is rebound.
        if ((dirtyFlags & 0x300L) != 0) {

                if (data != null) {
                    // read data.downloadnum
                    dataGetDownloadnum = data.getDownloadnum();
                }
        }
        if ((dirtyFlags & 0x3c0L) != 0) {

                if (data != null) {
                    // read data.typeword
                    dataGetTypeword = data.getTypeword();
                }

            // Example with h5 equal to 1, typeword Card and downloadnum 500: 0x200 is set, so the
            // intro becomes Card 500 followed by the fixed suffix.
            if ((dirtyFlags & 0x340L) != 0) {

                    // read (data.typeword) + (' ')
                    dataTypewordSpace = (dataGetTypeword) + (" ");
                if ((dirtyFlags & 0x200L) != 0) {

                    // read (((data.typeword) + (' ')) + (data.downloadnum)) + ('人在玩')
                    dataTypewriteplaying = ((dataTypewordSpace) + (dataGetDownloadnum)) + ("\u4eba\u5728\u73a9");
                }
            }
        }
        // Only the non-h5 branch reaches this block. With typeword Card, gamesize 1.2G and
        // downloadnum 500, the tag text is Card 1.2G and the intro is Card 1.2G 500 plus the
        // suffix. Any missing part concatenates as the text null.
        if ((dirtyFlags & 0x140L) != 0) {

                // read ((data.typeword) + (' ')) + (data.gamesize)
                dataTypewordgamesize = (dataTypewordSpace) + (data != null ? data.getGamesize() : null);
            if ((dirtyFlags & 0x100L) != 0) {

                // read ((((data.typeword) + (' ')) + (data.gamesize)) + (' ') + (data.downloadnum)) + ('人在玩')
                dataGamesizeplaying = (((dataTypewordgamesize) + (" ")) + (dataGetDownloadnum)) + ("\u4eba\u5728\u73a9");
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // h5 games show only the type word as tag and leave the size out of the intro
                if(dataH5Eq1) {
                        // For h5 rows the gamesize-based tag was never built, because 0x140 is not
                        // set, so the bare typeword is used.
                        dataTypewordgamesize = dataGetTypeword;
                        dataIntro = dataTypewriteplaying;
                }
                else {
                        dataIntro = dataGamesizeplaying;
                }
        }
        else {
                // Without a data bit the tag is cleared, but the view update below is skipped in
                // that case too.
                dataTypewordgamesize = null;
        }

        if ((dirtyFlags & 0x22L) != 0) {

            // All views are written together under the same mask, so every bind rewrites every
            // field of the row even if only one bean value differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameIntro, dataIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameItemDiscount, dataGameTag);
            com.sysato.lingmao.util.DataBindingHelper.setImg(this.gameItemSdv, dataGetPic1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.gameItemSdv.getContext(), R.drawable.ic_placeholder), 0, false);
            com.sysato.lingmao.util.DataBindingHelper.setBenefitChild(this.llBenefit, dataGetFuli);
            com.sysato.lingmao.util.DataBindingHelper.setGameTypeChild(this.llTag1, dataTypewordgamesize);
            // When data is null the listener stays null, so the row loses its click handler
            // instead of keeping one for an old bean.
            this.mboundView0.setOnClickListener(dataGotoGameAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataOtherpay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataFirstpay);
            // firstpay feeds both mboundView7 and mboundView8; the helper also sets mboundView7's
            // text size from the same string.
            com.sysato.lingmao.util.DataBindingHelper.setMyTextSize(this.mboundView7, dataFirstpay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataFirstpay);
            // The helper receives true when otherpay is null or empty.
            com.sysato.lingmao.util.DataBindingHelper.setViewGone(this.other, dataOtherpayIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, dataGetGamename);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the bean that the row currently shows; onClick passes the clicked view to its
         * gotoGame.
         */
        private com.sysato.lingmao.domain.GameBean value;
        public OnClickListenerImpl setValue(com.sysato.lingmao.domain.GameBean value) {
            this.value = value;
            // Returning null for a null bean lets the caller clear the row's listener with the
            // same call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here: setValue is only called with non-null data, and for a null
            // bean the row gets a null listener instead.
            this.value.gotoGame(arg0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
