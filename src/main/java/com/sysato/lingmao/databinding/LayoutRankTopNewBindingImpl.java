/*
 * Binds a ranking row of up to three games to three slots, each a clickable container with a
 * picture and a name. Setting gameList through setGameList or setVariable sets flag 0x1 and asks
 * for a rebind, while invalidateAll sets 0x4. executeBindings then takes and clears those flags
 * under the object lock and reads list indices 0, 1 and 2. If either flag was set, it writes the
 * picture, name, visibility and click listener of all three slots. Each slot keeps one reusable
 * listener object that holds its current game.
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

public class LayoutRankTopNewBindingImpl extends LayoutRankTopNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root LinearLayout, taken from bindings[0] and kept only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * One listener per slot, created on first use and reused on later passes: OnClickListenerImpl2
     * serves game 1 (index 0), OnClickListenerImpl game 2 (index 1) and OnClickListenerImpl1 game
     * 3 (index 2).
     */
    private OnClickListenerImpl2 mGameClickListener1;
    private OnClickListenerImpl mGameClickListener2;
    private OnClickListenerImpl1 mGameClickListener3;

    public LayoutRankTopNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of ten views, indices 0 to 9; with
        // sViewsWithIds null, none of them is looked up by view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutRankTopNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Once every view is held in a field, the tags that mapBindings matched on are cleared.
        this.ivGame1.setTag(null);
        this.ivGame2.setTag(null);
        this.ivGame3.setTag(null);
        this.llGame1.setTag(null);
        this.llGame2.setTag(null);
        this.llGame3.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGame1.setTag(null);
        this.tvGame2.setTag(null);
        this.tvGame3.setTag(null);
        // Links root to this binding, so a later bind on the same view can return this instance.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every slot even before any list is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already makes executeBindings rewrite
                // everything that a pending 0x1 would.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable is not in this layout; a
        // value of the wrong type fails with ClassCastException at the cast.
        if (BR.gameList == variableId) {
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
            // Setting the bit under the lock keeps it from being lost if executeBindings is
            // reading and clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable gameList property, then schedules executeBindings
        // instead of binding at once.
        notifyPropertyChanged(BR.gameList);
        super.requestRebind();
    }
    @Override
    public void setIsH5(@Nullable Boolean IsH5) {
        this.mIsH5 = IsH5;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on the same list even if setGameList replaces it
        // meanwhile.
        List<GameBean> gameList = mGameList;
        GameBean game1 = null;
        GameBean game2 = null;
        GameBean game3 = null;
        String game1Gamename = null;
        String game2Gamename = null;
        String game3Gamename = null;
        String game1Pic1 = null;
        String game2Pic1 = null;
        String game3Pic1 = null;
        String game1Id = null;
        String game2Id = null;
        String game3Id = null;
        OnClickListenerImpl2 gameClickListener1 = null;
        OnClickListenerImpl gameClickListener2 = null;
        OnClickListenerImpl1 gameClickListener3 = null;
        int game1Visibility = 0;
        int game2Visibility = 0;
        int game3Visibility = 0;

        // 0x5 matches either a new list (0x1) or invalidateAll (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // A slot past the end of a shorter list, like a null list, is left empty, hidden and
            // without a click listener.
            if (gameList != null) {
                // read gameList[1]
                game2 = getFromList(gameList, 1);
                // read gameList[2]
                game3 = getFromList(gameList, 2);
                // read gameList[0]
                game1 = getFromList(gameList, 0);
            }
            if (game2 != null) {
                if (mGameClickListener2 == null) {
                    mGameClickListener2 = new OnClickListenerImpl();
                }
                gameClickListener2 = mGameClickListener2.setValue(game2);
                // read game.gamename
                game2Gamename = game2.getGamename();
                // read game.pic1
                game2Pic1 = game2.getPic1();
                // read game.id
                game2Id = game2.getId();
            }
            if (game3 != null) {
                // read game.id
                game3Id = game3.getId();
                if (mGameClickListener3 == null) {
                    mGameClickListener3 = new OnClickListenerImpl1();
                }
                gameClickListener3 = mGameClickListener3.setValue(game3);
                // read game.pic1
                game3Pic1 = game3.getPic1();
                // read game.gamename
                game3Gamename = game3.getGamename();
            }
            if (game1 != null) {
                // read game.gamename
                game1Gamename = game1.getGamename();
                // read game.pic1
                game1Pic1 = game1.getPic1();
                // read game.id
                game1Id = game1.getId();
                if (mGameClickListener1 == null) {
                    mGameClickListener1 = new OnClickListenerImpl2();
                }
                gameClickListener1 = mGameClickListener1.setValue(game1);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= game2Id != null ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= game3Id != null ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= game1Id != null ? 0x40L : 0x20L;
            }
            // a game without an id is hidden but keeps its place in the row
            game2Visibility = game2Id != null ? View.VISIBLE : View.INVISIBLE;
            game3Visibility = game3Id != null ? View.VISIBLE : View.INVISIBLE;
            game1Visibility = game1Id != null ? View.VISIBLE : View.INVISIBLE;
        }
        // Example: with a two-game list, game3 is null, so llGame3 gets a null listener,
        // INVISIBLE, a null name and a null picture. A game with a non-null id shows in its slot.
        // A game whose id is null still gets its picture, name and listener, but its container is
        // hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            // An empty slot passes a null picture; the remaining arguments are the same for all
            // three slots.
            DataBindingHelper.setImg(this.ivGame1, game1Pic1, (Drawable) null, 0, false);
            DataBindingHelper.setImg(this.ivGame2, game2Pic1, (Drawable) null, 0, false);
            DataBindingHelper.setImg(this.ivGame3, game3Pic1, (Drawable) null, 0, false);
            this.llGame1.setOnClickListener(gameClickListener1);
            this.llGame1.setVisibility(game1Visibility);
            this.llGame2.setOnClickListener(gameClickListener2);
            this.llGame2.setVisibility(game2Visibility);
            this.llGame3.setOnClickListener(gameClickListener3);
            this.llGame3.setVisibility(game3Visibility);
            TextViewBindingAdapter.setText(this.tvGame1, game1Gamename);
            TextViewBindingAdapter.setText(this.tvGame2, game2Gamename);
            TextViewBindingAdapter.setText(this.tvGame3, game3Gamename);
        }
    }
    /**
     * Click handler for game 2. onClick forwards the clicked view to gotoGame of the stored game.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private GameBean value;
        public OnClickListenerImpl setValue(GameBean value) {
            this.value = value;
            // Returning null for a null game leaves the view with no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.gotoGame(arg0); 
        }
    }
    /**
     * Works like OnClickListenerImpl, but serves game 3.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private GameBean value;
        public OnClickListenerImpl1 setValue(GameBean value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.gotoGame(arg0); 
        }
    }
    /**
     * Works like OnClickListenerImpl, but serves game 1.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private GameBean value;
        public OnClickListenerImpl2 setValue(GameBean value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.gotoGame(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
