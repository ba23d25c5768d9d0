/*
 * Keeps the game detail screen's views in step with three inputs: a game record, a download
 * progress and a booking flag. Each setter stores its value, sets its own bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock and redraws
 * only the groups of views whose mask matches. The game record is also observed through local
 * field 0, so a change to its apkname field re-runs only the installed check that shows or hides
 * tvOpen. invalidateAll sets bit 0x10, which every mask contains, so the first pass after
 * construction fills every view.
 */
package com.sysato.lingmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.BR;
import com.sysato.lingmao.R;

public class ActivityGameBindingImpl extends ActivityGameBinding  {

    /**
     * mapBindings is given no included layouts for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value, keyed by id to their slot in the bindings
        // array. Slots 20 to 30 hold these, while slots 0 to 19 hold the views that get values in
        // executeBindings or have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 20);
        sViewsWithIds.put(R.id.player, 21);
        sViewsWithIds.put(R.id.rlName, 22);
        sViewsWithIds.put(R.id.ll_score, 23);
        sViewsWithIds.put(R.id.barrier, 24);
        sViewsWithIds.put(R.id.ll_coupon, 25);
        sViewsWithIds.put(R.id.bar, 26);
        sViewsWithIds.put(R.id.navigation, 27);
        sViewsWithIds.put(R.id.tab, 28);
        sViewsWithIds.put(R.id.vp, 29);
        sViewsWithIds.put(R.id.iv_comment, 30);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * The ProgressBar whose level follows the progress input and whose drawable depends on the
     * game's h5 value.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView15;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 31-slot array, one slot per tagged or id-mapped
     * view, which the private constructor then unpacks into fields.
     */
    public ActivityGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only the game record, in slot 0, is
        // observed.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (com.sysato.lingmao.view.Navigation) bindings[27]
            , (com.sysato.lingmao.view.WancmsStandardPlayer) bindings[21]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[29]
            );
        // Each bound view has its layout mapping tag cleared; the root gets its binding tag
        // through setRootTag instead.
        this.gameScore.setTag(null);
        this.ivGame.setTag(null);
        this.ivShare.setTag(null);
        this.layoutDownload.setTag(null);
        this.llBenefit.setTag(null);
        this.llTag1.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.ProgressBar) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.ratingbar.setTag(null);
        this.tvBook.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvGameName.setTag(null);
        this.tvH5.setTag(null);
        this.tvOpen.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x10 alone is enough because every mask tested
                // in executeBindings (0x11, 0x12, 0x14, 0x19) includes it.
                mDirtyFlags = 0x10L;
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
        // Dispatches by BR id. An object of the wrong type for a known id fails the cast with
        // ClassCastException, and an unknown id changes nothing and returns false.
        if (BR.game == variableId) {
            setGame((com.sysato.lingmao.domain.GameDetail.CBean) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((com.lzy.okgo.model.Progress) variable);
        }
        else if (BR.book == variableId) {
            setBook((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable com.sysato.lingmao.domain.GameDetail.CBean Game) {
        // Moves the observation in local field 0 to the new record, so that record's field changes
        // reach onFieldChange. progress and book are not observed, so they are only re-read when
        // their own setter or invalidateAll marks them dirty.
        updateRegistration(0, Game);
        this.mGame = Game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first and then the rebind is scheduled; the bit set above decides
        // which groups of views the next pass touches.
        notifyPropertyChanged(BR.game);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable com.lzy.okgo.model.Progress Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    @Override
    public void setBook(@Nullable java.lang.Boolean Book) {
        this.mBook = Book;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.book);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the game record, is registered, so any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGame((com.sysato.lingmao.domain.GameDetail.CBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGame(com.sysato.lingmao.domain.GameDetail.CBean Game, int fieldId) {
        // A whole-object change redraws the views as if a new game had been set (bit 0x1). An
        // apkname change sets only 0x8, which falls within mask 0x19 but not 0x11, so only
        // tvOpen's visibility is recomputed. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.apkname) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are taken and cleared under the lock, so a setter that runs during this
        // pass leaves its bit in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the values consistent for the whole pass even if a setter replaces a
        // field meanwhile.
        com.sysato.lingmao.domain.GameDetail.CBean game = mGame;
        com.lzy.okgo.model.Progress progress = mProgress;
        java.lang.Boolean book = mBook;
        java.lang.String gameScoreText = null;
        java.lang.String couponTotalText = null;
        java.lang.String scoreCountText = null;
        java.lang.String couponNumText = null;
        java.lang.String bookText = null;
        java.lang.String gamePic1 = null;
        java.lang.String gamePicheader = null;
        java.lang.String gameGamename = null;
        java.lang.String gameFirstpay = null;
        java.util.List<java.lang.String> gameFuli = null;
        android.graphics.drawable.Drawable progressDrawable = null;
        android.graphics.drawable.Drawable openBackground = null;
        boolean gameIsH5 = false;
        boolean gameNotH5 = false;
        boolean gameNoSy = false;
        int shareVisibility = 0;
        int headerVisibility = 0;
        int openVisibility = 0;
        float ratingValue = 0f;

        // Mask 0x19 covers a new game, an apkname change and invalidateAll; the nested 0x11 block
        // needs a new game or invalidateAll.
        if ((dirtyFlags & 0x19L) != 0) {

                if ((dirtyFlags & 0x11L) != 0) {
                        float gameScoreavg = 0f;
                        int gameCouponTotal = 0;
                        java.lang.String gameBooking = null;
                        int gameH5 = 0;
                        int gameScorenumbertotal = 0;
                        int gameSy = 0;
                        int gameVideo = 0;
                        int gameCouponNum = 0;
                        // With a null game every value keeps its default. An h5 of 0 makes
                        // gameNotH5 true, a video of 0 shows the header, an sy of 0 makes gameNoSy
                        // true and a null booking counts as not booked.
                        if (game != null) {
                            // read game.scoreavg
                            gameScoreavg = game.getScoreavg();
                            // read game.coupon_total
                            gameCouponTotal = game.getCoupon_total();
                            // read game.booking
                            gameBooking = game.getBooking();
                            // read game.h5
                            gameH5 = game.getH5();
                            // read game.scorenumbertotal
                            gameScorenumbertotal = game.getScorenumbertotal();
                            // read game.pic1
                            gamePic1 = game.getPic1();
                            // read game.picheader
                            gamePicheader = game.getPicheader();
                            // read game.fuli
                            gameFuli = game.getFuli();
                            // read game.sy
                            gameSy = game.getSy();
                            // read game.firstpay
                            gameFirstpay = game.getFirstpay();
                            // read game.video
                            gameVideo = game.getVideo();
                            // read game.coupon_num
                            gameCouponNum = game.getCoupon_num();
                            // read game.gamename
                            gameGamename = game.getGamename();
                        }

                                // read String.valueOf(game.scoreavg)
                                gameScoreText = java.lang.String.valueOf(gameScoreavg);
                                // read game.scoreavg / 2f
                                ratingValue = (gameScoreavg) / (2f);
                                // read String.valueOf(game.coupon_total)
                                couponTotalText = java.lang.String.valueOf(gameCouponTotal);
                                // read game.h5 == 1
                                gameIsH5 = (gameH5) == (1);
                                // read game.h5 == 0
                                gameNotH5 = (gameH5) == (0);
                                // read String.format(mboundView10.getResources().getString(R.string.game_text5),game.scorenumbertotal)
                                scoreCountText = java.lang.String.format(mboundView10.getResources().getString(R.string.game_text5), java.lang.Integer.valueOf(gameScorenumbertotal));
                                // read game.sy == 0
                                gameNoSy = (gameSy) == (0);
                                // read game.video == 0
                                boolean gameNoVideo = (gameVideo) == (0);
                                // read String.format(mboundView12.getResources().getString(R.string.game_text1),game.coupon_num)
                                couponNumText = java.lang.String.format(mboundView12.getResources().getString(R.string.game_text1), java.lang.Integer.valueOf(gameCouponNum));
                    // The bits ORed in here exist only in the local copy and record which branch
                    // each condition took. With h5 == 1, 0x400 is set; otherwise 0x200 is set, and
                    // 0x200 alone asks for the size text further down.
                    if((dirtyFlags & 0x11L) != 0) {
                        if(gameIsH5) {
                                // read dirtyFlags | 0x100L
                                dirtyFlags |= 0x100L;
                                // read dirtyFlags | 0x400L
                                dirtyFlags |= 0x400L;
                            }
                            else {
                                // read dirtyFlags | 0x80L
                                dirtyFlags |= 0x80L;
                                // read dirtyFlags | 0x200L
                                dirtyFlags |= 0x200L;
                            }
                    }
                    if((dirtyFlags & 0x11L) != 0) {
                        if(gameNotH5) {
                                // read dirtyFlags | 0x40L
                                dirtyFlags |= 0x40L;
                                // read dirtyFlags | 0x100000L
                                dirtyFlags |= 0x100000L;
                            }
                            else {
                                // read dirtyFlags | 0x20L
                                dirtyFlags |= 0x20L;
                                // read dirtyFlags | 0x80000L
                                dirtyFlags |= 0x80000L;
                            }
                    }
                    if((dirtyFlags & 0x11L) != 0) {
                        if(gameNoVideo) {
                                // read dirtyFlags | 0x4000L
                                dirtyFlags |= 0x4000L;
                            }
                            else {
                                // read dirtyFlags | 0x2000L
                                dirtyFlags |= 0x2000L;
                            }
                    }
                    // read game.booking.equals("1")
                    boolean gameBooked = gameBooking != null ? gameBooking.equals("1") : false;
                    if((dirtyFlags & 0x11L) != 0) {
                        if(gameBooked) {
                                // read dirtyFlags | 0x40000L
                                dirtyFlags |= 0x40000L;
                            }
                            else {
                                // read dirtyFlags | 0x20000L
                                dirtyFlags |= 0x20000L;
                            }
                    }

                    // H5 games hide the share button.
                    shareVisibility = gameIsH5 ? View.GONE : View.VISIBLE;
                    // The progress bar and tvOpen both use bg_download_4 when h5 is 0 and
                    // bg_download_3 for any other h5 value, including 1.
                    progressDrawable = gameNotH5 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.bg_download_4) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.bg_download_3);
                    openBackground = gameNotH5 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvOpen.getContext(), R.drawable.bg_download_4) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvOpen.getContext(), R.drawable.bg_download_3);
                    // The header image shows only when video is 0.
                    headerVisibility = gameNoVideo ? View.VISIBLE : View.GONE;
                    // A booking of exactly "1" picks game_text4; anything else, null included,
                    // picks game_text3.
                    bookText = tvBook.getResources().getString(gameBooked ? R.string.game_text4 : R.string.game_text3);
                }

             // read Util.isInstalled((game!=null?game.getApkname():null))
             boolean gameInstalled = com.sysato.lingmao.util.Util.isInstalled(game != null ? game.getApkname() : null);
             if ((dirtyFlags & 0x19L) != 0) {
                 if (gameInstalled) {
                         // read dirtyFlags | 0x10000L
                         dirtyFlags |= 0x10000L;
                     }
                     else {
                         // read dirtyFlags | 0x8000L
                         dirtyFlags |= 0x8000L;
                     }
             }
             // tvOpen shows only when Util.isInstalled reports the apkname as installed; with a
             // null game, Util.isInstalled is asked about a null name.
             openVisibility = gameInstalled ? View.VISIBLE : View.GONE;
        }
        int progressValue = 0;
        // Runs on a progress change or invalidateAll; Util.f2i turns the Progress into the bar's
        // int level.
        if ((dirtyFlags & 0x12L) != 0) {

                // read Util.f2i(progress)
                progressValue = com.sysato.lingmao.util.Util.f2i(progress);
        }
        int downloadVisibility = 0;
        // safeUnbox turns a null book into false, which leaves layoutDownload visible.
        if ((dirtyFlags & 0x14L) != 0) {
            // read safeUnbox(book)
            boolean bookUnboxed = ViewDataBinding.safeUnbox(book);
            if ((dirtyFlags & 0x14L) != 0) {
                if (bookUnboxed) {
                        // read dirtyFlags | 0x1000L
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        // read dirtyFlags | 0x800L
                        dirtyFlags |= 0x800L;
                    }
            }
            downloadVisibility = bookUnboxed ? View.GONE : View.VISIBLE;
        }
        java.lang.String gameTypeword = null;
        // 0x600 is the union of the two h5 branch bits set above, so typeword is read on every
        // pass that ran the 0x11 block with a non-null game.
        if ((dirtyFlags & 0x600L) != 0 && game != null) {
            // read game.typeword
            gameTypeword = game.getTypeword();
        }
        java.lang.String gameTypeDesc = null;
        // Only non-H5 games (bit 0x200) get the type word formatted with the size. For H5 games
        // gameTypeDesc stays null and is never used.
        if ((dirtyFlags & 0x200L) != 0) {
            // read game.gamesize
            java.lang.String gameGamesize = game != null ? game.getGamesize() : null;
            gameTypeDesc = java.lang.String.format(llTag1.getResources().getString(R.string.game_desc_2), gameTypeword, gameGamesize);
        }
        java.lang.String gameTypeText = null;
        if ((dirtyFlags & 0x11L) != 0) {
            // H5 games show the type word alone, others the type word with the size
            gameTypeText = gameIsH5 ? gameTypeword : gameTypeDesc;
        }
        // The game-derived views are refreshed together. With a null game they receive the
        // defaults traced above, such as score text "0.0" and a rating of 0.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameScore, gameScoreText);
            com.sysato.lingmao.util.DataBindingHelper.setImg(this.ivGame, gamePic1, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGame.getContext(), R.drawable.ic_placeholder), 0, false);
            this.ivShare.setVisibility(shareVisibility);
            com.sysato.lingmao.util.DataBindingHelper.setViewGone(this.layoutDownload, gameNoSy);
            com.sysato.lingmao.util.DataBindingHelper.setBenefitChild(this.llBenefit, gameFuli);
            com.sysato.lingmao.util.DataBindingHelper.setGameTypeChild(this.llTag1, gameTypeText);
            this.mboundView1.setTitle(gameGamename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, scoreCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, couponTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, couponNumText);
            this.mboundView15.setProgressDrawable(progressDrawable);
            this.mboundView2.setVisibility(headerVisibility);
            com.sysato.lingmao.util.DataBindingHelper.setImg(this.mboundView2, gamePicheader, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_placeholder_2), 0, false);
            // The rating is half the score average: a scoreavg of 8.6 shows "8.6" in gameScore and
            // 4.3 stars here.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingbar, ratingValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBook, bookText);
            // The text size is set from firstpay before the same value is set as text.
            com.sysato.lingmao.util.DataBindingHelper.setMyTextSize2(this.tvDiscount, gameFirstpay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, gameFirstpay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, gameGamename);
            com.sysato.lingmao.util.DataBindingHelper.setViewGone(this.tvH5, gameNotH5);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvOpen, openBackground);
        }
        // This runs after the setViewGone call on layoutDownload in the 0x11 block. When a pass
        // carries both bits, as after invalidateAll, this book-based visibility is the last one
        // applied.
        if ((dirtyFlags & 0x14L) != 0) {

            this.layoutDownload.setVisibility(downloadVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView15.setProgress(progressValue);
            // The status text comes from the same Progress object, which is null until setProgress
            // is called.
            com.sysato.lingmao.util.DataBindingHelper.setDownloadText(this.tvStatus, progress);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // tvOpen's visibility is set in its own block, so an apkname-only change, which skips
            // every other block, still updates it.
            this.tvOpen.setVisibility(openVisibility);
        }
    }
}
