/*
 * Each tick is this view itself posted as a Runnable: run() writes the remaining seconds,
 * decrements, and reposts one second later until the count reaches zero. At zero, resetState()
 * restores the saved text and enables the view again.
 */
package com.sysato.lingmao.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码按钮: a click starts a 60 second countdown, during which the button is disabled and
 * shows the seconds left; resetState() ends it early (e.g. when sending the code failed).
 */
public class CountdownView extends AppCompatTextView implements Runnable {

    private static final int TOTAL_SECONDS = 60;

    private int secondsLeft;
    private CharSequence originalText;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        start();
        return super.performClick();
    }

    private void start() {
        // The label is captured only the first time, so a restart never saves countdown text as
        // the original.
        if (originalText == null) {
            originalText = getText();
        }
        secondsLeft = TOTAL_SECONDS;
        setEnabled(false);
        // Drops any pending tick so a restart cannot run two chains at once.
        removeCallbacks(this);
        run();
    }

    @Override
    public void run() {
        if (secondsLeft <= 0) {
            resetState();
            return;
        }
        setText(secondsLeft + "s后重新获取");
        secondsLeft--;
        postDelayed(this, 1000);
    }

    /**
     * 停止倒计时，恢复原来的文字
     */
    public void resetState() {
        removeCallbacks(this);
        secondsLeft = 0;
        if (originalText != null) {
            setText(originalText);
        }
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops pending ticks once the view leaves the window, so none run against a detached
        // view.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
