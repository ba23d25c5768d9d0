/*
 * Fills one game list row from a GameBean: name, cover image, tag text, first-pay text and its
 * size, a welfare chip row, a type label, and a click handler on the row root that calls the
 * bean's gotoGame. Only setData sets dirty bits and requests a rebind. The dark, score, hideLine
 * and hideMore setters only store their values, so they neither schedule a pass nor change what
 * one writes. executeBindings takes and clears the bits under the lock, then recomputes everything
 * when 0x2 (data) or 0x20 (full refresh) is set.
 */
package com.sysato.lingmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.lingmao.BR;
import com.sysato.lingmao.R;

public class ItemGameOneBindingImpl extends ItemGameOneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // llName has no binding tag, so it is found by id and stored at index 7; that is why
        // mapBindings is asked for eight slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llName, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mDataGotoGameAndroidViewViewOnClickListener;

    public ItemGameOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGameOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, so the bean's own property changes are not observed; only
        // calling setData again refreshes the row.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.gameItemDiscount.setTag(null);
        this.gameItemSdv.setTag(null);
        this.llTag.setTag(null);
        this.llTag2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvGameName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; it lies in mask 0x22, so the next pass rewrites
                // every bound view.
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
        boolean variableSet = true;
            // Each known id goes to its setter; any other id returns false, and a value of the
            // wrong type throws ClassCastException.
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
    public void setDark(@Nullable Boolean Dark) {
        // This setter, like setHideLine, setScore and setHideMore, sets no dirty bit and requests
        // no rebind.
        this.mDark = Dark;
    }

    @Override
    public void setData(@Nullable com.sysato.lingmao.domain.GameBean Data) {
        // No updateRegistration is made, matching the zero slots passed to the super constructor.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setHideLine(@Nullable Boolean HideLine) {
        this.mHideLine = HideLine;
    }

    @Override
    public void setScore(@Nullable Boolean Score) {
        this.mScore = Score;
    }

    @Override
    public void setHideMore(@Nullable Boolean HideMore) {
        this.mHideMore = HideMore;
    }

    /**
     * With no observed slots, there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetTypeword = null;
        com.sysato.lingmao.domain.GameBean data = mData;
        java.lang.String ddJavaLangStringGetTypewordTypewordDataGetTypeword = null;
        int dataH5 = 0;
        boolean dataGetH51 = false;
        java.lang.String dataGamename = null;
        java.lang.String dataPic1 = null;
        java.lang.String ddJavaLangStringGetTypewordTypewordDataGetTypewordDataGetGamesize = null;
        java.lang.String dataFirstpay = null;
        OnClickListenerImpl dataGotoGameAndroidViewViewOnClickListener = null;
        java.util.List<java.lang.String> dataFuli = null;
        java.lang.String dataGameTag = null;

        // 0x22 covers a new bean or a full refresh; together these are the only triggers for
        // rewriting the views.
        if ((dirtyFlags & 0x22L) != 0) {


            // One listener object per binding is reused and pointed at the current bean; for null
            // data this branch is skipped and the listener stays null.
            if (data != null) {
                // read data::gotoGame
                dataGotoGameAndroidViewViewOnClickListener = (((mDataGotoGameAndroidViewViewOnClickListener == null) ? (mDataGotoGameAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataGotoGameAndroidViewViewOnClickListener).setValue(data));
                // read data.h5
                dataH5 = data.getH5();
                // read data.gamename
                dataGamename = data.getGamename();
                // read data.pic1
                dataPic1 = data.getPic1();
                // read data.fuli
                dataFuli = data.getFuli();
                // read data.firstpay
                dataFirstpay = data.getFirstpay();
                // read data.game_tag
                dataGameTag = data.getGame_tag();
            }
            // read data.h5 == 1
            dataGetH51 = (dataH5 == 1);
        // The local bits record which label branch applies. 0x80 is set for h5 == 1 (typeword
        // only) and 0x40 otherwise (typeword, a space, then gamesize). For example, typeword "RPG"
        // with gamesize "500M" gives "RPG 500M" when h5 is 0 and "RPG" when h5 is 1. Null data
        // leaves h5 at 0 and takes the 0x40 branch.
        if((dirtyFlags & 0x22L) != 0) {
                if(dataGetH51) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        }
        // Either branch needs typeword, so it is read when either 0x40 or 0x80 is set.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (data != null) {
                    // read data.typeword
                    dataGetTypeword = data.getTypeword();
                }
            if((dirtyFlags & 0x40L) != 0) {
                    // read data.typeword + " "
                    ddJavaLangStringGetTypewordTypewordDataGetTypeword = dataGetTypeword + " ";
            }
        }

        // gamesize is read only in the non-h5 branch, with null data guarded.
        if((dirtyFlags & 0x40L) != 0) {
            // read data.typeword + " " + data.gamesize
            ddJavaLangStringGetTypewordTypewordDataGetTypewordDataGetGamesize = ddJavaLangStringGetTypewordTypewordDataGetTypeword + ((data != null) ? data.getGamesize() : null);
        }

        // Stays null when neither a new bean nor a full refresh is pending; in that case the block
        // that would use it does not run.
        java.lang.String ddJavaLangStringGetTypewordTypewordDataGetTypewordDataGetGamesizeDataGetH51 = null;
        if ((dirtyFlags & 0x22L) != 0) {

                // read data.h5 == 1 ? data.typeword : data.typeword + " " + data.gamesize
                ddJavaLangStringGetTypewordTypewordDataGetTypewordDataGetGamesizeDataGetH51 = ((dataGetH51) ? (dataGetTypeword) : (ddJavaLangStringGetTypewordTypewordDataGetTypewordDataGetGamesize));
        }
        // All views are written together; with null data the texts, image URL and welfare list are
        // null.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameItemDiscount, dataGameTag);
            com.sysato.lingmao.util.DataBindingHelper.setImg(this.gameItemSdv, dataPic1, androidx.appcompat.content.res.AppCompatResources.getDrawable(gameItemSdv.getContext(), R.drawable.ic_placeholder), 0, false);
            com.sysato.lingmao.util.DataBindingHelper.setGameTypeChild(this.llTag, ddJavaLangStringGetTypewordTypewordDataGetTypewordDataGetGamesizeDataGetH51);
            com.sysato.lingmao.util.DataBindingHelper.setBenefitChild(this.llTag2, dataFuli);
            // A null listener, as returned for null data, removes any click handler from the row.
            this.mboundView0.setOnClickListener(dataGotoGameAndroidViewViewOnClickListener);
            // setMyTextSize2 runs before setText, both receiving the same firstpay value.
            com.sysato.lingmao.util.DataBindingHelper.setMyTextSize2(this.tvDiscount, dataFirstpay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, dataFirstpay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, dataGamename);
        }
    }
    /**
     * Forwards a click to the bean's gotoGame, passing the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sysato.lingmao.domain.GameBean value;
        public OnClickListenerImpl setValue(com.sysato.lingmao.domain.GameBean value) {
            this.value = value;
            // Returns null for a null bean, so the caller installs no listener at all rather than
            // one that would dereference null in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoGame(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
