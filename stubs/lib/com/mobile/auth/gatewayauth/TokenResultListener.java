/*
 * Stand-in for the carrier one-click login SDK's TokenResultListener (com.mobile.auth.gatewayauth):
 * receives the SDK's results as JSON (see model.TokenRet), on the main thread.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
