/*
 * Binds one gift card bean to a list row: the gift's name, excerpt and image, a line built from
 * its end time and remaining count, and a claim button whose enabled state, selection, text and
 * colors follow the card's status. setData registers the bean as observed field 0, so property
 * changes the bean reports arrive at onFieldChange and set dirty bits. requestRebind then leads to
 * executeBindings, which takes the bits and refreshes only the views they cover. Bit 0x1 means the
 * bean was replaced or reported every property changed, 0x2 means only its status changed, and 0x4
 * means a full refresh.
 */
package com.sysato.lingmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.lingmao.BR;
import com.sysato.lingmao.R;

public class ItemGameGiftBindingImpl extends ItemGameGiftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found only by id, so mapBindings locates all six views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemGameGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of tagged views; the bindings array is indexed 0 to 5, with the root
        // RelativeLayout at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGameGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field slot, which setData fills with the card bean as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags exist only so mapBindings can locate the views, so they are cleared once each
        // view is held in a field.
        this.btn.setTag(null);
        this.gameName.setTag(null);
        this.giftContent.setTag(null);
        this.imLogo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules a first pass that sets every view, even before any data is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x4 bit; 0x4 falls inside both masks that
                // executeBindings tests (0x7 and 0x5), so every view is rewritten on the next
                // pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.data is accepted; any other id returns false, and a value of the wrong type
            // for data throws ClassCastException at the cast.
            if (BR.data == variableId) {
                setData((com.sysato.lingmao.domain.WelfareResult.CBean.CardBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.sysato.lingmao.domain.WelfareResult.CBean.CardBean Data) {
        // Moves observation in slot 0 to the new bean, so later changes it reports reach
        // onFieldChange with local field id 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.sysato.lingmao.domain.WelfareResult.CBean.CardBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.sysato.lingmao.domain.WelfareResult.CBean.CardBean Data, int fieldId) {
        // A whole-bean report sets 0x1, which refreshes the button and the text and image views. A
        // status-only report sets 0x2, which lies inside mask 0x7 but not 0x5, so only the button
        // is redrawn. Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFormatGetEndTimeDataRemain_numStringFormatGameText16 = null;
        java.lang.String dataCard_image = null;
        java.lang.String dataName = null;
        java.lang.String dataGetStatus = null;
        java.lang.String dataFormatGetEndTimeDataRemain_numStringFormatGameText16JavaLangStringGetEndTimeDataRemain_num = null;
        int dataBtnAndroidColorColorCommonGold1IntegerDataBtnAndroidColorColorTextGrey1IntegerBtnAndroidColorColorTextGrey1IntegerBtnAndroidColorColorCommonGold1 = 0;
        boolean btnJavaLangStringGetStatusDataBtnJavaLangStringD1 = false;
        java.lang.String dataExcerpt = null;
        com.sysato.lingmao.domain.WelfareResult.CBean.CardBean data = mData;
        int dataBtnAndroidColorColorTextBlack1IntegerDataBtnAndroidColorColorWhite = 0;
        boolean btnJavaLangStringGetStatusDataBtnJavaLangStringD0Btn = false;
        int dataRemain_num = 0;
        java.lang.String dataEnd_time = null;
        java.lang.String dataBtnTextDataBtnAndroidStringGame_text14DataBtnAndroidStringGame_text15 = null;

        // Any of the three bits (data, status or full refresh) recomputes the button state.
        if ((dirtyFlags & 0x7L) != 0) {



            if (data != null) {
                // read data.status
                dataGetStatus = data.getStatus();
            }


            // Name, excerpt and image are read only for 0x1 or 0x4, so a status-only change leaves
            // them untouched.
            if ((dirtyFlags & 0x5L) != 0 && data != null) {
                // read data.name, data.excerpt, data.card_image
                dataName = data.getName();
                dataExcerpt = data.getExcerpt();
                dataCard_image = data.getCard_image();
            }


            // read "0".equals(data.status)
            btnJavaLangStringGetStatusDataBtnJavaLangStringD0Btn = ("0".equals(dataGetStatus));
            // read "1".equals(data.status)
            btnJavaLangStringGetStatusDataBtnJavaLangStringD1 = ("1".equals(dataGetStatus));
            if ((dirtyFlags & 0x7L) != 0) {
                if(btnJavaLangStringGetStatusDataBtnJavaLangStringD1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }



            // read data.status == "1"?@color/color_text_grey_1:@color/color_common_gold_1
            dataBtnAndroidColorColorCommonGold1IntegerDataBtnAndroidColorColorTextGrey1IntegerBtnAndroidColorColorTextGrey1IntegerBtnAndroidColorColorCommonGold1 = ((btnJavaLangStringGetStatusDataBtnJavaLangStringD1) ? (getColorFromResource(btn, R.color.color_text_grey_1)) : (getColorFromResource(btn, R.color.color_common_gold_1)));
            // read data.status == "1"?@color/colorWhite:@color/color_text_black_1
            dataBtnAndroidColorColorTextBlack1IntegerDataBtnAndroidColorColorWhite = ((btnJavaLangStringGetStatusDataBtnJavaLangStringD1) ? (getColorFromResource(btn, R.color.colorWhite)) : (getColorFromResource(btn, R.color.color_text_black_1)));
            // read data.status == "1"?@string/game_text14:@string/game_text15
            dataBtnTextDataBtnAndroidStringGame_text14DataBtnAndroidStringGame_text15 = ((btnJavaLangStringGetStatusDataBtnJavaLangStringD1) ? (btn.getResources().getString(R.string.game_text14)) : (btn.getResources().getString(R.string.game_text15)));
        }
        // With null data the end time stays null and the count stays 0, but the formatted line is
        // still built and set.
        if ((dirtyFlags & 0x5L) != 0) {



                    if (data != null) {
                        // read data.end_time
                        dataEnd_time = data.getEnd_time();
                    }
                    // The format arguments are passed in the order end time, then remaining count,
                    // so the game_text16 string must expect them in that order.
                    if (data != null) {
                        // read data.remain_num
                        dataRemain_num = data.getRemain_num();
                    }
                // read data.end_time,data.remain_num
                dataFormatGetEndTimeDataRemain_numStringFormatGameText16 = java.lang.String.format(mboundView4.getResources().getString(R.string.game_text16), dataEnd_time, dataRemain_num);


                // read String.format(@string/game_text16, data.end_time,data.remain_num)
                dataFormatGetEndTimeDataRemain_numStringFormatGameText16JavaLangStringGetEndTimeDataRemain_num = (dataFormatGetEndTimeDataRemain_numStringFormatGameText16);
        }
        // Button properties are written whenever data, status or a full refresh is pending.
        if ((dirtyFlags & 0x7L) != 0) {

            com.sysato.lingmao.util.DataBindingHelper.setSelected(this.btn, btnJavaLangStringGetStatusDataBtnJavaLangStringD1);
            // The button is clickable only while the status equals "0".
            this.btn.setEnabled(btnJavaLangStringGetStatusDataBtnJavaLangStringD0Btn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn, dataBtnTextDataBtnAndroidStringGame_text14DataBtnAndroidStringGame_text15);
            this.btn.setTextColor(dataBtnAndroidColorColorTextBlack1IntegerDataBtnAndroidColorColorWhite);
            // setBackgroundTintList exists on View only from API 21, so older devices keep the
            // button's default background.
            if(getBuildSdkInt() >= 21) {
                this.btn.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(dataBtnAndroidColorColorCommonGold1IntegerDataBtnAndroidColorColorTextGrey1IntegerBtnAndroidColorColorTextGrey1IntegerBtnAndroidColorColorCommonGold1));
            }
        }
        // Text and image views are written only on whole-bean or full refreshes, never on a
        // status-only change.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftContent, dataExcerpt);
            // A null image URL still reaches setImg, along with the ic_placeholder drawable.
            com.sysato.lingmao.util.DataBindingHelper.setImg(this.imLogo, dataCard_image, androidx.appcompat.content.res.AppCompatResources.getDrawable(imLogo.getContext(), R.drawable.ic_placeholder), 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataFormatGetEndTimeDataRemain_numStringFormatGameText16JavaLangStringGetEndTimeDataRemain_num);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
