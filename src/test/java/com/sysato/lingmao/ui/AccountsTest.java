/*
 * Drives the account screens against the stub server, starting each test logged out: login,
 * registration, SMS login, quick login for a game and logout. Activities are started through a
 * helper that records them, so tearDown can unregister any still on EventBus. Clicks idle the main
 * looper so work posted by the handlers runs before the next step. Results are checked through
 * toasts, activities finishing, MyApplication's login fields, stored credentials and the stub
 * server's state.
 */
package com.sysato.lingmao.ui;

import static com.sysato.lingmao.AppSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.room.Room;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.AppSupport;
import com.sysato.lingmao.AppTestRunner;
import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.FragmentUserBinding;
import com.sysato.lingmao.db.AccountDatabase;
import com.sysato.lingmao.db.SaveUserInfoManager;
import com.sysato.lingmao.fragment.UserFragment;
import com.sysato.lingmao.util.Encrypt;
import com.sysato.lingmao.util.MyApplication;
import com.sysato.lingmao.util.Util;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Issue 6: register, log in by password and by SMS code, quick login for a game, log out.
 */
@RunWith(AppTestRunner.class)
public class AccountsTest {
    /**
     * Every activity built by start() is kept here so tearDown can unregister those still
     * subscribed.
     */
    private final List<Activity> started = new ArrayList<>();

    @Before
    public void setUp() {
        // Fresh server data and no logged-in user at the start of each test.
        StubServer.reset();
        MyApplication.logout();
    }

