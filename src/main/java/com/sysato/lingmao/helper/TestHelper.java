/*
 * Posts encrypted login requests carrying app and device identifiers, and logs each result. start
 * calls doSend with fixed oaid and ipv6 strings. doSend builds the post body, and its callback
 * sends again based on the shared sendCount. Because the helper is a singleton created once,
 * sendCount keeps its value across calls to start.
 */
package com.sysato.lingmao.helper;

import android.content.Context;
import android.util.Log;

import com.sysato.lingmao.biz.baidu.BizBaiduHelper;
import com.sysato.lingmao.domain.RealLoginResult;
import com.sysato.lingmao.network.HttpUrl;
import com.sysato.lingmao.network.OkHttpClientManager;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.APPUtil;
import com.sysato.lingmao.util.MyApplication;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

public class TestHelper {
    
    private static TestHelper instance;
    private TestHelper() {
    }

    public static TestHelper getInstance() {
        if (instance == null) {
            synchronized (TestHelper.class) {
                if (instance == null) {
                    instance = new TestHelper();
                }
            }
        }
        return instance;
    }
    private int sendCount = 0;
    public void start(Context context){
        doSend(context,"oaid===","ipv6===");
    }
    private void doSend(Context context,String oaid,String ipv6) {
        // LinkedHashMap keeps the fields in the order they are put when the map is iterated.
        Map<String, Object> postData = new LinkedHashMap<>();
        postData.put("appid", MyApplication.appId);
        postData.put("cpsId", APPUtil.getAgentId(context));
        postData.put("imei", MyApplication.imei);
        postData.put("oaid",oaid);
        // The identifiers come from MyApplication statics, APPUtil and BizBaiduHelper, and are
        // read again on each send.
        postData.put("bdvid", BizBaiduHelper.getBd_vid(context));
        postData.put("ipv6", ipv6);
        postData.put("username", "lmdevice");
        postData.put("password", "YOUR_PASSWORD");
        OkHttpClientManager.postEncrypt(HttpUrl.login_url, postData, new ResultCallback<RealLoginResult>() {
            @Override
            public void onError(Request request, Exception ex) {
                // Errors are only logged; sendCount is left unchanged.
                Log.e("wancms:","====onError=="+sendCount+"=");
            }
            @Override
            public void onResponse(final RealLoginResult result) {
                Log.e("wancms:","======onResponse=="+sendCount+"="+result.getA()+" &msg:"+result.getB());
                // Each successful response sends one more request until sendCount reaches 2. The first
                // start therefore sends three requests, and later calls send one each. An error
                // ends the chain.
                if(sendCount<2) {
                    sendCount++;
                    doSend(context,oaid,ipv6);
                }
            }
        });
    }

}
