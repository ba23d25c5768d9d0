package com.sysato.lingmao.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.MessageReadBean;
import com.sysato.lingmao.domain.MessageResult;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Request;

/**
 * Base of the app's screens: onCreate sets the content view from getLayoutId() through
 * initLayout(), then subclasses find their views. Holds the shared helpers for the status bar,
 * toasts, logs, repeated clicks, the keyboard and a simple title bar.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected BaseActivity mContext;

    /**
     * Time of the last checkClick call, moved forward on every call.
     */
    private long lastClickTime = 0;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initLayout();
    }

    /**
     * Sets the layout of getLayoutId() as the content view; nothing is set for an id of zero or
     * less.
     */
    protected void initLayout() {
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
    }

    /**
     * 沉浸式状态栏
     *
     * @param colorRes 状态栏颜色
     * @param darkFont 状态栏字体是否深色
     */
    protected void immersion(int colorRes, boolean darkFont) {
        ImmersionBar.with(this)
                .statusBarColor(colorRes)
                .statusBarDarkFont(darkFont)
                .init();
    }

    /**
     * Transparent status bar over the content.
     */
    protected void immersion(boolean darkFont) {
        immersion(R.color.transparent, darkFont);
    }

    /**
     * Moves a top view below the status bar (in a FrameLayout parent).
     */
    protected void setViewFitsSystemWindowsF(View view) {
        fitsStatusBar(view);
    }

    /**
     * Moves a top view below the status bar (in a LinearLayout parent).
     */
    protected void setViewFitsSystemWindowsL(View view) {
        fitsStatusBar(view);
    }

    /**
     * Moves a top view below the status bar (in a RelativeLayout parent).
     */
    protected void setViewFitsSystemWindowsR(View view) {
        fitsStatusBar(view);
    }

    private void fitsStatusBar(View view) {
        ImmersionBar.setTitleBarMarginTop(this, view);
    }

    protected void log(String msg) {
        Log.e(getClass().getSimpleName(), String.valueOf(msg));
    }

    protected void toast(CharSequence msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void toast(int stringRes) {
        Toast.makeText(this, stringRes, Toast.LENGTH_SHORT).show();
    }

    /**
     * 网络请求失败
     */
    protected void netFailed(Exception e) {
        log(e == null ? "" : e.getLocalizedMessage());
        toast(R.string.net_error);
    }

    /**
     * 检查是否快速点击（1秒内）
     */
    public boolean checkClick() {
        return checkClick(1);
    }

    /**
     * 检查是否快速点击
     *
     * @param seconds 间隔时间/秒
     * @return 是否在间隔时间内重复点击
     */
    public boolean checkClick(int seconds) {
        long now = System.currentTimeMillis();
        boolean repeated = now - lastClickTime < seconds * 1000L;
        lastClickTime = now;
        return repeated;
    }

    protected void hideSoftKeyboard() {
        View view = getCurrentFocus();
        if (view == null) {
            view = getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows title in the TextView titleViewId; the view backViewId closes this screen.
     */
    protected void initTitle(int titleViewId, int backViewId, String title) {
        TextView tvTitle = findViewById(titleViewId);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        View back = findViewById(backViewId);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    /**
     * 查询未读消息：posts a sticky MessageReadBean, read when no message of the first page is
     * unread.
     */
    protected void getUnreadMessage() {
        NetWork.getInstance().getNewsList(1, new ResultCallback<MessageResult>() {
            @Override
            public void onError(Request request, Exception e) {
                log(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(MessageResult response) {
                if (response == null || response.getA() == -1 || response.getC() == null) {
                    return;
                }
                boolean read = true;
                for (MessageResult.CBean c : response.getC()) {
                    if (c.getStatus() == 0) {
                        read = false;
                        break;
                    }
                }
                EventBus.getDefault().postSticky(new MessageReadBean(read));
            }
        });
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }
}
