/*
 * Concrete binding for the ranking header. setGameList and setIsH5 each store their value, set a
 * dirty bit and request a rebind. When the list bit or the invalidate-all bit is set,
 * executeBindings reads the first three entries and hands each one to bindGame together with its
 * column's views. Slots follow the layout's view order: 1 to 3 are place two's container, image
 * and name, 4 to 6 are place one's, and 7 to 9 are place three's.
 */
package com.sysato.lingmao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysato.lingmao.BR;
import com.sysato.lingmao.domain.GameBean;
import com.sysato.lingmao.util.DataBindingHelper;

import java.util.List;

/**
 * Binds the first three games of the ranking to the three columns of the header. Each column shows
 * an image and a name, and opens that game when clicked.
 */
public class LayoutRankTopBindingImpl extends LayoutRankTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutRankTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses ten slots: the root LinearLayout at 0, and three views for each of the three
        // columns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutRankTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        this.ivGame1.setTag(null);
        this.ivGame2.setTag(null);
        this.ivGame3.setTag(null);
        this.llGame1.setTag(null);
        this.llGame2.setTag(null);
        this.llGame3.setTag(null);
        this.tvGame1.setTag(null);
        this.tvGame2.setTag(null);
        this.tvGame3.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first pass binds all three columns. If no list has been
        // given, all three columns are invisible.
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
        boolean variableSet = true;
        if (BR.gameList == variableId) {
            // Unchecked cast: a value that is not a List throws ClassCastException here, but the
            // element type is not checked at this point.
            setGameList((List<GameBean>) variable);
        }
        else if (BR.isH5 == variableId) {
            setIsH5((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameList(@Nullable List<GameBean> GameList) {
        this.mGameList = GameList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gameList);
        super.requestRebind();
    }
    @Override
    public void setIsH5(@Nullable Boolean IsH5) {
        this.mIsH5 = IsH5;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isH5);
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
            // Clearing inside the lock means a setter running at the same time as this pass flags
            // a new rebind rather than losing its change.
            mDirtyFlags = 0;
        }
        List<GameBean> gameList = mGameList;
        Boolean isH5 = mIsH5;
        GameBean game1 = null;
        GameBean game2 = null;
        GameBean game3 = null;

        // Example: setGameList sets 0x1, and 0x1 & 0x5 is non-zero, so all three columns are
        // rebound from the new list.
        if ((dirtyFlags & 0x5L) != 0) {
            // The caller pads the list to three entries; a null list empties all three columns.
            if (gameList != null) {
                // read gameList[0]
                game1 = gameList.get(0);
                // read gameList[1]
                game2 = gameList.get(1);
                // read gameList[2]
                game3 = gameList.get(2);
            }
            // Entry 0 goes to place one's views, entry 1 to place two's and entry 2 to place
            // three's, regardless of where each column sits in the header.
            bindGame(game1, this.llGame1, this.ivGame1, this.tvGame1);
            bindGame(game2, this.llGame2, this.ivGame2, this.tvGame2);
            bindGame(game3, this.llGame3, this.ivGame3, this.tvGame3);
        }
    }

    /**
     * One column: a padding game without an id keeps its place but is hidden and not clickable.
     */
    private static void bindGame(GameBean game, LinearLayout column, ImageView pic, TextView name) {
        // Image and name are written even for a game without an id, so a padding entry's fields
        // still reach its hidden views. A null game gives null for both.
        String gameId = game == null ? null : game.getId();
        DataBindingHelper.setImg(pic, game == null ? null : game.getPic1(), (Drawable) null, 0, false);
        TextViewBindingAdapter.setText(name, game == null ? null : game.getGamename());
        // The method reference is created only when the id is set and captures this game, so a
        // click calls gotoGame on the entry bound in this pass.
        column.setOnClickListener(gameId == null ? null : game::gotoGame);
        // INVISIBLE rather than GONE keeps the column's space, so the other columns do not shift.
        column.setVisibility(gameId != null ? View.VISIBLE : View.INVISIBLE);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameList
        flag 1 (0x2L): isH5
        flag 2 (0x4L): null
    flag mapping end*/
}
