/*
 * Drives account trading and recycling: putting a sub-account up for sale, browsing and refreshing
 * listings, taking a listing off, recycling a sub-account for coins and redeeming it once. Each
 * test resets StubServer and logs in as user 1001 first. The helpers pick a row of a list dialog,
 * find a dialog fragment by the class name it is tagged with, and read the SMS code the server
 * stored for PHONE. Several tests hold the StubServer class lock so the server cannot answer while
 * the screen changes, then check that the late answer is still handled.
 */
package com.sysato.lingmao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.sysato.lingmao.AppSupport.data;
import static com.sysato.lingmao.AppSupport.next;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sysato.lingmao.databinding.ActivityDealDetail2Binding;
import com.sysato.lingmao.domain.ABCResult;
import com.sysato.lingmao.domain.DealBean;
import com.sysato.lingmao.domain.DealRecordBean;
import com.sysato.lingmao.domain.RecycleRecordResult;
import com.sysato.lingmao.fragment.DialogDealSellSure;
import com.sysato.lingmao.fragment.DialogRecycleSure;
import com.sysato.lingmao.fragment.DialogRecycleSure2;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.ui.AccountDetailActivity;
import com.sysato.lingmao.ui.AccountRecycleActivity;
import com.sysato.lingmao.ui.AccountRecycleRecordActivity;
import com.sysato.lingmao.ui.DealDetailActivity2;
import com.sysato.lingmao.ui.DealGameActivity;
import com.sysato.lingmao.ui.DealGameActivity2;
import com.sysato.lingmao.ui.DealGameFilterActivity;
import com.sysato.lingmao.ui.DealHomeActivity;
import com.sysato.lingmao.ui.DealRecordActivity;
import com.sysato.lingmao.ui.DealSellActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import okhttp3.Request;
import stubserver.StubServer;

/** Account trading and recycling (issue 9). */
@RunWith(AppTestRunner.class)
public class TradingTest {
    /**
     * The number SMS codes are stored under in smsCodes; enterCode and recycleX3 both use it.
     */
    private static final String PHONE = "13800138000";

    @Before
    public void freshStart() {
        StubServer.reset();
        // Every trading page here needs a logged-in user.
        AppSupport.login();
    }

    /** Picks a row of the list the latest dialog shows, as a tap on it does. */
    private static void pick(int position) {
        // Waits until a list dialog is actually showing before reading its view.
        AppSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The dialog's own view is a RecyclerView with a BaseQuickAdapter.
        RecyclerView rv = (RecyclerView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Calls the adapter's item listener directly with the position, as a tap on that row
        // would.
        adapter.getOnItemClickListener().onItemClick(adapter, rv, position);
    }

    /** The view of the dialog fragment the activity shows under its class name. */
    private static View dialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
        // Runs the main looper so the fragment's show transaction has committed and its view
        // exists.
        shadowOf(Looper.getMainLooper()).idle();
        // Dialog fragments are found by the tag they were shown with, the class's full name.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(type.getName())).getView();
    }

    /** Asks the dialog's button for the SMS code and types the code the server sent. */
    private static void enterCode(View dialog, int sendButton) {
        // Old codes are cleared so the wait below sees only the code this click asked for.
        StubServer.state().smsCodes.clear();
        dialog.findViewById(sendButton).performClick();
        AppSupport.waitFor(() -> StubServer.state().smsCodes.containsKey(PHONE));
        ((EditText) dialog.findViewById(R.id.edit_yzm)).setText(StubServer.state().smsCodes.get(PHONE));
    }


