/*
 * Draws a rounded full-width track, then a thumb whose width and position come from the attached
 * RecyclerView's horizontal scroll range, extent and offset. A scroll listener invalidates on
 * every scroll so onDraw recomputes the thumb.
 */
package com.sysato.lingmao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.R;

/**
 * 横向滚动指示条: a track with a thumb that shows which part of an attached horizontal
 * RecyclerView is in view.
 */
public class RecyclerViewScrollBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private RecyclerView recyclerView;

    public RecyclerViewScrollBar(Context context) {
        this(context, null);
    }

    public RecyclerViewScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        thumbPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public void attachRecyclerView(RecyclerView rv) {
        // Attaching the same list again is ignored, so that list never gets a second scroll
        // listener.
        if (recyclerView == rv) {
            return;
        }
        recyclerView = rv;
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Using half the height as the corner radius gives pill-shaped ends to both track and
        // thumb.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (recyclerView == null) {
            return;
        }
        int range = recyclerView.computeHorizontalScrollRange();
        int extent = recyclerView.computeHorizontalScrollExtent();
        int offset = recyclerView.computeHorizontalScrollOffset();
        // With no range, or with all content visible, the thumb fills the whole track.
        if (range <= 0 || extent >= range) {
            rect.set(0, 0, getWidth(), getHeight());
        } else {
            // Thumb width is the visible fraction, and left moves it proportionally across the
            // free space: a 300 px bar with range 1000, extent 250, offset 375 gives a 75 px thumb
            // at left (300-75)*375/750 = 112.5.
            float thumbWidth = getWidth() * extent / (float) range;
            float left = (getWidth() - thumbWidth) * offset / (float) (range - extent);
            rect.set(left, 0, left + thumbWidth, getHeight());
        }
        canvas.drawRoundRect(rect, radius, radius, thumbPaint);
    }
}
