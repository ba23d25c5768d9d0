/*
 * Keeps the rating bar and the edit box of the score dialog in step with the star and content
 * values, in both directions. A setter stores its value, sets its dirty bit, notifies observers
 * and requests a rebind. executeBindings then reads and clears the bits under the lock and writes
 * only the views whose bit, or the full-bind bit, is set. User input comes back through the two
 * InverseBindingListener fields, which call the same setters, so a change in a view becomes a
 * value change and one more rebind.
 */
package com.sysato.lingmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysato.lingmao.BR;
import com.sysato.lingmao.R;

/**
 * Two-way binding of star to the rating bar and content to the text box. Dirty bits: 0x1
 * content, 0x2 star, 0x4 invalidate all.
 */
public class DialogScoreBindingImpl extends DialogScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the close and confirm views are found by id. The rating bar and the edit box take
        // slots 1 and 2 from their binding tags, since they carry expressions.
        sViewsWithIds.put(R.id.view_close, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRatingBar mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    // Inverse binding: pushes the chosen stars back into star
    private InverseBindingListener mboundView1androidRatingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            float callbackArg_0 = mboundView1.getRating();
            setStar(callbackArg_0);
        }
    };
    // Inverse binding: pushes the typed text back into content
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the editable text into a String. setContent then marks 0x1 and
            // rebinds, and the following setText skips the write when the text is unchanged.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            setContent(callbackArg_0);
        }
    };

    public DialogScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the rating bar, the edit box, the close view and the confirm view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to btnConfirm and slot 3 to viewClose, matching the ids mapped above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatRatingBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with the full-bind bit, so the first executeBindings writes both values and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Returns false for ids this layout does not declare, so a caller can tell an unknown
        // variable from one that was set.
        boolean variableSet = true;
        // 8: content, 60: star
        if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (BR.star == variableId) {
            setStar((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            // ORing keeps bits set by other setters since the last rebind; setting content after
            // star leaves 0x3 pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for BR.content hear of the change at once, while the views are
        // rewritten only when the rebind runs.
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setStar(float Star) {
        this.mStar = Star;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.star);
        super.requestRebind();
    }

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
        // Both values are read after the flags are taken, so a setter that runs later leaves its
        // bit set for the next pass.
        java.lang.String content = mContent;
        float star = mStar;

        // Mask 0x6 covers a star change or a full bind. setRating leaves an equal rating alone,
        // so the round trip through the listener ends here.
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setStar(3.5f) alone leaves 0x2. Then 0x2 & 0x6 is non-zero, so the rating
            // is written; 0x2 & 0x4 and 0x2 & 0x5 are zero, so the listeners and the text are left
            // alone.
            RatingBarBindingAdapter.setRating(this.mboundView1, star);
        }
        // Listeners are attached only on a full bind; they are fixed fields.
        if ((dirtyFlags & 0x4L) != 0) {

            // The null callbacks mean that only the inverse listeners run when the user rates or
            // types.
            RatingBarBindingAdapter.setListeners(this.mboundView1, (android.widget.RatingBar.OnRatingBarChangeListener)null, mboundView1androidRatingAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Mask 0x5 covers a content change or a full bind.
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: content "ok" set after the first bind leaves 0x1, and 0x1 & 0x5 is
            // non-zero, so only this write runs.
            TextViewBindingAdapter.setText(this.mboundView2, content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
