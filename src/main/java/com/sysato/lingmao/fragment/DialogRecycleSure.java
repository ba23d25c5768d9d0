/*
 * Shows a full-width confirmation dialog for a recycle sale. It displays the earning from its
 * arguments, lets the user send a code request with a 60-second cooldown on the send button, and
 * on confirm passes the typed code to an OnSellListener. Ticking checkKnow changes the tint of
 * btnSend and whether btnSure is clickable, and confirm checks the box again. A BtnSendTimer built
 * in onCreate drives the countdown text on btnSend and is cancelled in onDestroy. Requests go
 * through NetWork.requestDealsellYZM for MyApplication.id, and only replies whose getA() is
 * "error" are shown.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.ABCResult;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.MyApplication;

import okhttp3.Request;

public class DialogRecycleSure extends DialogFragment implements View.OnClickListener {
    public static final String TAG_EARNING = "EARNING";

    private TextView textEarning;
    private Button btnSend;
    private Button btnCancel;
    private Button btnSure;
    private EditText editYzm;
    private CheckBox checkKnow;

    private int earning = 0;
    private OnSellListener listener;
    /**
     * One timer per fragment instance, created in onCreate and reused by every send press.
     */
    private BtnSendTimer mBtnSendTimer;

    public static DialogRecycleSure showDialog(FragmentTransaction transaction, Bundle arguments){
        DialogRecycleSure dialog = generateInstance(arguments);
        dialog.show(transaction, DialogRecycleSure.class.getName());
        return dialog;
    }

    public static DialogRecycleSure generateInstance(Bundle arguments){
        DialogRecycleSure dialog = new DialogRecycleSure();
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if(args != null){
            earning = args.getInt(TAG_EARNING);
        }
        // 60*1000 = 60000 ms in total with a tick every 1000 ms, so the send button counts down
        // once per second for one minute.
        mBtnSendTimer = new BtnSendTimer(60*1000, 1000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_recycle_sure, container,false);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        initViews(view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Stretches the window to the full screen width in pixels and keeps the current height
        // from the window attributes.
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
        checkKnow = view.findViewById(R.id.check_know);
        // This listener runs only when the box changes, so until the first toggle btnSure stays
        // clickable from setOnClickListener; that is why onClick tests checkKnow again.
        checkKnow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // Only the tint of btnSend changes here; its clickability is left to the
                    // timer, and during a countdown the next onTick greys the button again.
                    btnSend.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
                    btnSure.setClickable(true);
                }else{
                    btnSend.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.common_line_gray_1)));
                    btnSure.setClickable(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_send:
                getYZM();
                // The request is sent and the countdown starts without waiting for the reply, so
                // the cooldown runs even when sending fails.
                mBtnSendTimer.start();
                break;
            case R.id.btn_sure:
                // A confirm never dismisses the dialog; closing it is left to the caller.
                if(checkKnow.isChecked()){
                    listener.onSell(editYzm.getText().toString());
                }else{
                    Toast.makeText(getContext(), "请同意卖家须知", Toast.LENGTH_SHORT).show();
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
                // A toast appears only when getA() equals "error", with getB() as its text; any
                // other reply shows nothing and the countdown continues.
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
        // Cancelling here stops ticks that would otherwise touch btnSend and getResources() after
        // the fragment is destroyed.
        mBtnSendTimer.cancel();
        super.onDestroy();
    }

    /**
     * An inner, non-static class, so its callbacks reach btnSend and getResources() of the
     * enclosing dialog.
     */
    class BtnSendTimer extends CountDownTimer{

        public BtnSendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Set on every tick, so btnSend stays disabled for the whole minute even if the
            // checkbox listener re-tints it in between.
            btnSend.setClickable(false);
            btnSend.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.common_line_gray_1)));
            // Integer division drops the fraction, so 45700 ms remaining shows 45秒.
            btnSend.setText(String.format("%d秒", millisUntilFinished/1000));
        }

        @Override
        public void onFinish() {
            // Runs once the full 60 s have passed without a cancel, and re-enables btnSend with
            // the primary tint and its default label.
            btnSend.setClickable(true);
            btnSend.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
            btnSend.setText("发送验证码");
        }
    }
}
