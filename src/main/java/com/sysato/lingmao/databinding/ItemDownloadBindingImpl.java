/*
 * Binds one download row: an Apk held in game fills the logo, name, status text, size text, speed,
 * progress bar and action button, and the manager flag drives the delete view. setGame and
 * setManager store the value, set a dirty bit and request a rebind. Property changes raised by the
 * observed Apk arrive through onFieldChange, which sets one bit per property. executeBindings
 * later takes and clears the bits under the lock and rewrites only the views whose masks match;
 * bit 0x400 from invalidateAll matches every mask.
 */
package com.sysato.lingmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.BR;
import com.sysato.lingmao.R;
import com.sysato.lingmao.util.DataBindingHelper;

public class ItemDownloadBindingImpl extends ItemDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // flDownload has no bound expression, so it is mapped by id to slot 9; slots 0 to 8 come
        // from the layout's binding tags, which gives the 10 entries passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flDownload, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, which setGame uses for the
        // Apk.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Each setTag(null) clears the tag that was used to find the view during mapping, now that
        // the reference is held in a field.
        this.imLogo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.progress.setTag(null);
        this.tvAction.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ors the bits. The bit map is 0x1 new game or
                // whole-object change, 0x2 manager, 0x4 to 0x200 the single Apk properties, and
                // 0x400 full refresh. 0x400 alone matches every mask in executeBindings, so every
                // view update runs.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.manager == variableId) {
            // Casting to primitive boolean unboxes the argument, so a null manager throws
            // NullPointerException.
            setManager((boolean) variable);
        }
        else if (BR.game == variableId) {
            setGame((com.sysato.lingmao.domain.Apk) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManager(boolean Manager) {
        this.mManager = Manager;
        synchronized(this) {
            // Bit 0x2 only appears in the 0x402 mask, so a manager change updates nothing but the
            // delete view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.manager);
        super.requestRebind();
    }
    @Override
    public void setGame(@Nullable com.sysato.lingmao.domain.Apk Game) {
        // Registering the Apk in local slot 0 drops the listener on the previous object. Later
        // property changes on the new object come back through onFieldChange with localFieldId 0.
        updateRegistration(0, Game);
        this.mGame = Game;
        synchronized(this) {
            // Bit 0x1 is in every game mask, so a new game rereads all Apk properties, while the
            // manager-only update (mask 0x402) is left out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.game);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeGame((com.sysato.lingmao.domain.Apk) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGame(com.sysato.lingmao.domain.Apk Game, int fieldId) {
        // BR._all means the whole object changed, so it sets the same bit as replacing the game.
        // Each named property below gets its own bit, from 0x4 for icon up to 0x200 for
        // downloadButtonText. Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.fraction) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.downloadText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.currentSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.totalSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.speed) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.downloadButtonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // A property with no matching view leaves the flags untouched and returns false, so no
        // rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them inside the lock means a change that arrives while
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameDownloadText = null;
        java.lang.String gameName = null;
        java.lang.String gameTotalSize = null;
        java.lang.String gameSpeed = null;
        java.lang.String gameIcon = null;
        java.lang.String gameCurrentSize = null;
        // With a null game, every string stays null and the progress falls back to 0.
        int gameFraction = 0;
        java.lang.String gameDownloadButtonText = null;
        boolean manager = mManager;
        com.sysato.lingmao.domain.Apk game = mGame;
        java.lang.String gameCurrentSizePlus = null;

        // 0x7fd is every bit except 0x2, so a manager-only change skips all Apk reads.
        if ((dirtyFlags & 0x7fdL) != 0) {
                    if ((dirtyFlags & 0x409L) != 0) {
                            if (game != null) {
                                    // read game.name
                                    gameName = game.getName();
                            }
                    }
                    if ((dirtyFlags & 0x601L) != 0) {
                            if (game != null) {
                                    // read game.downloadButtonText
                                    gameDownloadButtonText = game.getDownloadButtonText();
                            }
                    }
                    if ((dirtyFlags & 0x501L) != 0) {
                            if (game != null) {
                                    // read game.speed
                                    gameSpeed = game.getSpeed();
                            }
                    }
                    if ((dirtyFlags & 0x421L) != 0) {
                            if (game != null) {
                                    // read game.downloadText
                                    gameDownloadText = game.getDownloadText();
                            }
                    }
                    if ((dirtyFlags & 0x405L) != 0) {
                            if (game != null) {
                                    // read game.icon
                                    gameIcon = game.getIcon();
                            }
                    }
                    // Mask 0x4c1 combines the game bit, currentSize 0x40, totalSize 0x80 and
                    // 0x400. A change to totalSize alone gives 0x80 & 0x4c1 = 0x80, so only the
                    // size text is rebuilt.
                    if ((dirtyFlags & 0x4c1L) != 0) {
                                    // Java string concatenation writes null parts as the text
                                    // null, so a null game yields null/null, while a current size
                                    // of 12 and a total of 40 yield 12/40.
                                    if (game != null) {
                                            // read game.currentSize
                                            gameCurrentSize = game.getCurrentSize();
                                            // read game.totalSize
                                            gameTotalSize = game.getTotalSize();
                                    }

                                    // read game.currentSize + "/"
                                    gameCurrentSizePlus = gameCurrentSize + "/";

                                    // read (game.currentSize + "/") + (game.totalSize)
                                    gameCurrentSize = gameCurrentSizePlus + gameTotalSize;
                    }
                    if ((dirtyFlags & 0x411L) != 0) {
                            if (game != null) {
                                    // read game.fraction
                                    gameFraction = game.getFraction();
                            }
                    }
        }
        // Each write below uses the same mask as the read that produced its value, so a view is
        // touched only when its source bit, the game bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x405L) != 0) {
            // The placeholder drawable is resolved from the logo's context on every call and
            // passed to the helper together with the icon string.
            DataBindingHelper.setImg(this.imLogo, gameIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(imLogo.getContext(), R.drawable.ic_placeholder), 0, false);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gameName);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, gameDownloadText);
        }
        if ((dirtyFlags & 0x4c1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, gameCurrentSize);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, gameSpeed);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            this.progress.setProgress(gameFraction);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, gameDownloadButtonText);
        }
        // The helper receives the inverse of manager for the delete view.
        if ((dirtyFlags & 0x402L) != 0) {
            DataBindingHelper.setViewGone(this.tvDelete, !manager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
