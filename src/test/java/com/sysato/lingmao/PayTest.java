/*
 * Checks the paid flows (coin top-up, the bill, the VIP page and the monthly card) against
 * StubServer, which records orders but answers them as unpaid. Each test resets the server, logs
 * in and drives a page, then reads both the views and StubServer.state() to see whether any
 * balance changed. Robolectric does not open the next activity by itself, so tests take the
 * started intent with AppSupport.next and build that activity themselves, and one order is placed
 * straight through GetDataImpl.
 */
package com.sysato.lingmao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.sysato.lingmao.AppSupport.data;
import static com.sysato.lingmao.AppSupport.next;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.domain.PayRecordsResult;
import com.sysato.lingmao.domain.ResultCode;
import com.sysato.lingmao.domain.VipPrice;
import com.sysato.lingmao.network.GetDataImpl;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.ui.BillActivity;
import com.sysato.lingmao.ui.CardActivity;
import com.sysato.lingmao.ui.CardRecordActivity;
import com.sysato.lingmao.ui.PtbActivity;
import com.sysato.lingmao.ui.VIPActivity;
import com.sysato.lingmao.ui.WxPayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.StubServer;

/** Paid things (issue 7): coins, the bill, VIP and the monthly card, answered unpaid. */
@RunWith(AppTestRunner.class)
public class PayTest {

    @Before
    public void freshStart() {
        // Balances, orders and VIP claims live in the JVM-wide server and are put back here.
        StubServer.reset();
    }

    @Test
    public void coinOrderIsAnsweredUnpaidAndTheBalanceStays() {
        AppSupport.login();
        PtbActivity ptb = Robolectric.buildActivity(PtbActivity.class).setup().get();
        TextView balance = ptb.findViewById(R.id.tvPtbContent);
        // The page shows user 1001's starting balance of 100 once the server has answered.
        AppSupport.waitFor(() -> "100".equals(balance.getText().toString()));
        // 500 元 is chosen from the start, Alipay too
        ptb.findViewById(R.id.btn_pay).performClick();
        // The app toasts its pay_fail text when the order comes back unpaid.
        AppSupport.waitFor(() -> ptb.getString(R.string.pay_fail).equals(ShadowToast.getTextOfLatestToast()));
        // The balance must stay 100 both on the server and on screen.
        assertEquals(100, StubServer.state().users.get("1001").money);
        assertEquals("100", balance.getText().toString());
    }

    @Test
    public void customAmountThatIsNoNumberIsAskedForAgain() {
        AppSupport.login();
        PtbActivity ptb = Robolectric.buildActivity(PtbActivity.class).setup().get();
        // Switches to the custom amount field.
        ptb.findViewById(R.id.ll_custom).performClick();
        EditText custom = ptb.findViewById(R.id.et_custom);
        // A lone dot is not a number; the page answers with a toast of the field's own hint and
        // places no order.
        custom.setText(".");
        ptb.findViewById(R.id.btn_pay).performClick();
        assertEquals(custom.getHint().toString(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void billListsTheUsersOrdersByTab() {
        AppSupport.login();
        // A one-element array lets the anonymous callback hand its answer back to the test thread.
        ResultCode[] order = new ResultCode[1];
        // Places a 30-coin order through the app's data layer, so the bill has one order of this
        // user to list.
        GetDataImpl.getInstance(RuntimeEnvironment.getApplication()).payForPtb(true, 30, new ResultCallback<ResultCode>() {
            @Override
            public void onError(Request request, Exception e) {
                throw new AssertionError(e);
            }

            @Override
            public void onResponse(ResultCode response) {
                order[0] = response;
            }
        });
        // Opens the bill only after the order exists on the server.
        AppSupport.waitFor(() -> order[0] != null);
        BillActivity bill = Robolectric.buildActivity(BillActivity.class).setup().get();
        RecyclerView rv = bill.findViewById(R.id.rv);
        AppSupport.waitFor(() -> data(rv).size() == 1);
        // The type text carries both the payment method and the unpaid state.
        assertEquals("平台币充值（支付宝，未支付）", ((PayRecordsResult.DataBean.ListsBean) data(rv).get(0)).getType());

        // The consumption tab reloads the list, here with two rows.
        bill.findViewById(R.id.rlConsume).performClick();
        AppSupport.waitFor(() -> data(rv).size() == 2);
        assertEquals("星辰幻想 游戏内购买", ((PayRecordsResult.DataBean.ListsBean) data(rv).get(0)).getType());
    }

    @Test
    public void vipPageShowsTheServersPricesAndGivesTheVipItsReward() {
        // Logs in as the second seeded user, 1002, instead of the default.
        AppSupport.login("lingmao02", "123456");
        VIPActivity vip = Robolectric.buildActivity(VIPActivity.class).setup().get();
        RecyclerView rv = vip.findViewById(R.id.rv);
        TextView pay = vip.findViewById(R.id.tv_pay);
        // Waits for both the price list and the claim label, each set from its own server answer.
        AppSupport.waitFor(() -> !data(rv).isEmpty() && "立即领取".contentEquals(pay.getText()));
        VipPrice first = (VipPrice) data(rv).get(0);
        assertEquals("30", first.getTime());
        // The first price row has both time and price 30.
        assertEquals("30", first.getPrice());

        pay.performClick();
        AppSupport.waitFor(() -> "领取成功，获得10平台币".equals(ShadowToast.getTextOfLatestToast()));
        // User 1002's balance rises by the 10 coins the toast names, to 510.
        assertEquals(510, StubServer.state().users.get("1002").money);
    }

    @Test
    public void cardOrderIsRecorded() throws Exception {
        AppSupport.login();
        VIPActivity vip = Robolectric.buildActivity(VIPActivity.class).setup().get();
        vip.findViewById(R.id.tvMore).performClick();
        CardActivity card = Robolectric.buildActivity(CardActivity.class, next(vip)).setup().get();
        card.findViewById(R.id.ll_month).performClick();
        // Runs pending main-looper work so the payment dialog is showing before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat).performClick();

        // WeChat goes through the web payment page, which tells the order is not paid
        Intent web = next(card);
        assertEquals(WxPayActivity.class.getName(), web.getComponent().getClassName());
        WxPayActivity wxPay = Robolectric.buildActivity(WxPayActivity.class, web).setup().get();
        // The WebView's last loaded address is the payment page the server serves for this order.
        String url = shadowOf((WebView) wxPay.findViewById(R.id.wv)).getLastLoadedUrl();
        // Fetches that page with a separate OkHttp client, since the Robolectric WebView does not
        // render it.
        String page = new OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute().body().string();
        assertTrue(page, page.contains("订单未支付"));

        card.findViewById(R.id.tvMore).performClick();
        CardRecordActivity records = Robolectric.buildActivity(CardRecordActivity.class, next(card)).setup().get();
        RecyclerView rv = records.findViewById(R.id.rv);
        // The card records page lists the one order just placed.
        AppSupport.waitFor(() -> data(rv).size() == 1);
        PayRecordsResult.DataBean.ListsBean row = (PayRecordsResult.DataBean.ListsBean) data(rv).get(0);
        assertEquals("月卡（微信，未支付）", row.getType());
    }
}
