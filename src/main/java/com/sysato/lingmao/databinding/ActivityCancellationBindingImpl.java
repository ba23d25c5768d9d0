/*
 * Two-way binding for the cancellation layout that links two EditTexts to the username and
 * password variables. Setters store the value, mark a dirty bit (0x1 password, 0x2 username) and
 * request a rebind; executeBindings then copies the text into the matching EditText. User edits
 * travel back through two InverseBindingListeners. executeBindings attaches them as text watchers
 * only on a full rebind (bit 0x4), which invalidateAll sets during construction.
 */
package com.sysato.lingmao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysato.lingmao.BR;
import com.sysato.lingmao.R;
import com.sysato.lingmao.view.Navigation;

public class ActivityCancellationBindingImpl extends ActivityCancellationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views follow the root and the two EditTexts at slots 0 to 2, all three of which
        // carry expressions.
        sViewsWithIds.put(R.id.navigation, 3);
        sViewsWithIds.put(R.id.tv_submit, 4);
        sViewsWithIds.put(R.id.tv_tips, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    // Inverse binding: pushes the edited text back into the variable
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the typed text into setUsername. When the resulting rebind writes it back,
            // TextViewBindingAdapter.setText sees unchanged text and skips it, so the round trip
            // does not loop.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            java.lang.String username = ActivityCancellationBindingImpl.this.mUsername;
            ActivityCancellationBindingImpl binding = ActivityCancellationBindingImpl.this;
            if (binding != null) {
                binding.setUsername(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip for the second field, feeding setPassword.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            java.lang.String password = ActivityCancellationBindingImpl.this.mPassword;
            ActivityCancellationBindingImpl binding = ActivityCancellationBindingImpl.this;
            if (binding != null) {
                binding.setPassword(callbackArg_0);
            }
        }
    };
    /**
     * All bits are set at first; invalidateAll in the constructor narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;

    private ActivityCancellationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Navigation) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass scheduled here is what attaches both text watchers.
        invalidateAll();
    }

    public ActivityCancellationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the bindings array size, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone marks a full rebind, and it is the only bit that makes executeBindings
            // attach the watchers.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48: password variable, 70: username variable
        if (BR.password == variableId) {
            // A non-String value throws ClassCastException.
            setPassword((String) variable);
        }
        else if (BR.username == variableId) {
            setUsername((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassword(@Nullable String Password) {
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.password);
        // The EditText is updated later by executeBindings, not during this call.
        super.requestRebind();
    }
    @Override
    public void setUsername(@Nullable String Username) {
        this.mUsername = Username;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.username);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setter called during this pass
            // schedules a new one.
            mDirtyFlags = 0;
        }
        java.lang.String mPassword = this.mPassword;
        java.lang.String mUsername = this.mUsername;

        // 0x6 is the username bit plus the full-rebind bit. After setPassword alone the flags are
        // 0x1, so this block is skipped and only the second field is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mUsername);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watchers are attached only on a full rebind, that is, the first pass after
            // construction or after invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // 0x5 is the password bit plus the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, mPassword);
        }
    }
}
