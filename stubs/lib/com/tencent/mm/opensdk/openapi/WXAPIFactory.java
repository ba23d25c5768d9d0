/*
 * Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), a sign-in/share/billing service whose
 * served jar cannot be loaded by the desktop JVM that runs the app here (its classes carry no stack
 * map frames). The API answers as on a device without WeChat: isWXAppInstalled() looks the WeChat
 * package up in the package manager, and sendReq hands nothing on and returns false.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        Context app = context.getApplicationContext();
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                try {
                    app.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}
