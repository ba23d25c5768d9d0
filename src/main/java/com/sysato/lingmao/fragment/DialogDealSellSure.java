/*
 * Shows a full-width confirmation dialog for a sale. It displays the earning passed in its
 * arguments, lets the user request a code, and on confirm hands the typed code to an
 * OnSellListener. Callers build it through showDialog or generateInstance, so earning travels in
 * the arguments Bundle, and then register the listener with setListener. Both the request button
 * and the confirm button require checkKnow to be ticked, and confirm also needs at least 4
 * characters in editYzm. The request goes through NetWork.requestDealsellYZM for MyApplication.id,
 * and its reply decides whether btnVerify is reset.
 */
package com.sysato.lingmao.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.ABCResult;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.LogUtils;
import com.sysato.lingmao.util.MyApplication;
import com.sysato.lingmao.util.Util;
import com.sysato.lingmao.view.CountdownView;

import okhttp3.Request;

public class DialogDealSellSure extends DialogFragment implements View.OnClickListener {
    /**
     * Bundle key read in onCreate; a missing key makes getInt return 0, the same as the default
     * value of earning.
     */
    public static final String TAG_EARNING = "EARNING";

    private TextView textEarning;
    private Button btnCancel;
    private Button btnSure;
    private EditText editYzm;
    private CountdownView btnVerify;
    private CheckBox checkKnow;

    private int earning = 0;
    private OnSellListener listener;

    /**
     * Shows the dialog in the given transaction, tagged with the class name, and returns it so the
     * caller can call setListener on the result.
     */
    public static DialogDealSellSure showDialog(FragmentTransaction transaction, Bundle arguments){
        DialogDealSellSure dialog = generateInstance(arguments);
        dialog.show(transaction, DialogDealSellSure.class.getName());
        return dialog;
    }

    public static DialogDealSellSure generateInstance(Bundle arguments){
        DialogDealSellSure dialog = new DialogDealSellSure();
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments survive the fragment being recreated, so earning is rebuilt from them here
        // rather than taken through a constructor.
        Bundle args = getArguments();
        if(args != null){
            earning = args.getInt(TAG_EARNING);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_dealsell_sure, container,false);

        // Runs before DialogFragment installs this view as the dialog's content, which
        // requestWindowFeature requires.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        initViews(view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Widens the window to the screen width in pixels and keeps the height already in its
        // layout attributes; this happens in onStart because the dialog's window exists by then.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    private void initViews(View view) {
        textEarning = view.findViewById(R.id.text_earning);
        // earning is formatted as a decimal integer, so a value of 120 puts 120 into the text.
        textEarning.setText(String.format("本次出售可得%d平台币", earning));

        btnVerify = view.findViewById(R.id.btn_verify);
        btnVerify.setOnClickListener(this);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);
        btnSure = view.findViewById(R.id.btn_sure);
        btnSure.setOnClickListener(this);
        editYzm = view.findViewById(R.id.edit_yzm);
        checkKnow = view.findViewById(R.id.check_know);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_sure:
                // The checks run in order: a length below 4 is rejected first, then the checkbox
                // is tested, so "123" shows the length toast without the box being looked at. With
                // a null listener a valid confirm does nothing, and the dialog stays open in every
                // case because dismiss is not called here.
                if(editYzm.getText().length() < 4){
                    Util.toast(getContext(), "请填写正确的验证码");
                }else {
                    if(checkKnow.isChecked()){
                        if(listener != null){
                            listener.onSell(editYzm.getText().toString());
                        }
                    }else {
                        Util.toast(getContext(), "请先同意卖家须知");
                    }
                }
                break;
            case R.id.btn_verify:
                if(checkKnow.isChecked()){
                    getYZM();
                }else {
                    Util.toast(getContext(), "请先同意卖家须知");
                }
                break;
        }
    }

    private void getYZM() {
        // The callback can arrive after the fragment has left its activity, so each branch wraps
        // its UI calls in try/catch and logs any exception instead of letting it propagate.
        NetWork.getInstance().requestDealsellYZM(MyApplication.id, new ResultCallback<ABCResult>() {
            @Override
            public void onError(Request request, Exception e) {
                try {
                    Util.toast(getActivity(), "验证码发送失败，请稍后再试");
                    LogUtils.e(e.getLocalizedMessage());
                }catch (Exception ex){
                    LogUtils.e(ex.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(ABCResult response) {
                if(response != null){
                    try {
                        Util.toast(getActivity(), response.getB());
                        // Only a getA() of exactly "1" leaves btnVerify untouched; any other
                        // value, null included, resets it.
                        if(!"1".equals(response.getA())){
                            btnVerify.resetState();
                        }
                    }catch (Exception ex){
                        LogUtils.e(ex.getLocalizedMessage());
                    }
                }else {
                    Util.toast(getActivity(), "验证码发送失败，请稍后再试");
                    btnVerify.resetState();
                }
            }
        });
    }

    public interface OnSellListener{
        void onSell(String yzm);
    }

    /**
     * The listener is held only in this field, not in the arguments, so a dialog recreated by the
     * system has none until this is called again.
     */
    public void setListener(OnSellListener listener) {
        this.listener = listener;
    }
}
