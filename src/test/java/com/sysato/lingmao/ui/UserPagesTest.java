/*
 * Robolectric tests of user pages against StubServer: messages and their read state, paged
 * complaints, the update check and its download, the permission list, and fans and follows.
 * start() sets up an activity and idles the main looper so its first posted work runs; row() lays
 * a list out at 480 by 800 and returns the bound item view. Tests change the server through
 * StubServer.state(), StubServer.fail or the static Discovery.version, and the update tests work
 * out DownloadManager ids from the unrelated download offerUpdate enqueues first.
 */
package com.sysato.lingmao.ui;

import static com.sysato.lingmao.AppSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.android.material.tabs.TabLayout;
import com.sysato.lingmao.AppSupport;
import com.sysato.lingmao.AppTestRunner;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.MessageReadBean;
import com.sysato.lingmao.domain.MessageResult;
import com.sysato.lingmao.domain.UserInfo;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.ui.post.FansActivity;
import com.sysato.lingmao.util.MyApplication;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.time.Duration;

import okhttp3.Request;
import stubserver.Discovery;
import stubserver.State;
import stubserver.StubServer;

/**
 * Issue 10: messages, the update check and the permission list; issue 16: fans and follows.
 */
@RunWith(AppTestRunner.class)
public class UserPagesTest {

    @Before
    public void setUp() {
        StubServer.reset();
        // Tests that need a user call AppSupport.login() themselves after this.
        MyApplication.logout();
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // Most callers pass a null intent; idling afterwards runs work the activity posted during
        // setup.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        // Both sizes are exact. findViewHolderForAdapterPosition gives null for a position not
        // bound in that area, and then itemView throws NullPointerException, so callers wait for
        // the data first.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The number of unread messages on the server's first page, as the app asks for it. */
    private static int unread() {
        // Starts at -1 so the poll can tell "no answer yet" from zero unread. Each first-page
        // entry with status 0 adds one; for example, statuses 0, 0, 1 give 2.
        int[] count = {-1};
        NetWork.getInstance().getNewsList(1, new ResultCallback<MessageResult>() {
            @Override
            public void onError(Request request, Exception e) {
                throw new AssertionError(e);
            }

            @Override
            public void onResponse(MessageResult response) {
                int n = 0;
                for (MessageResult.CBean c : response.getC()) {
                    n += c.getStatus() == 0 ? 1 : 0;
                }
                count[0] = n;
            }
        });
        waitFor(() -> count[0] >= 0);
        return count[0];
    }

    @Test
    public void openingAMessageMarksItReadAndLowersTheUnreadCount() {
        AppSupport.login();
        // The seed has three unread messages on the first page.
        assertEquals(3, unread());
        MessageActivity messages = start(MessageActivity.class, null);
        RecyclerView rv = messages.findViewById(R.id.rv);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 3);
        View first = row(rv, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_point).getVisibility());

