/*
 * Stand-in for the carrier one-click login SDK's click listener of its sign-in page
 * (com.mobile.auth.gatewayauth). The stand-in shows no page, so it is never called.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
