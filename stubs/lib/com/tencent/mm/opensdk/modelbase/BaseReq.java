/*
 * Stand-in for the WeChat OpenSDK's BaseReq (see openapi.WXAPIFactory): a request to WeChat.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
