/*
 * Asks the server whether a newer app version exists and, when no update is offered, shows a
 * promotion dialog instead. checkUpdate compares the installed version code with the server's
 * version string and opens the update dialog only when the server's is higher. A request error, a
 * status other than "1", an up-to-date install, or an exception in the check all lead to
 * showMainAdv. The helper is a lazily created singleton, so its dialog fields hold whatever the
 * latest update dialog set.
 */
package com.sysato.lingmao.helper;

import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.sysato.lingmao.R;
import com.sysato.lingmao.dialog.MainJumpDialog;
import com.sysato.lingmao.dialog.UpdateDialog;
import com.sysato.lingmao.domain.SlideResult;
import com.sysato.lingmao.domain.UpdateResult;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.APPUtil;
import com.sysato.lingmao.util.LogUtils;

import java.util.List;

import okhttp3.Request;

public class AppUpgradeHelper {
    private UpdateDialog updateDialog;
    private ProgressBar progressBar;
    private TextView tvProgress;

    private static AppUpgradeHelper instance;
    private AppUpgradeHelper() {
    }

    public static AppUpgradeHelper getInstance() {
        // The instance is created on the first getInstance call; the synchronized block with a
        // second null check lets only one thread create it.
        if (instance == null) {
            synchronized (AppUpgradeHelper.class) {
                if (instance == null) {
                    instance = new AppUpgradeHelper();
                }
            }
        }
        return instance;
    }


    public void checkUpdate(final FragmentActivity activity,final boolean is_show_tips) {
        NetWork.getInstance().getUpdateUrl(new ResultCallback<UpdateResult>() {
            @Override
            public void onError(Request request, Exception ex) {
                showMainAdv(activity);
            }

            @Override
            public void onResponse(final UpdateResult response) {
                // Only the status string "1" is treated as a usable answer; any other status goes
                // straight to the promotion dialog.
                if ("1".equals(response.getA())) {
                    try {
                        int verCode = APPUtil.getVersionCode(activity);
                        String service_code = response.getC().getVersion();
                        // With installed code 12, server "13" opens the update dialog, while "12"
                        // or "11" counts as up to date. A non-numeric version makes
                        // Integer.valueOf throw, which lands in the catch below.
                        if (verCode < Integer.valueOf(service_code)) {
                            initUpdateDialog(activity, response.getC().getDownload_url(), response.getC().getText());
                        } else {
                            LogUtils.e("你的版本已经是最新的了");
                            // The toast appears only when is_show_tips is true; the promotion
                            // dialog follows either way.
                            if(is_show_tips){
                                Toast.makeText(activity,"当前已经是最新版本",Toast.LENGTH_LONG).show();
                            }
                            showMainAdv(activity);
                        }
                    } catch (Exception e) {
                        Toast.makeText(activity, R.string.main_update_fail, Toast.LENGTH_LONG).show();
                        showMainAdv(activity);
                    }

                }else{
                    showMainAdv(activity);
                }
            }
        });
    }
    private void showMainAdv(final FragmentActivity activity) {
        NetWork.getInstance().MainJump(new ResultCallback<List<SlideResult>>() {
            @Override
            public void onError(Request request, Exception ex) {
                LogUtils.e(ex.toString());
            }
            @Override
            public void onResponse(final List<SlideResult> response) {
                // Only the first slide is shown. A null or empty list shows nothing, and errors
                // are only logged.
                if (response!=null&&response.size()>0) {
                    new MainJumpDialog(activity,response.get(0)).show();
                }
            }
        });
    }

    /**
     * Each call replaces the dialog, progress bar and text view held by the singleton.
     */
    private void initUpdateDialog(FragmentActivity activity, String url, String content) {
        updateDialog = new UpdateDialog(activity).setText(content).setListener(() -> {
        });
        progressBar = updateDialog.getProgressBar();
        tvProgress = updateDialog.getTvDownload();
        updateDialog.show();
    }
}
