/*
 * Keeps one recommended-game row in step with a GameBean. The row shows an image, a name, a type
 * word, a discount label and a start or download button text, and a tap anywhere on it is handled.
 * setData stores the bean and sets dirty bit 0x1, while invalidateAll sets bit 0x2. The scheduled
 * executeBindings reads every value when either bit is set and then writes them all to the views.
 * The row's click goes to one reused OnClickListenerImpl, whose target bean is replaced on each
 * bind.
 */
package com.sysato.lingmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.BR;
import com.sysato.lingmao.R;

/**
 * Binds one recommended game from a GameBean; a tap on the row opens the game. Dirty bits: 0x1
 * data, 0x2 invalidate all.
 */
public class ItemGameRecommendBindingImpl extends ItemGameRecommendBinding  {

    /**
     * No included layouts and no views found by id alone, so all six views come from binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mDataGotoGameAndroidViewViewOnClickListener;

    public ItemGameRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root LinearLayout in slot 0 and five child views, which are
        // cast and passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGameRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: a GameBean is not observable.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tags are only needed while mapBindings runs; clearing them leaves each
        // view's tag free for other code.
        this.ivGame.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDownload.setTag(null);
        this.tvName.setTag(null);
        this.tvType.setTag(null);
        this.vipText.setTag(null);
        // Stores this binding on the root so that later lookups from the view find the same
        // instance.
        setRootTag(root);
        // The full-rebind bit set here makes the first bind show the null-item state, with a
        // download text and a hidden discount label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone already rewrites every view.
                mDirtyFlags = 0x2L;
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
        // Any other variable id returns false, which tells the caller that this layout does not
        // use it.
        if (BR.data == variableId) {
            setData((com.sysato.lingmao.domain.GameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.sysato.lingmao.domain.GameBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets the bit under the same lock that executeBindings uses to read and reset it, so
            // a concurrent update is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Only schedules the bind, so binding a recycled row several times before the next frame
        // costs one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field callbacks never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits in one locked step, so a setData during the write-out
            // marks new work instead of being lost.
            mDirtyFlags = 0;
        }
        com.sysato.lingmao.domain.GameBean data = mData;
        java.lang.String dataPic1 = null;
        java.lang.String dataGamename = null;
        java.lang.String dataTypeword = null;
        java.lang.String dataFirstpay = null;
        boolean dataFirstpayIsEmpty = false;
        java.lang.String downloadText = null;
        OnClickListenerImpl dataGotoGameAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers the data bit and the full-rebind bit; the values are computed here
        // and applied in the second block.
        if ((dirtyFlags & 0x3L) != 0) {

                // For a null bean every string stays null and no click listener is produced.
                if (data != null) {
                    // read data.pic1
                    dataPic1 = data.getPic1();
                    // read data.gamename
                    dataGamename = data.getGamename();
                    // read data.typeword
                    dataTypeword = data.getTypeword();
                    // read data.firstpay
                    dataFirstpay = data.getFirstpay();

                    // Created lazily once per binding and reused on later binds, so rebinding a
                    // recycled row does not allocate a new listener.
                    if (mDataGotoGameAndroidViewViewOnClickListener == null) {
                        mDataGotoGameAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue points the shared listener at the current bean and, since data is
                    // non-null here, returns the listener itself.
                    dataGotoGameAndroidViewViewOnClickListener = mDataGotoGameAndroidViewViewOnClickListener.setValue(data);
                }
                // isEmpty is true for both null and "", so a missing firstpay and a null bean both
                // count as empty. The button text is the start string only when h5 is exactly 1;
                // for h5 0 or 2, or for a null bean, it is the download string.
                dataFirstpayIsEmpty = android.text.TextUtils.isEmpty(dataFirstpay);
                // read data.h5 == 1 ? @string/start : @string/download
                downloadText = tvDownload.getResources().getString(data != null && data.getH5() == 1 ? R.string.start : R.string.download);
        }
        // Same mask as above, so the values computed in the first block are always applied
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.sysato.lingmao.util.DataBindingHelper.setImg(this.ivGame, dataPic1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivGame.getContext(), R.drawable.ic_placeholder), 10, false);
            // For a null bean this passes null and removes the previous listener, so a recycled
            // row stops opening the previous game.
            this.mboundView0.setOnClickListener(dataGotoGameAndroidViewViewOnClickListener);
            // A null string clears the text, so a null bean leaves the name, type and discount
            // views empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownload, downloadText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataGamename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, dataTypeword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipText, dataFirstpay);
            // The discount label is hidden when the game has none.
            com.sysato.lingmao.util.DataBindingHelper.setViewGone(this.vipText, dataFirstpayIsEmpty);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The single bean that a click acts on; each bind with a non-null bean replaces it.
         */
        private com.sysato.lingmao.domain.GameBean value;
        public OnClickListenerImpl setValue(com.sysato.lingmao.domain.GameBean value) {
            this.value = value;
            // Returning null for a null bean leaves the row with no listener, so in this class
            // onClick is reached only while value holds a bean.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the bean's gotoGame.
            this.value.gotoGame(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