    /** Recycles sub-account x3 (剑影小号) of the user through the app's calls, with the SMS code sent. */
    private static void recycleX3() {
        // A one-element array lets the anonymous callback hand its answer back to the test thread.
        ABCResult[] done = new ABCResult[1];
        // Game 2, sub-account x3, with the code the server's own sendSms returns for PHONE, so no
        // dialog is needed.
        NetWork.getInstance().requestRecycle("", "2", "x3", StubServer.state().sendSms(PHONE), new ResultCallback<ABCResult>() {
            @Override
            public void onError(Request request, Exception e) {
                throw new AssertionError(e);
            }

            @Override
            public void onResponse(ABCResult response) {
                done[0] = response;
            }
        });
        AppSupport.waitFor(() -> done[0] != null);
        // An A field of "1" is taken as the recycle having succeeded.
        assertEquals("1", done[0].getA());
    }

    @Test
    public void listingPutUpAppearsInTheGamesListingsAndTheSellersRecords() throws Exception {
        DealHomeActivity home = Robolectric.buildActivity(DealHomeActivity.class).setup().get();
        home.findViewById(R.id.tv_sell).performClick();
        DealSellActivity sell = Robolectric.buildActivity(DealSellActivity.class, next(home)).setup().get();
        sell.findViewById(R.id.select_game_root).performClick();
        // Picks the first game, then the first of its sub-accounts.
        pick(0);
        assertEquals("星辰幻想", ((TextView) sell.findViewById(R.id.show_game)).getText().toString());
        sell.findViewById(R.id.select_xiaohao_root).performClick();
        pick(0);
        assertEquals("星辰小号一", ((TextView) sell.findViewById(R.id.show_xiaohao)).getText().toString());
        ((EditText) sell.findViewById(R.id.input_zone)).setText("S1 星河");
        ((EditText) sell.findViewById(R.id.input_price)).setText("100");
        // The earnings text follows the typed price as soon as it is set, with no button pressed:
        // a price of 100 shows 950 coins.
        assertEquals("950平台币", ((TextView) sell.findViewById(R.id.show_earnings)).getText().toString());
        sell.findViewById(R.id.title_root).performClick();
        AlertDialog title = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(title).getView()).setText("星辰幻想 648小号");
        // The positive button applies the typed title.
        title.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dialog's dismissal and the title update run before the next step.
        shadowOf(Looper.getMainLooper()).idle();
        // a screenshot from the gallery
        RecyclerView photos = sell.findViewById(R.id.recycler_photo);
        // Tapping the empty photo slot starts a picker for a result.
        photos.getChildAt(0).findViewById(R.id.image_photo).performClick();
        File png = File.createTempFile("shot", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Writes a real 8×8 PNG so the app can decode the file it is handed.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the picker's result with the file's URI, as a gallery would.
        shadowOf(sell).receiveResult(shadowOf(sell).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        sell.findViewById(R.id.btn_sell).performClick();
        View sure = dialog(sell, DialogDealSellSure.class);
        ((CheckBox) sure.findViewById(R.id.check_know)).setChecked(true);
        // The listing is submitted only after the box is checked and the right code is typed.
        enterCode(sure, R.id.btn_verify);
        sure.findViewById(R.id.btn_sure).performClick();
        // Success shows 上架成功 and closes the sell page.
        AppSupport.waitFor(() -> "上架成功".equals(ShadowToast.getTextOfLatestToast()) && sell.isFinishing());

        // the game's listings, through the game filter's result
        DealGameActivity games = Robolectric.buildActivity(DealGameActivity.class).setup().get();
        // The search field starts the game filter for a result instead of searching in place.
        games.findViewById(R.id.edit_search_game_name).performClick();
        Intent filterIntent = shadowOf(games).getNextStartedActivityForResult().intent;
        DealGameFilterActivity filter = Robolectric.buildActivity(DealGameFilterActivity.class, filterIntent).setup().get();
        ((EditText) filter.findViewById(R.id.edit_search_game_name)).setText("星辰");
        filter.findViewById(R.id.search_text).performClick();
        RecyclerView found = filter.findViewById(R.id.recycler_filter);
        AppSupport.waitFor(() -> found.getChildCount() > 0);
        found.getChildAt(0).performClick();
        // Hands the filter's chosen game back to the games page, which then loads that game's
        // listings.
        shadowOf(games).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        RecyclerView listings = games.findViewById(R.id.recycler);
        // the new listing and the two the seed has of 星辰幻想, newest first
        AppSupport.waitFor(() -> data(listings).size() == 3 && data(listings).stream()
                .allMatch(deal -> "星辰幻想".equals(((DealBean.CBean.ListsBean) deal).getGamename())));
        // The newest listing comes first, so the one just put up is at index 0.
        assertEquals("星辰幻想 648小号", ((DealBean.CBean.ListsBean) data(listings).get(0)).getTitle());

        // the seller's records, tab "出售中"
        DealRecordActivity records = Robolectric.buildActivity(DealRecordActivity.class).setup().get();
        RecyclerView selling = null;
        // Finds the records page whose model argument is DEAL_SELLING; pages without arguments are
        // skipped.
        for (Fragment page : records.getSupportFragmentManager().getFragments()) {
            if (page.getArguments() != null && page.getArguments().getInt("model") == DealRecordActivity.DEAL_SELLING) {
                selling = page.getView().findViewById(R.id.rv);
            }
        }
        // Copied into an effectively final variable so the lambda below can use it.
        RecyclerView rv = selling;
        // The new listing plus one the seed already has on sale.
        AppSupport.waitFor(() -> data(rv).size() == 2);
        DealRecordBean.CBean.ListsBean mine = (DealRecordBean.CBean.ListsBean) data(rv).get(0);
        assertEquals("星辰幻想 648小号", mine.getTitle());
        assertEquals("出售中", mine.getStatus_str());
    }

    @Test
    public void listingWithoutAnOriginalPriceShowsWithoutIt() {
        DealHomeActivity home = Robolectric.buildActivity(DealHomeActivity.class).setup().get();
        RecyclerView rv = home.findViewById(R.id.rv);
        // Waits until the second row is bound, so both rows below can be read.
        AppSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        // the newest, d905, whose sub-account was never paid into, then d904 (98 paid in, sold for 60)
        View newest = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("三国策略志 新手号", ((TextView) newest.findViewById(R.id.tv_title)).getText().toString());
        // No original price means no price hint row.
        assertEquals(View.GONE, newest.findViewById(R.id.tv_price_hint).getVisibility());
        assertEquals(View.VISIBLE, rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_price_hint).getVisibility());
    }

