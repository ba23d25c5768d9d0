/*
 * A variant of the sale confirmation dialog that asks for a code, lets the user request one and
 * passes the typed code to an OnSellListener, with no agreement checkbox gating either button. The
 * arguments carry earning under TAG_EARNING, which onCreate reads. The listener comes from
 * setListener after showDialog or generateInstance returns. The request uses
 * NetWork.requestDealsellYZM for MyApplication.id, and its reply decides whether btnVerify is
 * reset.
 */
package com.sysato.lingmao.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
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

public class DialogDealSellSure2 extends DialogFragment implements View.OnClickListener {
    public static final String TAG_EARNING = "EARNING";

    private TextView textEarning;
    private Button btnCancel;
    private Button btnSure;
    private EditText editYzm;
    private CountdownView btnVerify;

    private int earning = 0;
    private OnSellListener listener;

    /**
     * Shows the dialog in the given transaction, tagged with the class name, and returns it so
     * setListener can be called on the result.
     */
    public static DialogDealSellSure2 showDialog(FragmentTransaction transaction, Bundle arguments){
        DialogDealSellSure2 dialog = generateInstance(arguments);
        dialog.show(transaction, DialogDealSellSure2.class.getName());
        return dialog;
    }

    public static DialogDealSellSure2 generateInstance(Bundle arguments){
        DialogDealSellSure2 dialog = new DialogDealSellSure2();
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments survive the fragment being recreated, so earning is restored from them on
        // every onCreate.
        Bundle args = getArguments();
        if(args != null){
            earning = args.getInt(TAG_EARNING);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_dealsell_sure2, container,false);

        // Must run before DialogFragment sets this view as the dialog's content, which is why it
        // sits in onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        initViews(view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Fixes the width at 300 dp, converted to pixels by Util.dpToPx, keeps the height from the
        // window attributes, and replaces the window background with shape_bg_white_2.
        getDialog().getWindow().setLayout(Util.dpToPx(getContext(), 300.0F), getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.shape_bg_white_2);
    }

    private void initViews(View view) {
        btnVerify = view.findViewById(R.id.btn_verify);
        btnVerify.setOnClickListener(this);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);
        btnSure = view.findViewById(R.id.btn_sure);
        btnSure.setOnClickListener(this);
        editYzm = view.findViewById(R.id.edit_yzm);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_sure:
                // Fewer than 4 characters only shows a toast; otherwise the text goes to the
                // listener if one is set. The dialog is not dismissed here, so closing it after a
                // confirm is left to the caller.
                if(editYzm.getText().length() < 4){
                    Util.toast(getContext(), "请填写正确的验证码");
                }else {
                    if(listener != null){
                        listener.onSell(editYzm.getText().toString());
                    }
                }
                break;
            case R.id.btn_verify:
                // A press sends the request at once; no checkbox or other condition is tested
                // first.
                getYZM();
                break;
        }
    }

    private void getYZM() {
        // The reply can come after the fragment has detached, so the UI calls in both branches are
        // wrapped in try/catch and any exception is logged.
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
                        // A getA() of exactly "1" keeps btnVerify in its current state; any other
                        // value resets it.
                        if(!"1".equals(response.getA())){
                            btnVerify.resetState();
                        }
                    }catch (Exception ex){
                        LogUtils.e(ex.getLocalizedMessage());
                    }
                }else {
                    // A null response shows the failure toast and resets btnVerify, outside any
                    // try block.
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
     * Stored only in this field and not in the arguments, so a recreated dialog has no listener
     * until this is called again.
     */
    public void setListener(OnSellListener listener) {
        this.listener = listener;
    }
}
