/*
 * Shows a full-width recycle confirmation dialog with no agreement checkbox. It displays the
 * earning from its arguments, lets the user send a code request with a 60-second cooldown, and on
 * confirm passes the typed code to an OnSellListener. A confirm press reaches the listener only
 * when FastClickUtil.isFastClick returns false. A BtnSendTimer made in onCreate drives the send
 * button's countdown and is cancelled in onDestroy. Requests go through NetWork.requestDealsellYZM
 * for MyApplication.id, and only "error" replies are shown.
 */
package com.sysato.lingmao.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.ABCResult;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.FastClickUtil;
import com.sysato.lingmao.util.MyApplication;

import okhttp3.Request;

public class DialogRecycleSure2 extends DialogFragment implements View.OnClickListener {
    public static final String TAG_EARNING = "EARNING";

    private TextView textEarning;
    private Button btnSend;
    private Button btnCancel;
    private Button btnSure;
    private EditText editYzm;

    private int earning = 0;
    private OnSellListener listener;
    private BtnSendTimer mBtnSendTimer;

    /**
     * Shows the dialog under the class name as its tag and returns it so the caller can attach a
     * listener.
     */
    public static DialogRecycleSure2 showDialog(FragmentTransaction transaction, Bundle arguments){
        DialogRecycleSure2 dialog = generateInstance(arguments);
        dialog.show(transaction, DialogRecycleSure2.class.getName());
        return dialog;
    }

    public static DialogRecycleSure2 generateInstance(Bundle arguments){
        DialogRecycleSure2 dialog = new DialogRecycleSure2();
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read from the arguments so the value survives recreation; a missing key leaves 0.
        Bundle args = getArguments();
        if(args != null){
            earning = args.getInt(TAG_EARNING);
        }
        // 60000 ms in total with one tick every 1000 ms, which gives a one-minute cooldown updated
        // each second.
        mBtnSendTimer = new BtnSendTimer(60*1000, 1000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_recycle_sure2, container,false);

        // Has to precede DialogFragment setting this view as the dialog's content, which happens
        // after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        initViews(view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The window takes the full screen width in pixels and keeps the height from its layout
        // attributes.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    private void initViews(View view) {
        textEarning = view.findViewById(R.id.text_earning);
        textEarning.setText(String.format("本次出售可得%d平台币", earning));

        btnSend = view.findViewById(R.id.btn_send);
        btnSend.setOnClickListener(this);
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
            case R.id.btn_send:
                getYZM();
                // The countdown starts at the same moment as the request, whatever the reply turns
                // out to be.
                mBtnSendTimer.start();
                break;
            case R.id.btn_sure:
                // The typed text goes to the listener as entered, with no length check, and the
                // dialog stays open afterwards.
                if(!FastClickUtil.isFastClick()){
                    listener.onSell(editYzm.getText().toString());
                }

                break;
        }
    }

    private void getYZM() {
        // The toasts use the application's context: the dialog may be gone when the answer comes.
        NetWork.getInstance().requestDealsellYZM(MyApplication.id, new ResultCallback<ABCResult>() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(MyApplication.context, "验证码发送失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ABCResult response) {
                // Only an "error" value in getA() shows a toast, using getB() as its text; other
                // replies pass silently.
                if(response.getA().equals("error")){
                    Toast.makeText(MyApplication.context, response.getB(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public interface OnSellListener{
        void onSell(String yzm);
    }

    public void setListener(OnSellListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        // Stops pending ticks so they cannot reach btnSend or getResources() once the fragment is
        // destroyed.
        mBtnSendTimer.cancel();
        super.onDestroy();
    }

    /**
     * Non-static so its callbacks can use btnSend and getResources() of the enclosing dialog.
     */
    class BtnSendTimer extends CountDownTimer{

        public BtnSendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnSend.setClickable(false);
            btnSend.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.common_line_gray_1)));
            // Remaining milliseconds are divided as integers, so 30999 ms shows 30秒.
            btnSend.setText(String.format("%d秒", millisUntilFinished/1000));
        }

        @Override
        public void onFinish() {
            // Called when the minute runs out uncancelled, and restores the clickable state,
            // primary tint and default label of btnSend.
            btnSend.setClickable(true);
            btnSend.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
            btnSend.setText("发送验证码");
        }
    }
}