    @Test
    public void pullingAGamesListingsKeepsToThatGame() throws Exception {
        // The game is passed by name in the gameName extra.
        DealGameActivity2 listings = Robolectric.buildActivity(DealGameActivity2.class, new Intent().putExtra("gameName", "星辰幻想")).setup().get();
        RecyclerView rv = listings.findViewById(R.id.recycler);
        SwipeRefreshLayout refresh = listings.findViewById(R.id.refresh_layout);
        AppSupport.waitFor(() -> data(rv).size() == 2);
        AppSupport.pull(refresh);
        // Waits for the refresh to end so the count is read after the reloaded answer.
        AppSupport.waitFor(() -> !refresh.isRefreshing());
        assertEquals(2, data(rv).size());
        // The pull must keep the list to the game it was opened for.
        assertTrue(data(rv).stream().allMatch(deal -> "星辰幻想".equals(((DealBean.CBean.ListsBean) deal).getGamename())));
    }

    @Test
    public void takingAListingOffChangesItsStatus() {
        // Opens listing d904, which is on sale in the seed.
        Intent open = new Intent().putExtra("id", "d904");
        DealDetailActivity2 detail = Robolectric.buildActivity(DealDetailActivity2.class, open).setup().get();
        View off = detail.findViewById(R.id.btn_offset);
        // The take-off button shows only once the detail has loaded.
        AppSupport.waitFor(off::isShown);
        off.performClick();
        // Success shows 下架成功 and closes the detail page.
        AppSupport.waitFor(() -> "下架成功".equals(ShadowToast.getTextOfLatestToast()) && detail.isFinishing());

        DealDetailActivity2 again = Robolectric.buildActivity(DealDetailActivity2.class, open).setup().get();
        // Reads the data binding from the content view's first child, to see the loaded data
        // rather than the rendered text.
        ActivityDealDetail2Binding binding = DataBindingUtil.getBinding(((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0));
        AppSupport.waitFor(() -> binding.getData() != null);
        // A listing taken off has status -2 with the recycle_text9 label.
        assertEquals(-2, binding.getData().getTransaction_info().getStatus());
        assertEquals(again.getString(R.string.recycle_text9), binding.getData().getTransaction_info().getStatusText());
    }

    /** Asks the recycle dialog for the code and closes it before the answer, whose message still shows. */
    private static void closeWhileTheCodeIsAskedFor(Intent open, Class<? extends DialogFragment> type) {
        AccountDetailActivity detail = Robolectric.buildActivity(AccountDetailActivity.class, open).setup().get();
        detail.findViewById(R.id.btn_recycle).performClick();
        View sure = dialog(detail, type);
        Fragment fragment = detail.getSupportFragmentManager().findFragmentByTag(type.getName());
        // Clears earlier toasts so only the code answer can match below.
        ShadowToast.reset();
        // the server answers one request at a time under this lock, so it answers once the dialog is gone
        synchronized (StubServer.class) {
            sure.findViewById(R.id.btn_send).performClick();
            sure.findViewById(R.id.btn_cancel).performClick();
            // A fragment that has no context has been detached, so the dialog is gone while the
            // code request still waits on the lock.
            AppSupport.waitFor(() -> fragment.getContext() == null);
        }
        // The answer that arrives after the lock is released must still show its message.
        AppSupport.waitFor(() -> "请先绑定手机号".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void codeAnswerAfterTheRecycleDialogIsClosedStillShows() {
        // An empty phone makes the server answer the code request with 请先绑定手机号.
        StubServer.state().users.get("1001").phone = "";
        // a new recycle of 剑影小号, and a record submitted again
        Intent recycle = new Intent().putExtra("gid", "2").putExtra("xiaohaoId", "x3").putExtra("username", "lingmao01_03");
        // The first pass opens DialogRecycleSure for a new recycle.
        closeWhileTheCodeIsAskedFor(recycle, DialogRecycleSure.class);
        // The second pass adds record id r1, and the detail page then opens DialogRecycleSure2.
        closeWhileTheCodeIsAskedFor(new Intent(recycle).putExtra("id", "r1"), DialogRecycleSure2.class);
    }

    @Test
    public void gameTappedWhileTheListReloadsIsNoLongerThere() {
        // The controller is kept so the activity can be paused and resumed later.
        ActivityController<AccountRecycleActivity> controller = Robolectric.buildActivity(AccountRecycleActivity.class).setup();
        RecyclerView games = controller.get().findViewById(R.id.rv_game);
        AppSupport.waitFor(() -> games.getChildCount() == 2);
        View shown = games.getChildAt(1);
        // back on the screen, the server not yet answering the reload
        synchronized (StubServer.class) {
            // Resuming reloads the list while the server is held, so the click lands on a row of
            // the list being replaced.
            controller.pause().resume();
            shown.performClick();
        }
        // The list must still end with its two games after the click.
        AppSupport.waitFor(() -> games.getChildCount() == 2);
    }

    @Test
    public void recordTappedWhileAFilterReloadsIsNoLongerThere() {
        // Recycles x3 first, so the records list has exactly one row.
        recycleX3();
        AccountRecycleRecordActivity records = Robolectric.buildActivity(AccountRecycleRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_recycle_record);
        AppSupport.waitFor(() -> data(list).size() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        View redeem = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_redeem);
        // the filter's first choice, all records, picked, the server not yet answering
        synchronized (StubServer.class) {
            records.findViewById(R.id.llFilter).performClick();
            ArrayList<View> confirm = new ArrayList<>();
            // Finds the dialog's confirm button by its text.
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
            confirm.get(0).performClick();
            // The redeem tap hits the row shown before the filter's reload.
            redeem.performClick();
        }
        AppSupport.waitFor(() -> data(list).size() == 1);
        // Status 2, not the 3 a redeemed record gets, so the tap on the old row redeemed nothing.
        assertEquals(2, ((RecycleRecordResult.CBean.ListsBean) data(list).get(0)).getStatus());
    }

    @Test
    public void recycledSubAccountShowsInTheRecordsAndIsRedeemedOnce() {
        AccountRecycleActivity recycle = Robolectric.buildActivity(AccountRecycleActivity.class).setup().get();
        RecyclerView games = recycle.findViewById(R.id.rv_game);
        AppSupport.waitFor(() -> games.getChildCount() == 2);
        // 剑影江湖, whose sub-account 剑影小号 had 328 元 paid in
        games.getChildAt(1).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ArrayList<View> confirm = new ArrayList<>();
        // Finds the picker's confirm button by its text.
        picker.getWindow().getDecorView().findViewsWithText(confirm, recycle.getString(R.string.recycle_text4), View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
        AccountDetailActivity detail = Robolectric.buildActivity(AccountDetailActivity.class, next(recycle)).setup().get();
        TextView earning = detail.findViewById(R.id.tv_earning);
        // The detail page shows 98 coins as the amount the recycle earns.
        AppSupport.waitFor(() -> "回收可得98平台币".contentEquals(earning.getText()));
        detail.findViewById(R.id.btn_recycle).performClick();
        View sure = dialog(detail, DialogRecycleSure.class);
        ((CheckBox) sure.findViewById(R.id.check_know)).setChecked(true);
        enterCode(sure, R.id.btn_send);
        sure.findViewById(R.id.btn_sure).performClick();
        AppSupport.waitFor(() -> "回收成功，获得98平台币".equals(ShadowToast.getTextOfLatestToast()));
        // 100 starting coins plus the 98 earned gives 198.
        assertEquals(198, StubServer.state().users.get("1001").money);

        AccountRecycleRecordActivity records = Robolectric.buildActivity(AccountRecycleRecordActivity.class, next(detail)).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_recycle_record);
        AppSupport.waitFor(() -> data(list).size() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        RecycleRecordResult.CBean.ListsBean record = (RecycleRecordResult.CBean.ListsBean) data(list).get(0);
        assertEquals("lingmao01_03", record.getUsername());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_redeem).performClick();
        AppSupport.waitFor(() -> "赎回成功".equals(ShadowToast.getTextOfLatestToast()));
        // Redeeming takes the 98 coins back, returning the balance to 100.
        assertEquals(100, StubServer.state().users.get("1001").money);
        // The record then turns to status 3.
        AppSupport.waitFor(() -> data(list).size() == 1 && ((RecycleRecordResult.CBean.ListsBean) data(list).get(0)).getStatus() == 3);

        ABCResult[] again = new ABCResult[1];
        // Redeems the same record again through NetWork directly, not through the list, whose
        // button may no longer offer it.
        NetWork.getInstance().redeemAccount(record.getId(), new ResultCallback<ABCResult>() {
            @Override
            public void onError(Request request, Exception e) {
                throw new AssertionError(e);
            }

            @Override
            public void onResponse(ABCResult response) {
                again[0] = response;
            }
        });
        AppSupport.waitFor(() -> again[0] != null);
        // The second redeem is refused and the balance stays 100.
        assertEquals("该小号不可赎回", again[0].getB());
        assertEquals(100, StubServer.state().users.get("1001").money);
    }
}
