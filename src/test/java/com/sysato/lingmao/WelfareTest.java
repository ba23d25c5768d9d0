/*
 * Drives the coupon hall, coupon records, gold mall, sign-in page and rebate screens against the
 * stub server, with a user logged in before each test. Each test builds activities with
 * Robolectric, clicks through them, and waits for toasts, adapter data or server state. A screen
 * opened by a click is built from the intent the previous activity started. Two helpers make the
 * same network calls the screens make and wait until the callback fills a one-slot array. Where an
 * answer must be held back, a test holds the lock on the stub server class while it acts.
 */
package com.sysato.lingmao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.sysato.lingmao.AppSupport.data;
import static com.sysato.lingmao.AppSupport.next;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sysato.lingmao.domain.CounponHallResult;
import com.sysato.lingmao.domain.CouponMyRecordResult;
import com.sysato.lingmao.domain.EventBean;
import com.sysato.lingmao.domain.EventType;
import com.sysato.lingmao.domain.RebateResult;
import com.sysato.lingmao.domain.Result;
import com.sysato.lingmao.network.GetDataImpl;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.ui.CouponHallActivity;
import com.sysato.lingmao.ui.MallActivity;
import com.sysato.lingmao.ui.MallDetailActivity;
import com.sysato.lingmao.ui.MyCouponRecordActivity;
import com.sysato.lingmao.ui.QianDaoActivity;
import com.sysato.lingmao.ui.RebateActivity;
import com.sysato.lingmao.ui.RebateInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.StubServer;

/** Coupons, the gold mall, sign-in and rebates (issue 8). */
@RunWith(AppTestRunner.class)
public class WelfareTest {

    @Before
    public void freshStart() {
        // Resetting the server before logging in keeps gold, claims and sign-ins from one test out
        // of the next.
        StubServer.reset();
        AppSupport.login();
    }

