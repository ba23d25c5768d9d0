package com.sysato.lingmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.R;

/**
 * Binds one comment row and observes the bean. Bit 0x1 is the whole object, 0x2 is field 37, 0x4
 * is field 26 and 0x8 is invalidate.
 */
public class ItemGameCommentBindingImpl extends ItemGameCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The list view has an id only and takes slot 11 of the 12-entry bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemGameCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemGameCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means slot 0 holds the observed data bean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.ivUser.setTag(null);
        this.ivVip.setTag(null);
        this.llReply.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.ratingbar.setTag(null);
        this.textView5.setTag(null);
        this.tvContent.setTag(null);
        this.tvGood.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Mask 0x9 tests this bit, which forces a full read on the first pass.
                mDirtyFlags = 0x8L;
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
        if (12 == variableId) {
            setData((com.sysato.lingmao.domain.GameDtailsCommentResult.CBean.CommentsBean.ListsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.sysato.lingmao.domain.GameDtailsCommentResult.CBean.CommentsBean.ListsBean Data) {
        // Moves the change listener from the previous bean to this one. A null argument only
        // unregisters.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, so any other slot id is ignored.
                return onChangeData((com.sysato.lingmao.domain.GameDtailsCommentResult.CBean.CommentsBean.ListsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.sysato.lingmao.domain.GameDtailsCommentResult.CBean.CommentsBean.ListsBean Data, int fieldId) {
        // Field id 0 means the whole bean changed, which marks the same bit as setData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a field change raised while binding queues another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetContent = null;
        com.sysato.lingmao.domain.GameDtailsCommentResult.CBean.CommentsBean.ListsBean data = mData;
        int dataGetGamescore = 0;
        int dataGetGamescore2 = 0;
        float dataGetGamescore2f = 0f;
        boolean dataGetGamescoreIsEqual0 = false;
        java.lang.String mboundView10String = null;
        int ratingbarVisibility = 0;
        int mboundView10Visibility = 0;
        int llReplyVisibility = 0;
        int dataSupermemberlevel = 0;
        java.lang.String dataNumber_reply = null;
        int dataScore = 0;
        boolean dataScoreIsGreater0 = false;
        java.lang.String dataGetGood = null;
        int dataGood = 0;
        java.lang.String dataGetCreatetime = null;
        java.lang.String tvNameFull_name = null;
        int dataNumber_reply1 = 0;
        boolean dataNumber_replyIsGreater0 = false;
        boolean dataIsgoodIsEqual1 = false;
        java.lang.String dataAvatar = null;
        int dataIsgood = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    if (data != null) {
                        // read data.supermemberlevel
                        dataSupermemberlevel = data.getSupermemberlevel();
                        // read data.gamescore
                        dataGetGamescore = data.getGamescore();
                        // read data.content
                        dataGetContent = data.getContent();
                        // read data.full_name
                        tvNameFull_name = data.getFull_name();
                        // read data.score
                        dataScore = data.getScore();
                        // read data.avatar
                        dataAvatar = data.getAvatar();
                        // read data.number_reply
                        dataNumber_reply1 = data.getNumber_reply();
                        // read data.createtime
                        dataGetCreatetime = data.getCreatetime();
                    }


                    // read (data.gamescore) / (2)
                    dataGetGamescore2 = (dataGetGamescore) / (2);
                    // read (data.gamescore) == (0)
                    dataGetGamescoreIsEqual0 = (dataGetGamescore) == (0);
                    // read String.format(@string/game_text23, data.score)
                    mboundView10String = java.lang.String.format(this.mboundView10.getResources().getString(R.string.game_text23), java.lang.Integer.valueOf(dataScore));
                    // read (data.score) > (0)
                    dataScoreIsGreater0 = (dataScore) > (0);
                    // read data.number_reply
                    dataNumber_reply = java.lang.String.valueOf(dataNumber_reply1);
                    // read (data.number_reply) > (0)
                    dataNumber_replyIsGreater0 = (dataNumber_reply1) > (0);
                if((dirtyFlags & 0x9L) != 0) {
                    if(dataGetGamescoreIsEqual0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(dataScoreIsGreater0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(dataNumber_replyIsGreater0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // the rating bar shows half of the game score
                    dataGetGamescore2f = (float)(dataGetGamescore2);
                    // 8 is View.GONE and 0 is View.VISIBLE. A gamescore of 0 removes the rating
                    // bar from layout, and so does a null bean.
                    ratingbarVisibility = ((dataGetGamescoreIsEqual0) ? (8) : (0));
                    mboundView10Visibility = ((dataScoreIsGreater0) ? (0) : (8));
                    // The reply block shows only for a positive reply count, while mboundView9
                    // still receives the count text.
                    llReplyVisibility = ((dataNumber_replyIsGreater0) ? (0) : (8));
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.good
                        dataGood = data.getGood();
                    }
                    // With data null this yields "0" rather than an empty text.
                    dataGetGood = java.lang.String.valueOf(dataGood);
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (data != null) {
                        // read data.isgood
                        dataIsgood = data.getIsgood();
                    }


                    // read (data.isgood) == (1)
                    dataIsgoodIsEqual1 = (dataIsgood) == (1);
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // Every view in this block depends on the whole bean, so field 37 or 26 changes skip
            // it.
            com.sysato.lingmao.util.DataBindingHelper.setImg(this.ivUser, dataAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivUser.getContext(), R.drawable.ic_user), 0, true);
            com.sysato.lingmao.util.DataBindingHelper.setVipLevel(this.ivVip, dataSupermemberlevel);
            this.llReply.setVisibility(llReplyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mboundView10String);
            this.mboundView10.setVisibility(mboundView10Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataNumber_reply);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingbar, dataGetGamescore2f);
            this.ratingbar.setVisibility(ratingbarVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, dataGetCreatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameFull_name);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Selection and text of tvGood refresh independently, under masks 0xb and 0xd.
            com.sysato.lingmao.util.DataBindingHelper.setSelected(this.tvGood, dataIsgoodIsEqual1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGood, dataGetGood);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
