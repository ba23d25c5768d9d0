/*
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview): a small real
 * one-column option picker. show() opens a dialog at the bottom of the screen with a bar (cancel,
 * title, confirm) over a wheel (the platform's NumberPicker) of the items' toString(); confirm
 * closes it and calls the listener with the chosen index.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private final Dialog dialog;
    private final NumberPicker wheel;
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
        Context context = options.context;
        int pad = dp(context, 12);

        TextView cancel = new TextView(context);
        cancel.setText(options.cancelText);
        cancel.setTextColor(options.cancelColor);
        cancel.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText(options.titleText);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        TextView submit = new TextView(context);
        submit.setText(options.submitText);
        submit.setTextColor(options.submitColor);
        submit.setPadding(pad, pad, pad, pad);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);

        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (!items.isEmpty() && options.listener != null) {
                options.listener.onOptionsSelect(wheel.getValue(), 0, 0, v);
            }
        });
    }

    public void setPicker(List<T> items) {
        this.items = items == null ? new ArrayList<>() : items;
        String[] labels = new String[this.items.size()];
        // Labels here are only String.valueOf of each item; the library's picker shows
        // getPickerViewText() for items that implement its IPickerViewData interface.
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(this.items.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, labels.length - 1));
        if (labels.length > 0) wheel.setDisplayedValues(labels);
        wheel.setValue(0);
    }

    public void show() {
        dialog.show();
    }

    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
