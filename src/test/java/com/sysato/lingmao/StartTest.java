/*
 * Checks two start-up rules: refusing the privacy terms on the splash screen calls System.exit
 * with status 0, and a newer version from the server opens the update dialog. Server data and
 * MyApplication.activities are reset before each test. The exit is trapped by a SecurityManager
 * whose checkExit throws Exit, so the call becomes an exception the test can inspect instead of
 * ending the JVM.
 */
package com.sysato.lingmao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.widget.TextView;

import com.sysato.lingmao.ui.MainActivity;
import com.sysato.lingmao.ui.SplashActivity;
import com.sysato.lingmao.util.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

import stubserver.Discovery;
import stubserver.StubServer;

/** The start's rules: refusing the privacy terms ends the app; a newer version offers the update. */
@RunWith(AppTestRunner.class)
public class StartTest {

    @Before
    public void freshStart() {
        StubServer.reset();
        MyApplication.activities.clear();
    }

    /** System.exit ends the JVM, so the test traps it and reports the status instead. */
    static final class Exit extends SecurityException {
        /**
         * The status the app passed to System.exit.
         */
        final int status;

        Exit(int status) {
            this.status = status;
        }
    }

    @Test
    @SuppressWarnings("removal")
    public void refusingPrivacyClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The privacy dialog appears once the splash has started.
        AppSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog privacy = ShadowDialog.getLatestDialog();
        // checkPermission does nothing, so every other check passes and only exits are stopped.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new Exit(status);
            }
        });
        try {
            privacy.findViewById(R.id.tv_cancel).performClick();
            // Reached only if the click returns without calling System.exit.
            fail("the app goes on");
        } catch (Exit exit) {
            assertEquals(0, exit.status);
        } finally {
            // Removed in finally, so later tests run without the trap even when an assertion
            // fails.
            System.setSecurityManager(null);
        }
        assertTrue(splash.isFinishing());
        // Refusing must not store the terms as read.
        assertFalse(splash.getSharedPreferences("isReadPrivacy", 0).getBoolean("isRead", false));
    }

    @Test
    public void newerVersionOffersTheUpdate() {
        // The server reports version 29, which the dialog shows as V2.9.
        Discovery.version = "29";
        Robolectric.buildActivity(MainActivity.class).setup();
        AppSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvVersion) != null);
        TextView version = ShadowDialog.getLatestDialog().findViewById(R.id.tvVersion);
        assertEquals("V2.9", version.getText().toString());
    }
}
