/*
 * Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview): called when
 * the user confirms a choice; options1 is the index of the chosen item (this stand-in has one
 * column: options2 and options3 are 0), v the confirm button.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
