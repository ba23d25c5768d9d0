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
 * 小号使用说明: how to use a bought sub-account, from a deal's detail or a bought record.
 */
public class DialogDealHowtouse extends DialogFragment {

    /**
     * The class name is the tag, as with the other deal dialogs.
     */
    public static DialogDealHowtouse showDialog(FragmentManager manager) {
        DialogDealHowtouse dialog = new DialogDealHowtouse();
        dialog.show(manager, DialogDealHowtouse.class.getName());
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_deal_notice, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        ((TextView) view.findViewById(R.id.tv_title)).setText("使用说明");
        ((TextView) view.findViewById(R.id.tv_content)).setText(R.string.deal_howtouse);
        view.findViewById(R.id.btn_sure).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(Util.dpToPx(getContext(), 300.0F), getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.shape_bg_white_2);
    }
}
