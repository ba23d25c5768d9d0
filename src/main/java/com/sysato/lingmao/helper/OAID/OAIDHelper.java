/*
 * Obtains the device's OAID through the MdidSdkHelper SDK and hands it to an AppIdsUpdater.
 * getDeviceIds first initialises a certificate, taken from a passed string or from an asset PEM
 * file. It then sets a global timeout and starts the SDK with this object as listener; onSupport
 * forwards only the OAID to the updater. When InitSdk returns one of the failure codes,
 * getDeviceIds calls onSupport itself with an empty IdSupplierImpl, so the updater still gets a
 * callback. loadPemFromNet can fetch certificate text over HTTP, and isOAIDNormal tests whether an
 * id string holds any character other than '0'.
 */
package com.sysato.lingmao.helper.OAID;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.sysato.lingmao.util.AppConstant;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

public class OAIDHelper implements IIdentifierListener {
    public static final String TAG = "OAIDHelper";
    /**
     * Compared with MdidSdkHelper.SDK_VERSION_CODE in the constructor; a mismatch only logs a
     * warning, and construction continues.
     */
    public static final int HELPER_VERSION_CODE = 20240726;
    /**
     * Asset file name read when no certificate string is given: the application ID followed by
     * ".cert.pem".
     */
    public static final String ASSET_FILE_NAME_CERT = AppConstant.ApplicationID + ".cert.pem";
    // 初始化SDK所用。int InitSdk(ctx,true,...)
    public boolean isSDKLogOn = true;

    /**
     * Becomes true only after InitCert succeeds; while it stays false, each getDeviceIds call
     * retries certificate initialisation.
     */
    private boolean isCertInit = false;
    /**
     * Receives the OAID from onSupport; if it is null, onSupport logs a warning and drops the
     * result.
     */
    private final AppIdsUpdater appIdsUpdater;

    public interface AppIdsUpdater {
        // 获取oaid后，回调给调用者
        void onIdsValid(String oaid);
    }

    public OAIDHelper(AppIdsUpdater ids) {
        if (HELPER_VERSION_CODE != MdidSdkHelper.SDK_VERSION_CODE) {
            Log.w(TAG, "SDK version not match.");
        }
        this.appIdsUpdater = ids;
    }

    /** 初始化获取 OAID、VAID 和 AAID */
    public void getDeviceIds(Context cxt) {
        // The empty cert makes the overload read the certificate from ASSET_FILE_NAME_CERT, and
        // all three id kinds are requested.
        getDeviceIds(cxt, "", true, true, true);
    }

    public void getDeviceIds(Context cxt, String cert, boolean getOaid, boolean getVaid, boolean getAaid) {

        // 证书初始化，成功后不再重复初始化
        if (!isCertInit) {
            try {
                // A non-empty cert string takes priority; otherwise the PEM text comes from
                // assets, which is an empty string if the file cannot be read.
                if (!TextUtils.isEmpty(cert))
                    isCertInit = MdidSdkHelper.InitCert(cxt, cert);
                else
                    // 放在asset目录下的证书文件名称
                    isCertInit = MdidSdkHelper.InitCert(cxt, loadPemFromAssetFile(cxt, ASSET_FILE_NAME_CERT));
            } catch (Error error) {
                // Errors thrown by the SDK are printed and swallowed, which leaves isCertInit
                // false so the next call tries again.
                error.printStackTrace();
            }

            if (!isCertInit) {
                Log.w(TAG, "getDeviceIds: cert init failed");
            }
        }

        // 设置获取设备id的全局超时时间为 5000ms(即5秒)
        try {
            // Runs on every call, even when certificate init failed; a thrown Error is only
            // printed.
            MdidSdkHelper.setGlobalTimeout(5000L);
        } catch (Error error) {
            error.printStackTrace();
        }

        // 获取设备标识参数（oaid\vaid\aaid），不需要获取的id可以将对应参数置false
        int errCode = 0;
        // errCode stays 0 if InitSdk throws. That falls to the unknown-code branch: a warning is
        // logged and no callback is made.
        try {
            // Passing this registers onSupport as the listener the SDK reports ids to.
            errCode = MdidSdkHelper.InitSdk(cxt, isSDKLogOn, getOaid, getVaid, getAaid, this);
        } catch (Error error) {
            error.printStackTrace();
        }

        // 失败时用空的 IdSupplierImpl 回调
        IdSupplierImpl supplier = new IdSupplierImpl();
        // The five failure codes each log a warning and call onSupport with the empty supplier;
        // the async and sync result codes only log and make no call from here.
        if (errCode == 1008616) {
            Log.w(TAG, "cert not init or check not pass");
            onSupport(supplier);
        } else if (errCode == 1008612) {
            Log.w(TAG, "device not supported");
            onSupport(supplier);
        } else if (errCode == 1008613) {
            Log.w(TAG, "failed to load config file");
            onSupport(supplier);
        } else if (errCode == 1008611) {
            Log.w(TAG, "manufacturer not supported");
            onSupport(supplier);
        } else if (errCode == 1008615) {
            Log.w(TAG, "sdk call error");
            onSupport(supplier);
        } else if (errCode == 1008614) {
            Log.i(TAG, "result delay (async)");
        } else if (errCode == 1008610) {
            Log.i(TAG, "result ok (sync)");
        } else {
            Log.w(TAG, "getDeviceIds: unknown code: " + errCode);
        }
    }

