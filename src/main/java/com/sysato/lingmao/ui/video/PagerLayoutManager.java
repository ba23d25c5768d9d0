package com.sysato.lingmao.ui.video;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that snaps one full page at a time, like a ViewPager, and reports the first
 * page laid out, each page that settles and each page that leaves the screen.
 */
public class PagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * The last scroll distance: positive or zero when the list moved on to the next page.
     */
    private int mDrift;
    /**
     * The page shown: the first page, then the last page reported as selected.
     */
    private int mShown;

    public PagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mPagerSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // A page counts as selected once the snap has settled on it.
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnViewPagerListener != null) {
            View view = mPagerSnapHelper.findSnapView(this);
            if (view != null) {
                int position = mShown = getPosition(view);
                mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1, view);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // The first page laid out alone; while scrolling two pages are attached.
        if (mOnViewPagerListener != null && getChildCount() == 1 && getPosition(view) == 0) {
            mOnViewPagerListener.onInitComplete(view);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // Only the page shown is released; a page laid out beyond it while scrolling never was shown.
        if (mOnViewPagerListener != null && getPosition(view) == mShown) {
            mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view), view);
        }
    }

    public interface OnViewPagerListener {

        /**
         * The first page has been laid out.
         */
        void onInitComplete(View view);

        /**
         * A page left the screen; isNext is true when the list moved on to a later page.
         */
        void onPageRelease(boolean isNext, int position, View view);

        /**
         * The list settled on a page; isBottom is true for the last loaded page.
         */
        void onPageSelected(int position, boolean isBottom, View view);
    }
}