    @After
    public void tearDown() {
        // LoginActivity leaves EventBus only when destroyed, which these tests don't do
        for (Activity activity : started) {
            // The check skips activities that never registered or have already left.
            if (EventBus.getDefault().isRegistered(activity)) {
                EventBus.getDefault().unregister(activity);
            }
        }
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller.get());
        // Idling after setup runs work posted during creation, so the screen is ready when
        // returned.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Sets text without idling; only click advances the looper.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private LoginActivity openLogin() {
        return start(LoginActivity.class, null);
    }

    @Test
    public void registerThenLogInByPassword() {
        // A login screen taken through its whole lifecycle to destroyed, used later to show that a
        // finished screen is not filled with the new account.
        LoginActivity closed = Robolectric.buildActivity(LoginActivity.class).setup().pause().stop().destroy().get();
        LoginActivity login = openLogin();
        click(login, R.id.btn_register);
        // Register is opened for a result, so its intent comes from the for-result queue rather
        // than the plain started-activity one.
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        RegisterActivity register = start(RegisterActivity.class, intent);
        com.google.android.material.tabs.TabLayout tab = register.findViewById(R.id.tab);
        // The second register tab is chosen, then the username and both password fields are filled
        // and the checkbox ticked before confirming.
        tab.getTabAt(1).select();
        type(register, R.id.et_username, "newplayer");
        type(register, R.id.et_password, "abc123");
        type(register, R.id.et_password_confirm, "abc123");
        ((android.widget.CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        click(register, R.id.btn_confirm);

        // Login finishing after register does shows that the result reached it and ended the flow.
        waitFor(login::isFinishing);
        assertTrue(register.isFinishing());
        // a login screen closed earlier doesn't take the new account
        assertEquals("", ((TextView) closed.findViewById(R.id.et_username)).getText().toString());
        assertTrue(MyApplication.isLogined);
        assertEquals("newplayer", MyApplication.username);

        // the account is kept and offered the next time
        LoginActivity again = openLogin();
        // tv_change and then iv_select open the popup of saved accounts.
        click(again, R.id.tv_change);
        click(again, R.id.iv_select);
        PopupWindow popup = shadowOf(again.getApplication()).getLatestPopupWindow();
        RecyclerView list = (RecyclerView) popup.getContentView();
        // The popup's RecyclerView is not laid out by a window, so it is measured and laid out by
        // hand to create its rows before one is clicked.
        list.measure(0, 0);
        list.layout(0, 0, 500, 500);
        list.getChildAt(0).performClick();
        assertEquals("newplayer", ((TextView) again.findViewById(R.id.et_username)).getText().toString());
        // Picking the saved account fills both the username and the password.
        assertEquals("abc123", ((TextView) again.findViewById(R.id.et_pwd)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_change);
        type(login, R.id.et_username, AppSupport.USERNAME);
        type(login, R.id.et_pwd, "654321");
        click(login, R.id.btn_login);

        // The toast must carry the server's text, and the user stays logged out with the login
        // screen still open.
        waitFor(() -> "用户名或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(MyApplication.isLogined);
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsLoginWithTheLoggedCodeKeepsTheAccountsPassword() {
        // Logging in by password first stores the account and its password on the device before
        // the SMS path is tried.
        LoginActivity login = openLogin();
        click(login, R.id.tv_change);
        type(login, R.id.et_username, AppSupport.USERNAME);
        type(login, R.id.et_pwd, AppSupport.PASSWORD);
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        MyApplication.logout();

        LoginActivity bySms = openLogin();
        type(bySms, R.id.et_username, "13800138000");
        click(bySms, R.id.btn_verify);
        // The stub server keeps the code it sent for each phone number, and the test reads it back
        // instead of receiving an SMS.
        waitFor(() -> StubServer.state().smsCodes.containsKey("13800138000"));
        type(bySms, R.id.et_verify, StubServer.state().smsCodes.get("13800138000"));
        click(bySms, R.id.btn_login);
        waitFor(bySms::isFinishing);
        // The phone number leads to the existing account, and SMS login must leave its saved
        // password intact, both through Util and in the Room database.
        assertEquals(AppSupport.USERNAME, MyApplication.username);
        assertEquals(AppSupport.PASSWORD, Util.getPwd(bySms));
        // allowMainThreadQueries lets the test read the Account database directly on its own
        // thread, and the instance is closed afterwards.
        AccountDatabase accounts = Room.databaseBuilder(bySms, AccountDatabase.class, "Account").allowMainThreadQueries().build();
        assertEquals(AppSupport.PASSWORD, accounts.accountDao().getAccount(AppSupport.USERNAME).pwd);
        accounts.close();
    }

    @Test
    public void quickLoginReturnsTheAccountToItsCaller() {
        AppSupport.login();
        QuickLoginActivity quick = start(QuickLoginActivity.class, new Intent());
        ArrayList<View> buttons = new ArrayList<>();
        // The button is looked up by its text in the window's view tree.
        quick.getWindow().getDecorView().findViewsWithText(buttons, "使用此账号登录游戏", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();

        waitFor(quick::isFinishing);
        // The result code and the encoded u and p extras are what the calling game receives.
        assertEquals(9629, shadowOf(quick).getResultCode());
        Intent result = shadowOf(quick).getResultIntent();
        assertEquals(Encrypt.encode(AppSupport.USERNAME), result.getStringExtra("u"));
        // p is the new token, which the app keeps too
        String token = SaveUserInfoManager.getInstance(quick).get("token");
        assertEquals(Encrypt.encode(token), result.getStringExtra("p"));
        // The returned token must be one the server recognises.
        assertNotNull(StubServer.state().byToken(token));
    }

    @Test
    public void logOutClearsTheUserPage() {
        AppSupport.login();
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.main_tab)).getTabAt(2).select();
        TextView nickname = null;
        // The UserFragment's binding gives the nickname view, which is copied to an effectively
        // final local so the wait lambda can read it.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserFragment) {
                nickname = DataBindingUtil.<FragmentUserBinding>getBinding(fragment.getView()).tvNickname;
            }
        }
        TextView userName = nickname;
        waitFor(() -> "灵猫玩家".contentEquals(userName.getText()));

        SettingActivity setting = start(SettingActivity.class, null);
        // Logout asks for confirmation in a dialog, and confirming it logs out and closes
        // settings.
        click(setting, R.id.ll_logout);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm)).performClick();
        assertFalse(MyApplication.isLogined);
        assertTrue(setting.isFinishing());

        // Pausing and resuming the main screen makes the user page refresh, after which the
        // nickname view shows the login prompt.
        mainController.pause().resume();
        waitFor(() -> main.getString(R.string.user_login).contentEquals(userName.getText()));
    }
}
