/*
 * Concrete binding for the head of the comments page. setData stores the CBean and sets bit 0x1;
 * executeBindings then derives three values from the average score and the total count and writes
 * them to the score text, the rating bar and the count text. The switch views in slots 4 and 5
 * reach the base class as public fields, and this class never writes to them. Binding work is
 * batched: setters only flag their value and request a rebind, and one executeBindings pass
 * consumes every flag set since the last pass.
 */
package com.sysato.lingmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.BR;
import com.sysato.lingmao.R;

/**
 * Binds the head of the comments page from the game. Dirty bits: 0x1 data, 0x2 invalidate all.
 */
public class LayoutGameCommentTopBindingImpl extends LayoutGameCommentTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two switches have ids but no expression and take slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvComment, 4);
        sViewsWithIds.put(R.id.tvQuestion, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRatingBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutGameCommentTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: 0 is the root, 1 the score text, 2 the rating bar, 3 the count text, and
        // 4 and 5 the switches listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutGameCommentTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: the head shows the game as it was when setData was called.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatRatingBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass fills the head with zero score values even if
        // setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from any setData or invalidateAll call until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.sysato.lingmao.domain.GameDetail.CBean) variable);
        }
        else {
            // Unknown variable ids are reported back as false. A data value of the wrong type
            // throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.sysato.lingmao.domain.GameDetail.CBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's data property before the rebind is scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sysato.lingmao.domain.GameDetail.CBean data = mData;
        float dataScoreavg = 0f;
        int dataScorenumbertotal = 0;
        java.lang.String scoreText = null;
        java.lang.String scoreCountText = null;
        float ratingValue = 0f;

        // Either bit 0x1 or bit 0x2 recomputes all three derived values together, so the score
        // text, bar and count always come from the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the defaults remain: a score of 0f gives the text "0.0", a rating
                // of 0 and a count formatted from 0.
                if (data != null) {
                    // read data.scoreavg
                    dataScoreavg = data.getScoreavg();
                    // read data.scorenumbertotal
                    dataScorenumbertotal = data.getScorenumbertotal();
                }
                // read String.valueOf(data.scoreavg)
                scoreText = java.lang.String.valueOf(dataScoreavg);
                // read data.scoreavg / 2f: the score is out of 10, the bar has five stars
                ratingValue = (dataScoreavg) / (2f);
                // read String.format(@string/game_text5, data.scorenumbertotal)
                scoreCountText = java.lang.String.format(this.mboundView3.getResources().getString(R.string.game_text5), java.lang.Integer.valueOf(dataScorenumbertotal));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a scoreavg of 8.6 shows as "8.6" here and as 4.3 stars on the bar; a total
            // of 120 is inserted into the game_text5 format string for the count text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, scoreText);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView2, ratingValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, scoreCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
