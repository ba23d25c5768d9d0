/*
 * Binds the video page. ivDanmu shows one of two labels chosen by the show flag, and both ivDanmu
 * and tvFavorite get the onClick listener. Each setter stores its value, sets its own dirty bit
 * and asks for a rebind. executeBindings later takes a snapshot of the bits and clears them under
 * the lock, then updates only the views whose inputs changed. The list has an id but no binding
 * expression, so it is only looked up and exposed.
 */
package com.sysato.lingmao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.BR;
import com.sysato.lingmao.R;

public class FragmentVideo1BindingImpl extends FragmentVideo1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list needs an id lookup. The two text views carry binding expressions, so
        // mapBindings finds them by their binding tags at slots 1 and 2.
        sViewsWithIds.put(R.id.rv, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentVideo1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVideo1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the mapping tags on the two bound text views and, below, on the root, so later
        // lookups by tag do not pick them up again.
        this.ivDanmu.setTag(null);
        this.tvFavorite.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for a full rebind. It falls inside both masks used by
                // executeBindings, so every expression is evaluated once.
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
        boolean variableSet = true;
        // An unknown id leaves variableSet false, which tells the caller the variable does not
        // belong to this layout.
        if (BR.show == variableId) {
            // Throws ClassCastException if the value passed for show is not a Boolean.
            setShow((Boolean) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShow(@Nullable Boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that show changed, then schedules executeBindings instead of
        // updating the view at once.
        notifyPropertyChanged(BR.show);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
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
            // The bits are copied and zeroed under the lock. A setter that runs during this pass
            // sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean show = mShow;
        View.OnClickListener onClick = mOnClick;
        boolean showBoolean = false;
        String showText = null;

        // Mask 0x5 is show (0x1) plus full rebind (0x4). Example: after the first pass,
        // setShow(true) leaves dirtyFlags at 0x1. 0x1 & 0x5 is nonzero, so the label is
        // recomputed, while 0x1 & 0x6 is zero, so the listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(show)
                showBoolean = ViewDataBinding.safeUnbox(show);
                // safeUnbox turns a null Boolean into false, so when show is unset the second
                // label is used.
                showText = showBoolean ? "弹幕 开" : "弹幕 关";
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.ivDanmu, showText);
        }
        // Mask 0x6 is onClick (0x2) plus full rebind. A null listener is passed through, which
        // leaves both views without a listener.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.ivDanmu.setOnClickListener(onClick);
            this.tvFavorite.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): show
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
