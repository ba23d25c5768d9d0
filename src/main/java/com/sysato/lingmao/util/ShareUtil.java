/*
 * Shares a ShareInfo's title, description, link and picture. WeChat gets a web-page message
 * through its OpenSDK, with the picture loaded by Glide as a thumbnail first. QQ and Qzone get a
 * plain-text send intent aimed at their packages. Each path shows a toast and stops when the
 * target app is missing.
 */
package com.sysato.lingmao.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.ShareInfo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 分享：WeChat through its OpenSDK (a web page message with the picture as thumbnail); QQ and
 * Qzone through the platform's share intent to their apps.
 */
public class ShareUtil {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String QZONE_PACKAGE = "com.qzone";

    /**
     * @param scene 0 微信好友, 1 朋友圈
     */
    public static void shareToWechat(FragmentActivity activity, ShareInfo shareInfo, int scene) {
        String appId = activity.getString(R.string.wechat_app_id);
        // The WeChat app id comes from the string resource wechat_app_id.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, true);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        api.registerApp(appId);
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(shareInfo.getUrl()));
        message.title = shareInfo.getTitle();
        message.description = shareInfo.getDescribe();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time suffix gives each request its own transaction string.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // Only 1 selects the Moments timeline; 0 and any other value share to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // With no picture URL the message is sent at once, without a thumbnail.
        if (TextUtils.isEmpty(shareInfo.getImgUrl())) {
            api.sendReq(req);
            return;
        }
        // The picture is scaled to 120×120 px before it becomes the thumbnail.
        Glide.with(activity).asBitmap().load(shareInfo.getImgUrl()).override(120, 120).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                message.setThumbImage(resource);
                api.sendReq(req);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed image load still sends the share, just without a thumbnail.
                api.sendReq(req);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public static void shareToQq(FragmentActivity activity, ShareInfo shareInfo) {
        shareText(activity, shareInfo, QQ_PACKAGE);
    }

    public static void shareToQzone(FragmentActivity activity, ShareInfo shareInfo) {
        shareText(activity, shareInfo, QZONE_PACKAGE);
    }

    private static void shareText(FragmentActivity activity, ShareInfo shareInfo, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, shareInfo.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, shareInfo.getTitle() + "\n" + shareInfo.getDescribe() + "\n" + shareInfo.getUrl());
        intent.setPackage(packageName);
        // setPackage limits the intent to that app, so no match means the app is not installed or
        // cannot receive text.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            Toast.makeText(activity, QQ_PACKAGE.equals(packageName) ? "请先安装QQ" : "请先安装QQ空间", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.startActivity(intent);
    }
}