        first.performClick();
        // Opening a message is expected to start WebActivity on the server's page for it; the
        // first row links to message3.
        Intent web = shadowOf(messages).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(StubServer.state().base + "page/message3.html", web.getStringExtra("url"));
        // The server then counts one fewer unread (3 - 1 = 2), and the row's unread dot is hidden.
        waitFor(() -> unread() == 2);
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.iv_point).getVisibility());
    }

    @Test
    public void complaintPageLostOnTheWayIsAskedForAgain() throws Exception {
        AppSupport.login();
        // the seed user's complaint eleven more times: two pages of ten (the server's Gson is
        // not the one of the app under test, so its seed list is reached by reflection)
        Object complaints = State.class.getMethod("list", String.class).invoke(StubServer.state(), "complaints");
        Object complaint = complaints.getClass().getMethod("get", int.class).invoke(complaints, 0);
        Method add = complaints.getClass().getMethod("add", complaint.getClass().getSuperclass());
        // One seeded complaint plus 11 copies makes 12: a first page of 10 and a second of 2, so
        // 12 is expected after the retry.
        for (int i = 0; i < 11; i++) {
            add.invoke(complaints, complaint);
        }
        MyComplaintActivity mine = start(MyComplaintActivity.class, null);
        RecyclerView rv = mine.findViewById(R.id.complaint_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        BaseLoadMoreModule more = adapter.getLoadMoreModule();
        waitFor(() -> adapter.getData().size() == 10);
        // Complete after the first page means the adapter asks for more when the end is reached.
        assertEquals(LoadMoreStatus.Complete, more.getLoadMoreStatus());
        // scrolled to the end, the second page asked for and lost
        StubServer.fail("complaint/mine");
        rv.scrollToPosition(10);
        waitFor(() -> more.getLoadMoreStatus() == LoadMoreStatus.Fail);
        // a tap on the list's "load failed" end asks again
        more.loadMoreToLoading();
        waitFor(() -> adapter.getData().size() == 12);
    }

    @Test
    public void readingEveryMessageAfterARefreshMarksAllRead() throws Exception {
        AppSupport.login();
        MessageActivity messages = start(MessageActivity.class, null);
        RecyclerView rv = messages.findViewById(R.id.rv);
        // AppSupport.data reads the adapter's list; after the pull, the same three messages must
        // be back.
        waitFor(() -> AppSupport.data(rv).size() == 3);
        // the user pulls the list down
        AppSupport.pull(messages.findViewById(R.id.refresh));
        waitFor(() -> AppSupport.data(rv).size() == 3);
        // Before any row is opened, the sticky MessageReadBean reports isRead false.
        assertFalse(EventBus.getDefault().getStickyEvent(MessageReadBean.class).isRead());

        for (int i = 0; i < 3; i++) {
            // Tapping each of the three rows is expected to turn the sticky event to read.
            row(rv, i).performClick();
        }
        assertTrue(EventBus.getDefault().getStickyEvent(MessageReadBean.class).isRead());
    }

    @Test
    public void updateCheckOffersANewerVersionAndNoneWhenTheSame() {
        SettingActivity setting = start(SettingActivity.class, null);
        setting.findViewById(R.id.ll_check_update).performClick();
        // With the server's version unchanged, the check toasts that the app is current and opens
        // no dialog.
        waitFor(() -> "当前已经是最新版本".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(ShadowDialog.getLatestDialog());

        // Setting the server's version to "29" makes the check offer an update, and the dialog
        // shows it as V2.9.
        Discovery.version = "29";
        setting.findViewById(R.id.ll_check_update).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("V2.9", ((TextView) dialog.findViewById(R.id.tvVersion)).getText().toString());
    }

    /**
     * The shadowed DownloadManager shared with the app; ids read from it identify the app's own
     * update request.
     */
    private final DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);

    /** Offers version 29; another download comes first (it may take id 0, which the app reads as none). Returns its id. */
    private long offerUpdate() {
        Discovery.version = "29";
        // Callers add 1 to the returned id to find the app's update request; for example, 0 here
        // means 1 for the update.
        return downloads.enqueue(new DownloadManager.Request(Uri.parse("http://other.example/a.zip")));
    }

    /** Taps download in the update dialog that shows next. */
    private static void acceptUpdate(Dialog before) {
        // Waits for a dialog other than before (null the first time), so a dialog still recorded
        // from an earlier step is not tapped again.
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_download).performClick();
    }

    private ShadowDownloadManager.ShadowRequest request(long id) {
        // The shadow of the request lets tests set its status and read its destination.
        return shadowOf(shadowOf(downloads).getRequest(id));
    }

    @Test
    public void settingsUpdateStopsAskingAtAFailedDownload() {
        // offerUpdate() + 1 is the id the app's own enqueue is expected to get.
        long update = offerUpdate() + 1;
        SettingActivity setting = start(SettingActivity.class, null);
        setting.findViewById(R.id.ll_check_update).performClick();
        acceptUpdate(null);
        int toasts = ShadowToast.shownToastCount();
        request(update).setStatus(DownloadManager.STATUS_FAILED);
        // Advances the main looper a second, so work the app posted with a delay of up to that
        // runs and sees the failed status.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Exactly one new toast, with the download failure text, and the settings screen finishes.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(setting.getString(R.string.download_fail), ShadowToast.getTextOfLatestToast());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void mainUpdateGoesToTheDownloadsFolderAndStopsAskingWhenGoneOrClosed() {
        long update = offerUpdate() + 1;
        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
        acceptUpdate(null);
        File apk = new File(closed.get().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "游戏盒子.apk");
        // The update is saved as 游戏盒子.apk in the app's external Downloads folder.
        assertEquals(apk.getPath(), request(update).getDestination().getPath());
        int toasts = ShadowToast.shownToastCount();
        // The first MainActivity is destroyed before its download disappears, and no toast
        // follows.
        closed.pause().stop().destroy();
        downloads.remove(update);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(toasts, ShadowToast.shownToastCount());

        // the download goes missing while the main screen shows: one message, and it closes
        Dialog first = ShadowDialog.getLatestDialog();
        // A second MainActivity offers the update again, and its request takes the next id, update
        // + 1.
        MainActivity main = start(MainActivity.class, null);
        acceptUpdate(first);
        downloads.remove(update + 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // This time there is one toast with the failure text, and the main screen finishes.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(main.getString(R.string.download_fail), ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
    }

    @Test
    public void permissionListShowsTheAppsPermissions() {
        SettingActivity setting = start(SettingActivity.class, null);
        setting.findViewById(R.id.ll_permission).performClick();
        // The permission row opens PermissionListActivity, which is then built from that same
        // intent.
        Intent intent = shadowOf(setting).getNextStartedActivity();
        assertEquals(PermissionListActivity.class.getName(), intent.getComponent().getClassName());

        PermissionListActivity list = start(PermissionListActivity.class, intent);
        RecyclerView rv = list.findViewById(R.id.rv);
        // Six permissions are listed; the first row's two text views are expected to show
        // setting_text12 and then setting_text6.
        assertEquals(6, ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
        ViewGroup first = (ViewGroup) row(rv, 0);
        assertEquals(list.getString(R.string.setting_text12), ((TextView) first.getChildAt(0)).getText().toString());
        assertEquals(list.getString(R.string.setting_text6), ((TextView) first.getChildAt(1)).getText().toString());
    }

    /** The seed: lingmao01 follows 猫会员, who follows back, as 灵猫新人 does. */
    @Test
    public void userTabCountsAndOpensTheSeedUsersFansAndFollows() {
        AppSupport.login();
        // Tab 2 of main_tab is the user tab; for the seed user its counts load as 2 fans and 1
        // follow.
        MainActivity main = start(MainActivity.class, null);
        ((TabLayout) main.findViewById(R.id.main_tab)).getTabAt(2).select();
        TextView fans = main.findViewById(R.id.tv_fans);
        waitFor(() -> "粉丝 2".equals(fans.getText().toString()));
        assertEquals("关注 1", ((TextView) main.findViewById(R.id.tv_care)).getText().toString());

        fans.performClick();
        // Each count opens FansActivity, built here from the intent AppSupport.next(main) returns.
        RecyclerView rv = start(FansActivity.class, AppSupport.next(main)).findViewById(R.id.rv);
        waitFor(() -> AppSupport.data(rv).size() == 2);
        // The second fan row is 灵猫新人; the follow list's one item is read as a UinfoBean for its
        // nicename.
        assertEquals("灵猫新人", ((TextView) row(rv, 1).findViewById(R.id.tv_name)).getText().toString());
        main.findViewById(R.id.tv_care).performClick();
        RecyclerView follows = start(FansActivity.class, AppSupport.next(main)).findViewById(R.id.rv);
        waitFor(() -> AppSupport.data(follows).size() == 1);
        assertEquals("猫会员", ((UserInfo.UinfoBean) AppSupport.data(follows).get(0)).getNicename());
    }
}
