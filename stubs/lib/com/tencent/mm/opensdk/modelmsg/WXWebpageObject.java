/*
 * Stand-in for the WeChat OpenSDK's WXWebpageObject (see openapi.WXAPIFactory): a shared web page.
 */
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;

    public WXWebpageObject(String url) {
        this.webpageUrl = url;
    }
}