    /** The coupon hall's first page, asked after what the app asked before; so answered after it too. */
    private static CounponHallResult hallPage() {
        // A one-element array lets the anonymous callback hand the answer back, since a captured
        // local must be effectively final; null means not yet answered.
        CounponHallResult[] page = new CounponHallResult[1];
        NetWork.getInstance().getCounponHallData(1, new ResultCallback<CounponHallResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // A network error becomes a test failure instead of leaving the page unset.
                throw new AssertionError(e);
            }

            @Override
            public void onResponse(CounponHallResult response) {
                page[0] = response;
            }
        });
        AppSupport.waitFor(() -> page[0] != null);
        return page[0];
    }

    /** Claims coupon 1 (满50减5 of 星辰幻想) as the hall does, and gives the server's answer. */
    private static Result claimCoupon1() {
        Result[] claimed = new Result[1];
        // Uses the same data layer the hall uses but skips the UI, so a test can claim or re-claim
        // coupon 1 and read the raw Result.
        GetDataImpl.getInstance(RuntimeEnvironment.getApplication()).getCoupon(1, new ResultCallback<Result>() {
            @Override
            public void onError(Request request, Exception e) {
                throw new AssertionError(e);
            }

            @Override
            public void onResponse(Result response) {
                claimed[0] = response;
            }
        });
        AppSupport.waitFor(() -> claimed[0] != null);
        return claimed[0];
    }

    @Test
    public void claimedCouponShowsInMyRecordsAndASecondClaimIsRefused() {
        CouponHallActivity hall = Robolectric.buildActivity(CouponHallActivity.class).setup().get();
        RecyclerView games = hall.findViewById(R.id.rv);
        // the first row may for a moment be the list's load-more footer, which has no coupon list
        AppSupport.waitFor(() -> games.getChildCount() > 0 && games.getChildAt(0).findViewById(R.id.list) != null
                && ((RecyclerView) games.getChildAt(0).findViewById(R.id.list)).getChildCount() == 2);
        // 满50减5 of 星辰幻想, the first coupon of the first game
        ((RecyclerView) games.getChildAt(0).findViewById(R.id.list)).getChildAt(0).performClick();
        // The claim goes through the UI, and the success toast marks it done before the records
        // screen opens.
        AppSupport.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));

        hall.findViewById(R.id.tvMore).performClick();
        // next(hall) gives the intent the tvMore click started, so the records screen opens as the
        // app would open it.
        MyCouponRecordActivity records = Robolectric.buildActivity(MyCouponRecordActivity.class, next(hall)).setup().get();
        RecyclerView list = records.findViewById(R.id.list);
        AppSupport.waitFor(() -> data(list).size() == 1);
        assertEquals("满50减5", ((CouponMyRecordResult.ListsBean) data(list).get(0)).getCoupon_name());

        // A second claim of the same coupon, made directly, must come back with A as 0 and the
        // refusal text in B.
        Result again = claimCoupon1();
        assertEquals(0, again.getA());
        assertEquals("您已领取过该优惠券", again.getB());
    }

    @Test
    public void hallOpenedAfterALoginListsEachGameOnce() {
        // Posting the login event as sticky before the hall exists means that, if the hall
        // subscribes, it receives the event while starting, on top of its own first load.
        EventBean<?> login = new EventBean<>(EventType.登录);
        EventBus.getDefault().postSticky(login);
        try {
            CouponHallActivity hall = Robolectric.buildActivity(CouponHallActivity.class).setup().get();
            RecyclerView games = hall.findViewById(R.id.rv);
            AppSupport.waitFor(() -> !data(games).isEmpty());
            // The row count must equal the games on the server's first page; for example N games
            // give N rows, not 2N.
            assertEquals(hallPage().getC().getLists().size(), data(games).size());
        } finally {
            // The default EventBus outlives the test, so the sticky event is removed even on
            // failure, which keeps it from reaching later tests.
            EventBus.getDefault().removeStickyEvent(login);
        }
    }

    @Test
    public void recordsTabShowsOnlyItsOwnCouponsWhenSwitchedBeforeTheAnswer() {
        // A of 1 means the claim succeeded, so the records screen has a coupon that the second tab
        // must not show.
        assertEquals(1, claimCoupon1().getA());
        MyCouponRecordActivity records;
        // the second tab (used or expired) chosen before the server answers the first
        synchronized (StubServer.class) {
            // Holding the lock keeps the records request unanswered until rl2 has been clicked.
            records = Robolectric.buildActivity(MyCouponRecordActivity.class).setup().get();
            records.findViewById(R.id.rl2).performClick();
        }
        // The hall request is sent after the records requests, so once it returns they have been
        // answered too and the list can be checked.
        hallPage();
        // If the late answer for the first tab were shown here, this list would hold the claimed
        // coupon.
        assertTrue(data(records.findViewById(R.id.list)).isEmpty());
    }

    @Test
    public void exchangeBeyondTheGoldIsRefused() {
        MallActivity mall = Robolectric.buildActivity(MallActivity.class).setup().get();
        RecyclerView goods = mall.findViewById(R.id.rv);
        AppSupport.waitFor(() -> goods.getChildCount() == 3);
        // 灵猫抱枕, 3000 gold; the user has 800
        goods.getChildAt(1).performClick();
        // The detail screen is built from the row click's intent, and its name filling in marks
        // the item as loaded.
        MallDetailActivity detail = Robolectric.buildActivity(MallDetailActivity.class, next(mall)).setup().get();
        TextView name = detail.findViewById(R.id.malldetail_tv_name);
        AppSupport.waitFor(() -> "灵猫抱枕".contentEquals(name.getText()));
        detail.findViewById(R.id.malldetail_btn_exchage).performClick();
        AppSupport.waitFor(() -> "金币不足，兑换需要3000金币，您有800金币".equals(ShadowToast.getTextOfLatestToast()));
        // The balance stays at 800 on the server, so the refused exchange took no gold.
        assertEquals(800, StubServer.state().users.get("1001").gold);
    }

    @Test
    public void signingInTwiceOnOneDayCountsOnce() throws Exception {
        MallActivity mall = Robolectric.buildActivity(MallActivity.class).setup().get();
        mall.findViewById(R.id.tvSign).performClick();
        QianDaoActivity signIn = Robolectric.buildActivity(QianDaoActivity.class, next(mall)).setup().get();
        // the sign-in page, loaded twice as the web view would
        String url = shadowOf((WebView) signIn.findViewById(R.id.wv_lottery)).getLastLoadedUrl();
        // A plain client fetches the page directly, so the test gets its body without a real
        // WebView.
        OkHttpClient http = new OkHttpClient();
        String first = http.newCall(new Request.Builder().url(url).build()).execute().body().string();
        String second = http.newCall(new Request.Builder().url(url).build()).execute().body().string();
        // The body is the assertion message, so a failure shows what the page said.
        assertTrue(first, first.contains("签到成功") && first.contains("累计签到1天"));
        assertTrue(second, second.contains("今日已签到") && second.contains("累计签到1天"));
        // 810 is the starting 800 plus a single reward; crediting the second load as well would
        // leave more.
        assertEquals(810, StubServer.state().users.get("1001").gold);
    }

    @Test
    public void rebateApplicationAppearsUnderRecords() {
        RebateActivity rebate = Robolectric.buildActivity(RebateActivity.class).setup().get();
        RecyclerView rv = rebate.findViewById(R.id.rv);
        AppSupport.waitFor(() -> rv.getChildCount() == 2);
        // the recharge of 星辰幻想
        rv.getChildAt(0).performClick();
        // The info screen comes from the row click's intent, and its server and role fields are
        // filled before submitting.
        RebateInfoActivity info = Robolectric.buildActivity(RebateInfoActivity.class, next(rebate)).setup().get();
        ((EditText) info.findViewById(R.id.et_server)).setText("S1 星河");
        ((EditText) info.findViewById(R.id.et_role)).setText("星辰法师");
        info.findViewById(R.id.btn_submit).performClick();
        AppSupport.waitFor(() -> "申请已提交，请等待审核".equals(ShadowToast.getTextOfLatestToast()));

        ((TabLayout) rebate.findViewById(R.id.tabLayoutEvent)).getTabAt(1).select();
        // The records tab loads asynchronously and is ready when it holds two items and the first
        // has item type 1; the application sits in the second slot.
        AppSupport.waitFor(() -> data(rv).size() == 2 && ((RebateResult.CBean) data(rv).get(0)).getItemType() == 1);
        RebateResult.CBean applied = (RebateResult.CBean) data(rv).get(1);
        assertEquals("星辰幻想", applied.getGamename());
        assertEquals("0", applied.getState());
    }
}
