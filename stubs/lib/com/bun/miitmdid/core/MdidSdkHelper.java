/*
 * Stand-in for the MSA OAID SDK (com.bun.miitmdid), a device-id service: it answers as a device
 * without OAID support does. InitCert accepts any non-empty certificate text; InitSdk returns
 * 1008616 (certificate not initialised) before that and 1008612 (device not supported) after it,
 * and never calls the listener itself (the caller then hands it an empty pojo.IdSupplierImpl).
 * Its native library (libmsaoaidsec.so) is the empty one built from stubs/native.
 */
package com.bun.miitmdid.core;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static final int SDK_VERSION_CODE = 20240726;

    private static final int INIT_ERROR_CERT_ERROR = 1008616;
    private static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private static boolean certInit;

    public static boolean InitCert(Context context, String cert) {
        certInit = !TextUtils.isEmpty(cert);
        return certInit;
    }

    /** Nothing waits here, so the timeout changes nothing. */
    public static void setGlobalTimeout(long timeoutMs) {
    }

    public static int InitSdk(Context context, boolean isLogOn, boolean isGetOAID, boolean isGetVAID,
                              boolean isGetAAID, IIdentifierListener listener) {
        return certInit ? INIT_ERROR_DEVICE_NOSUPPORT : INIT_ERROR_CERT_ERROR;
    }
}
