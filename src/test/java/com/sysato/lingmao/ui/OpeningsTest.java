/*
 * Robolectric tests of how SplashActivity routes an intent carrying actionId, issdk and gid
 * extras, as another app would send it. open() builds the splash with these extras, waits until it
 * finishes and returns its shadow, whose queue of started activities next() and the tests read one
 * intent at a time. setUp resets the server, logs out, clears MyApplication.activities and marks
 * the privacy terms read. Two tests first set up MainActivity to cover the app already running.
 */
package com.sysato.lingmao.ui;

import static com.sysato.lingmao.AppSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sysato.lingmao.AppTestRunner;
import com.sysato.lingmao.util.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

/**
 * Issue 12: another app opens this one with an "actionId" (and "issdk", "gid").
 */
@RunWith(AppTestRunner.class)
public class OpeningsTest {

    @Before
    public void setUp() {
        StubServer.reset();
        // Logged out by default, so actionId 4 is expected to lead to the log-in page.
        MyApplication.logout();
        // Cleared so activities from an earlier test do not carry into this one.
        MyApplication.activities.clear();
        // the privacy terms were accepted on an earlier start
        RuntimeEnvironment.getApplication().getSharedPreferences("isReadPrivacy", 0).edit().putBoolean("isRead", true).commit();
    }

    /** Opens the launcher screen with the extras another app sends; returns its shadow. */
    private static ShadowActivity open(int actionId, boolean issdk) {
        // gid is always "2"; only actionId and issdk vary between calls.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("actionId", actionId).putExtra("issdk", issdk).putExtra("gid", "2");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Routing ends with the splash finishing, so its shadow's started intents are all recorded
        // once this returns.
        waitFor(splash::isFinishing);
        return shadowOf(splash);
    }

    /** The last screen started (and forgets it). */
    private static String next(ShadowActivity activity) {
        // Throws NullPointerException when nothing more was started, so each call must match a
        // start the test expects.
        return activity.getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void actionId3ReachesTheGamePageOfGid() {
        // With actionId 3 the game page for gid is expected first, then MainActivity.
        ShadowActivity splash = open(3, true);
        Intent game = splash.getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("2", game.getStringExtra("gid"));
        assertEquals(MainActivity.class.getName(), next(splash));
    }

    @Test
    public void actionId4WithoutLogInReachesTheLogInPage() {
        ShadowActivity splash = open(4, true);
        assertEquals(LoginActivity.class.getName(), next(splash));
        assertEquals(MainActivity.class.getName(), next(splash));
    }

    @Test
    public void unknownActionIdWithTheAppRunningLeavesTheLauncherOpen() {
        // A main screen is set up and the looper idled first, so the splash is opened with the app
        // already running.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("actionId", 10).putExtra("issdk", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // An unknown actionId of 10 with the app running starts nothing and leaves the splash
        // open.
        assertTrue(!splash.isFinishing() && shadowOf(splash).getNextStartedActivity() == null);
    }

    @Test
    public void actionId9WithTheAppRunningReachesTheCouponHall() {
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity splash = open(9, true);
        // With the app running, actionId 9 starts only CouponHallActivity; the null check shows
        // MainActivity is not started as well.
        assertEquals(CouponHallActivity.class.getName(), next(splash));
        assertTrue(splash.getNextStartedActivity() == null);
        // the mall asks for a log-in here too
        assertEquals(LoginActivity.class.getName(), next(open(4, true)));
    }
}
