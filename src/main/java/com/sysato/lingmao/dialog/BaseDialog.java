package com.sysato.lingmao.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The dialog that BaseDialogFragment.Builder builds and shows.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
