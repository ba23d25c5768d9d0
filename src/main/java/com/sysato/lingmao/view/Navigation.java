package com.sysato.lingmao.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.Navigation1Binding;

/**
 * 标题栏 (layout navigation_1): a back button that closes the screen, the title and an optional
 * "more" text button on the right. In XML: app:title, app:moreText and app:tint (the colour of all
 * three, for a dark bar).
 */
public class Navigation extends FrameLayout {

    private final Navigation1Binding mBinding;
    private final TextView tvMore;
    private Activity finishActivity;

    public Navigation(Context context) {
        this(context, null);
    }

    public Navigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = Navigation1Binding.inflate(LayoutInflater.from(context), this, true);
        tvMore = findViewById(R.id.tvMore);
        finishActivity = activityOf(context);
        mBinding.imBack.setOnClickListener(v -> {
            if (finishActivity != null) {
                finishActivity.finish();
            }
        });
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Navigation);
            setTitle(array.getString(R.styleable.Navigation_title));
            String more = array.getString(R.styleable.Navigation_moreText);
            if (more != null) {
                setMoreText(more);
            }
            if (array.hasValue(R.styleable.Navigation_tint)) {
                setIconTint(array.getColor(R.styleable.Navigation_tint, 0));
            }
            array.recycle();
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The back button finishes this activity (by default the one the view belongs to).
     */
    public void setFinish(Activity activity) {
        finishActivity = activity;
    }

    public void setTitle(String title) {
        mBinding.setTitle(title);
        mBinding.tvTitle.setText(title);
    }

    public void setTitle(int titleRes) {
        setTitle(getContext().getString(titleRes));
    }

    /**
     * Shows the "more" button and sets its text.
     */
    public void setMoreText(String text) {
        tvMore.setText(text);
        tvMore.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the "more" button and sets what a click on it does.
     */
    public void setMoreClickListener(View.OnClickListener listener) {
        tvMore.setOnClickListener(listener);
        tvMore.setVisibility(View.VISIBLE);
    }

    /**
     * Colours the back icon, the title and the "more" text.
     */
    public void setIconTint(int color) {
        ImageViewCompat.setImageTintList(mBinding.imBack, ColorStateList.valueOf(color));
        mBinding.tvTitle.setTextColor(color);
        tvMore.setTextColor(color);
    }
}
