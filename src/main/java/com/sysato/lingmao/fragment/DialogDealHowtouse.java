package com.sysato.lingmao.fragment;

import androidx.fragment.app.FragmentManager;

import com.sysato.lingmao.R;

/**
 * 小号使用说明: how to use a bought sub-account, from a deal's detail or a bought record. The same
 * notice dialog as the buyer's notice, with its own title and text.
 */
public class DialogDealHowtouse extends DialogDealBuyNotice {

    /**
     * The class name is the tag, as with the other deal dialogs.
     */
    public static DialogDealHowtouse showDialog(FragmentManager manager) {
        DialogDealHowtouse dialog = new DialogDealHowtouse();
        dialog.show(manager, DialogDealHowtouse.class.getName());
        return dialog;
    }

    @Override
    protected String title() {
        return "使用说明";
    }

    @Override
    protected int content() {
        return R.string.deal_howtouse;
    }
}
