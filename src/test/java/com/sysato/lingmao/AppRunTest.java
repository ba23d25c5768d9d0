/*
 * Drives one launch end to end under Robolectric. Each step waits through AppSupport.waitFor,
 * which idles the main looper, until the splash shows a dialog, the splash starts the next
 * activity, or the home list has rows. Each screen reached is drawn into a bitmap and saved as a
 * PNG. The assertions check the saved privacy flag, the started class, and the first collection's
 * count and first game.
 */
package com.sysato.lingmao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sysato.lingmao.adapter.HomeGameAdapter;
import com.sysato.lingmao.domain.GameBean;
import com.sysato.lingmao.ui.MainActivity;
import com.sysato.lingmao.ui.SplashActivity;
import com.sysato.lingmao.util.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stubserver.StubServer;

/**
 * Starts the app as a user does (README: "Run the app"): the launcher's splash, the privacy
 * dialog accepted, the splash handing over to the main screen, whose home page lists the stand-in
 * server's games, and its three tabs; writes a PNG of each screen reached to target/screens/.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppRunTest {

    @Before
    public void freshStart() {
        // Resetting StubServer and clearing MyApplication.activities keeps state left by an
        // earlier test from carrying over.
        StubServer.reset();
        MyApplication.activities.clear();
    }

    @Test
    public void runFromLauncher() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The privacy dialog appears asynchronously, so the test waits until the latest dialog
        // exists and is showing before it takes it.
        AppSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog privacy = ShadowDialog.getLatestDialog();
        png(splash.getWindow().getDecorView(), "1-splash-privacy");
        png(privacy.getWindow().getDecorView(), "1-privacy-dialog");
        privacy.findViewById(R.id.tv_confirm).performClick();
        assertTrue(splash.getSharedPreferences("isReadPrivacy", 0).getBoolean("isRead", false));

        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        AppSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        png(splash.getWindow().getDecorView(), "2-splash");
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("MainActivity"));

        // Robolectric only records started activities, so the main screen is built here from the
        // captured intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView games = main.findViewById(R.id.rvCollection);
        AppSupport.waitFor(() -> games.getAdapter() != null && games.getAdapter().getItemCount() > 0);
        settle();
        // the first collection's games, in the seed's order
        assertEquals("星辰幻想", ((GameBean) ((HomeGameAdapter) games.getAdapter()).getItem(0)).getGamename());
        assertEquals(6, games.getAdapter().getItemCount());
        png(main.getWindow().getDecorView(), "3-main-home");
        // the home tab's other pages: the ranking and the video feed
        ViewPager homePages = main.findViewById(R.id.vp);
        // Pages 1 and 2 of the home ViewPager; page 0 was captured just above.
        for (int page = 1; page < 3; page++) {
            homePages.setCurrentItem(page);
            settle();
            png(main.getWindow().getDecorView(), page == 1 ? "3-main-home-rank" : "3-main-home-video");
        }
        // Tab 0 is the home screen already captured; tabs 1 and 2 are selected in turn.
        for (int tab = 1; tab < 3; tab++) {
            ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.main_tab)).getTabAt(tab).select();
            settle();
            png(main.getWindow().getDecorView(), tab == 1 ? "4-main-hall" : "5-main-user");
        }
    }

    private static void settle() {
        // Spins the main looper for about 1.5 s with no condition, letting posted work run before
        // the next screenshot.
        long end = System.currentTimeMillis() + 1500;
        AppSupport.waitFor(() -> System.currentTimeMillis() > end);
    }

    static void png(View root, String name) throws Exception {
        int w = root.getWidth();
        int h = root.getHeight();
        // An unlaid-out view has zero size and createBitmap would throw, so this asserts first,
        // naming the screen.
        assertTrue(name + " laid out", w > 0 && h > 0);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screens.dir system property can override the output directory.
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }
}
