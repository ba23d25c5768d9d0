/*
 * Counts a logged-in user's coupon records by fetching every page in turn and reporting one total
 * to a listener. getCount stores the listener and starts getUnUseCount. Each successful page adds
 * its list size to unUseCouponCount, advances pagecode and requests the next page from inside the
 * callback, until now_page reaches total_page. The running total and page number live in the
 * singleton and are reset to 0 and 1 alongside each report, ready for the next getCount.
 */
package com.sysato.lingmao.helper;

import com.sysato.lingmao.domain.CouponMyRecordResult;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.MyApplication;

import okhttp3.Request;

public class CouponHelper {
    private int unUseCouponCount = 0;
    private int pagecode = 1;
    private int type = 1;
    private OnResultListener listener;
    private static CouponHelper instance;
    private CouponHelper() {
    }

    public static CouponHelper getInstance() {
        if (instance == null) {
            synchronized (CouponHelper.class) {
                if (instance == null) {
                    instance = new CouponHelper();
                }
            }
        }
        return instance;
    }

    public void getCount(OnResultListener listener){
        // Each call replaces the previous listener, and results from a running count go to the
        // latest one.
        this.listener = listener;
        getUnUseCount();
    }
    /**
     * 拿到的是全部的优惠券， 分页
     */
    private void getUnUseCount(){
        // A logged-out user gets 0 at once, without any request.
        if (!MyApplication.isLogined) {
            if (listener != null) {
                listener.onResult(0);
                unUseCouponCount = 0;
                pagecode = 1;
            }
            return;
        }
        NetWork.getInstance().GetMyCouponRecord(pagecode, type, new ResultCallback<CouponMyRecordResult>() {
            @Override
            public void onError(Request request, Exception ex) {
                // A failure on any page reports 0, discarding the pages already counted.
                if (listener != null) {
                    listener.onResult(0);
                    unUseCouponCount = 0;
                    pagecode = 1;
                }
            }

            @Override
            public void onResponse(final CouponMyRecordResult response) {
                if (response != null) {//拿到的是全部的优惠券， 分页
                    // With total_page 3 and pages of 10, 10 and 4 records, requests go out for
                    // pages 1, 2 and 3, and the listener receives 24.
                    unUseCouponCount += response.getLists().size();
                    pagecode++;
                    if (response.getNow_page() >= response.getTotal_page()) {
                        if (listener != null) {
                            listener.onResult(unUseCouponCount);
                            unUseCouponCount = 0;
                            pagecode = 1;
                        }
                    } else {
                        getUnUseCount();
                    }
                } else {
                    if (listener != null) {
                        listener.onResult(0);
                        unUseCouponCount = 0;
                        pagecode = 1;
                    }
                }
            }
        });
    }
    public interface OnResultListener {
        void onResult(int count);
    }
}
