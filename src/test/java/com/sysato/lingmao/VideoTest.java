package com.sysato.lingmao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sysato.lingmao.ui.MainActivity;
import com.sysato.lingmao.ui.video.MyGSYVideoPlayer;
import com.sysato.lingmao.ui.video.VideoAdapter;
import com.sysato.lingmao.ui.video.VideoFavoriteActivity;
import com.sysato.lingmao.util.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** The video feed, the third page of the home tab. */
@RunWith(AppTestRunner.class)
public class VideoTest {

    private MainActivity main;
    private RecyclerView feed;

    @Before
    public void openFeed() {
        StubServer.reset();
        MyApplication.activities.clear();
        AppSupport.login();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pages = main.findViewById(R.id.vp);
        AppSupport.waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        pages.setCurrentItem(2);
        AppSupport.waitFor(() -> main.findViewById(R.id.tv_favorite) != null);
        feed = (RecyclerView) ((android.view.View) main.findViewById(R.id.tv_favorite).getParent().getParent()).findViewById(R.id.rv);
        AppSupport.waitFor(() -> feed.getAdapter() != null && ((VideoAdapter) feed.getAdapter()).getData().size() > 0 && feed.getChildCount() > 0);
    }

    @Test
    public void feedShowsServerVideosPageByPage() {
        VideoAdapter adapter = (VideoAdapter) feed.getAdapter();
        assertEquals(10, adapter.getData().size());
        assertEquals("星辰幻想新版本实机演示", adapter.getItem(0).getDescription());
        // reaching the end of the first page loads the second
        feed.scrollToPosition(adapter.getItemCount() - 1);
        AppSupport.waitFor(() -> adapter.getData().size() == 12);
        assertEquals("三国策略志名将养成", adapter.getItem(11).getDescription());
    }

    @Test
    public void feedPlaysOnlyWhileShown() {
        assertShownVideoPlaysOnlyWhileShown();
    }

    @Test
    public void feedPausesTheNextVideoItWentOnTo() {
        // as the feed does when a video ends
        feed.smoothScrollToPosition(1);
        AppSupport.waitFor(() -> feed.getChildCount() == 1 && feed.getChildAdapterPosition(feed.getChildAt(0)) == 1);
        assertShownVideoPlaysOnlyWhileShown();
    }

    /** The video on screen plays, pauses on the user tab and plays on back on the home tab. */
    private void assertShownVideoPlaysOnlyWhileShown() {
        MyGSYVideoPlayer player = feed.getChildAt(0).findViewById(R.id.video_player);
        // the video gets ready, whether or not frames still move the clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppSupport.waitFor(() -> player.getCurrentState() == MyGSYVideoPlayer.CURRENT_STATE_PLAYING);
        TabLayout tabs = main.findViewById(R.id.main_tab);
        // the user tab: the feed is out of sight
        tabs.getTabAt(2).select();
        AppSupport.waitFor(() -> player.getCurrentState() == MyGSYVideoPlayer.CURRENT_STATE_PAUSE);
        // back to the home tab, which still shows the feed
        tabs.getTabAt(0).select();
        AppSupport.waitFor(() -> player.getCurrentState() == MyGSYVideoPlayer.CURRENT_STATE_PLAYING);
    }

    @Test
    public void danmakuToggledBeforeTheFirstVideoIsShownStaysOff() {
        // a second main screen whose feed is shown but not answered yet: the server, which answers
        // one request at a time under this lock, holds the answer back until the toggle is tapped
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView toggle;
        synchronized (StubServer.class) {
            ((ViewPager) other.findViewById(R.id.vp)).setCurrentItem(2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            toggle = other.findViewById(R.id.iv_danmu);
            toggle.performClick();
        }
        RecyclerView otherFeed = ((android.view.View) toggle.getParent().getParent()).findViewById(R.id.rv);
        AppSupport.waitFor(() -> otherFeed.getChildCount() > 0 && "弹幕 关".contentEquals(toggle.getText()));
    }

    @Test
    public void commentFromDialogIsStored() throws Exception {
        feed.getChildAt(0).findViewById(R.id.tv_comment).performClick();
        AppSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_content) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("这个游戏真好玩");
        dialog.findViewById(R.id.tv_send).performClick();
        AppSupport.waitFor(() -> !dialog.isShowing());
        // the first video shows game 1, whose comments now hold it
        assertTrue(serverAnswer("comment/list?gid=1").contains("这个游戏真好玩"));
    }

    private static String serverAnswer(String path) throws Exception {
        try (InputStream in = new URL(System.getProperty("lingmao.server") + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void favouritesOpenFromFeed() {
        main.findViewById(R.id.tv_favorite).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoFavoriteActivity.class.getName(), next.getComponent().getClassName());
        VideoFavoriteActivity favorites = Robolectric.buildActivity(VideoFavoriteActivity.class, next).setup().get();
        RecyclerView rv = favorites.findViewById(R.id.rv);
        VideoAdapter adapter = (VideoAdapter) rv.getAdapter();
        AppSupport.waitFor(() -> adapter.getData().size() == 2);
        assertEquals("星辰幻想新版本实机演示", adapter.getItem(0).getDescription());
        assertEquals("萌宠消消乐第100关", adapter.getItem(1).getDescription());
    }
}