    @Override
    public void onSupport(IdSupplier _supplier) {
        // Called both by the SDK and directly from getDeviceIds with an empty supplier; a null
        // supplier or a null updater ends it after a warning.
        if (_supplier == null) {
            Log.w(TAG, "onSupport: supplier is null");
            return;
        }

        if (appIdsUpdater == null) {
            Log.w(TAG, "onSupport: callbackListener is null");
            return;
        }
        // All five values are read for the debug log, but only the OAID is passed on.
        boolean supported = _supplier.isSupported();
        boolean limited = _supplier.isLimited();
        String oaid = _supplier.getOAID();
        String vaid = _supplier.getVAID();
        String aaid = _supplier.getAAID();
        Log.d(TAG, "onSupport: ids: \n" + "support: " + (supported ? "true" : "false")
                + "\n" + "limit: " + (limited ? "true" : "false")
                + "\n" + "OAID: " + oaid
                + "\n" + "VAID: " + vaid
                + "\n" + "AAID: " + aaid
                + "\n");
        appIdsUpdater.onIdsValid(oaid);
    }

    /** 加载本地应用证书,也可以把证书内的文本手动复制出来赋值给一个String变量作为InitCert(Context context, String cert) 方法的第二个参数 */
    public static String loadPemFromAssetFile(Context context, String certName) {
        // Reads the asset line by line and re-adds '\n' after each line, so the text ends with a
        // newline. On IOException it logs and returns an empty string, which getDeviceIds then
        // passes to InitCert.
        try (InputStream is = context.getAssets().open(certName);
             BufferedReader in = new BufferedReader(new InputStreamReader(is))) {
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = in.readLine()) != null) {
                builder.append(line);
                builder.append('\n');
            }
            return builder.toString();
        } catch (IOException e) {
            Log.e(TAG, "loadPemFromAssetFile failed");
        }
        return "";
    }

    /**
     * Sends the request from a new thread and reports through certListener: the response body, or
     * an empty string when the body is empty or the request fails. The params map is empty, so the
     * POST carries no fields. Nothing here feeds the result into getDeviceIds; the caller has to
     * pass it in as the cert argument.
     */
    public void loadPemFromNet(Context context, OnResCertListener certListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String downUrl = "http://cert-host.example/appinstall/app.cert.pem";
                HashMap<String, String> params = new HashMap<>();
                PostRequest postRequest = OkGo.<String>post(downUrl).params(params);

                postRequest.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (certListener != null) {
                            certListener.onCertResult(TextUtils.isEmpty(response.body()) ? "" : response.body());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (certListener != null) {
                            certListener.onCertResult("");
                        }
                    }
                });
            }
        }).start();
    }

    public interface OnResCertListener {
        public void onCertResult(String cert);
    }

    /** 判断OAID是否正确 */
    public static boolean isOAIDNormal(String oaid) {
        // oaid must be non-null. Dashes are stripped, then the loop returns true at the first
        // character that is not '0'. For example, "00-1" becomes "001" and returns true at index
        // 2, while an empty result returns false.
        String zeroOAID = oaid.replaceAll("-", "");
        if (!TextUtils.isEmpty(zeroOAID)) {
            for (int i = 0; i < zeroOAID.length(); i++) {
                if (!String.valueOf(zeroOAID.charAt(i)).equals("0")) {
                    return true;
                }
            }
        }
        return false;
    }
}
