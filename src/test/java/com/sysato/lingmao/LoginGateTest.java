/*
 * Checks that the card page's more-records button opens the login screen for a guest and the card
 * records page for a logged-in user, on the same page instance. guest() sets the static
 * MyApplication.isLogined back to false after each test so no later test starts logged in.
 */
package com.sysato.lingmao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.sysato.lingmao.ui.CardActivity;
import com.sysato.lingmao.ui.CardRecordActivity;
import com.sysato.lingmao.ui.LoginActivity;
import com.sysato.lingmao.util.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Util.skipWithLogin: a page behind the login opens the login screen for a guest, the page itself once logged in. */
@RunWith(AppTestRunner.class)
public class LoginGateTest {

    @After
    public void guest() {
        MyApplication.isLogined = false;
    }

    @Test
    public void cardRecordsAskAGuestToLogIn() {
        // The flag is static, so it is set here as well, in case an earlier test left it true.
        MyApplication.isLogined = false;
        CardActivity card = Robolectric.buildActivity(CardActivity.class).setup().get();
        // Drops the activities started during setup, so the next started activity is the one the
        // click starts.
        shadowOf(card).clearNextStartedActivities();

        card.findViewById(R.id.tvMore).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());

        // After AppSupport.login the same button on the same page must open the records instead of
        // the login screen.
        AppSupport.login();
        card.findViewById(R.id.tvMore).performClick();
        assertEquals(CardRecordActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
    }
}
