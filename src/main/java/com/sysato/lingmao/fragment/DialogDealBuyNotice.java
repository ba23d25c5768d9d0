/*
 * A notice dialog with a title, a text and one button that dismisses it. showDialog creates and
 * shows it, and onCreateView fills the layout from title() and content(). Subclasses override
 * those two to reuse the dialog with other words. onStart sizes and styles the window once it is
 * showing.
 */
package com.sysato.lingmao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.sysato.lingmao.R;
import com.sysato.lingmao.util.Util;

/**
 * 买家须知: shown each time the pay page of a deal opens. The button closes it.
 */
public class DialogDealBuyNotice extends DialogFragment {

    /**
     * The class name is the tag, as with the other deal dialogs.
     */
    public static DialogDealBuyNotice showDialog(FragmentManager manager) {
        DialogDealBuyNotice dialog = new DialogDealBuyNotice();
        dialog.show(manager, DialogDealBuyNotice.class.getName());
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_deal_notice, container, false);
        // The title bar has to be dropped before the dialog gets its content, which DialogFragment
        // sets from the view returned here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title());
        ((TextView) view.findViewById(R.id.tv_content)).setText(content());
        view.findViewById(R.id.btn_sure).setOnClickListener(v -> dismiss());
        return view;
    }

    protected String title() {
        return "买家须知";
    }

    /**
     * A string resource id rather than text; setText(int) looks it up.
     */
    protected int content() {
        return R.string.deal_buy_notice;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs after super.onStart() has shown the dialog: the width becomes 300dp in pixels
        // and the height keeps the window's own value.
        getDialog().getWindow().setLayout(Util.dpToPx(getContext(), 300.0F), getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.shape_bg_white_2);
    }
}
