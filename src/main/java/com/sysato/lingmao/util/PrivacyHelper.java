/*
 * Makes two fixed character ranges of a given string coloured and clickable, with clicks opening
 * the agreement or privacy page in a web view. getInstance creates the singleton once but replaces
 * the shared weak context reference on every call. The link spans open pages through that
 * reference, so the most recent context passed in is the one used. Once that context has been
 * collected, a click does nothing.
 */
package com.sysato.lingmao.util;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.sysato.lingmao.R;
import com.sysato.lingmao.network.HttpUrl;

import java.lang.ref.WeakReference;

public class PrivacyHelper {
    private static PrivacyHelper instance;
    private static WeakReference<Context> weakReference;

    public static PrivacyHelper getInstance(Context context) {

        if (instance == null) {
            synchronized (PrivacyHelper.class) {
                if (instance == null) {
                    instance = new PrivacyHelper();
                }
            }
        }
        weakReference = new WeakReference<>(context);
        return instance;
    }


    //用户协议和隐私条款点击设置，字体颜色更改和跳转逻辑
    public SpannableStringBuilder getSpanStr(String string) {
        // These offsets are fixed character positions: the ranges [25,31) and [32,38) are six
        // characters each. The string therefore needs at least 38 characters, and the link text
        // must sit exactly at these places.
        int beginIndex = 25;//服务协议
        int endIndex = 31;
        int beginIndex1 = 32;//《隐私条款》
        int endIndex1 = 38;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(string);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#DB8F2F"));
        spannableString.setSpan(colorSpan, beginIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#DB8F2F"));
        spannableString.setSpan(colorSpan1, beginIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new URLSpanNoUnderline(HttpUrl.agreement_url), beginIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new URLSpanNoUnderline(HttpUrl.privacy_url), beginIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private static class URLSpanNoUnderline extends URLSpan {
        private String mUrl;

        public URLSpanNoUnderline(String url) {
            super(url);
            mUrl = url;
        }

        @Override
        public void updateDrawState(TextPaint drawState) {
            super.updateDrawState(drawState);
            drawState.setColor(Color.parseColor("#DB8F2F"));
            // Recolours the link and removes the underline that URLSpan normally draws.
            drawState.setUnderlineText(false);
        }

        @Override
        public void onClick(View view) {
            // Does not call super, so URLSpan's default view intent never fires. A URL containing
            // "/yinsi" gets its title from resources, and any other URL gets the fixed title.
            if (weakReference != null && weakReference.get() != null) {
                String title;
                if (mUrl.contains("/yinsi")) {
                    title = weakReference.get().getString(R.string.title_agreement2);
                } else {
                    title = "服务协议";
                }
                Util.openWeb(weakReference.get(), title, mUrl);
            }
        }
    }
}
