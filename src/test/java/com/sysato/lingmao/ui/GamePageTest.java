/*
 * Robolectric tests that drive the game detail screen against StubServer, from opening it through
 * gifts, comments and downloads. open() goes through Util.skipGame, takes the intent that call
 * queued on the shadow application and builds GameActivity from it, then polls until the binding
 * holds a game. page() finds a fragment the activity has added, and row() forces a layout so list
 * rows exist to click or read. Each getNextStartedActivity call consumes one queued intent, so
 * starts must be read in the order the code makes them, and StubServer is reset before every test.
 */
package com.sysato.lingmao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sysato.lingmao.AppSupport;
import com.sysato.lingmao.AppTestRunner;
import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.FragmentCore1Binding;
import com.sysato.lingmao.databinding.FragmentCore2Binding;
import com.sysato.lingmao.databinding.ItemGameGiftBinding;
import com.sysato.lingmao.domain.GiftCode;
import com.sysato.lingmao.fragment.CoreFragment1;
import com.sysato.lingmao.fragment.CoreFragment2;
import com.sysato.lingmao.fragment.CoreFragment5;
import com.sysato.lingmao.network.GetDataImpl;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Request;
import stubserver.StubServer;

/** The game page and downloads (issue 5), from Util.skipGame as the app opens the page. */
@RunWith(AppTestRunner.class)
public class GamePageTest {
    /**
     * One application object for the whole test, read for its clipboard, its string resources and
     * its shadow's queue of started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void seed() {
        // Runs before every test, so each test starts from the server state reset gives rather
        // than one an earlier test changed.
        StubServer.reset();
    }

    /**
     * Builds a new GameActivity on each call, so calling it inside a polling lambda opens a fresh
     * page per poll. It uses whatever intent getNextStartedActivity hands back, so a start left
     * unread by an earlier step could be taken instead of the one skipGame made.
     */
    private GameActivity open(String gid) {
        Util.skipGame(app, gid, false);
        Intent intent = shadowOf(app).getNextStartedActivity();
        GameActivity activity = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        // The game is loaded after setup returns, so the page is only touched once the binding's
        // game is set.
        AppSupport.waitFor(() -> activity.mBinding.getGame() != null);
        return activity;
    }

    /**
     * Returns the first added fragment of that type. A page whose tab has not been selected may
     * not be added yet, and then this fails with an AssertionError naming the class.
     */
    private static <T extends Fragment> T page(GameActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The row at position once the list has laid it out. */
    private static View row(RecyclerView rv, int position) {
        // Width is fixed at 1080 and height allowed up to 4000, so the layout manager binds as
        // many rows as fit. A position outside that area, or not loaded yet, gives null, which is
        // why callers poll row(...) != null before reading it.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void detailsShowTheGameFromTheServer() {
        GameActivity activity = open("1");
        // Both texts arrive asynchronously, so each check polls rather than asserting once; the
        // expected strings are the server's data for game 1.
        AppSupport.waitFor(() -> "星辰幻想".equals(activity.mBinding.tvGameName.getText().toString()));
        FragmentCore1Binding details = DataBindingUtil.getBinding(page(activity, CoreFragment1.class).getView());
        AppSupport.waitFor(() -> "星辰之下的魔幻冒险。".equals(details.tvIntroduce.getText().toString()));
    }

    @Test
    public void aGiftGivesItsCodeOncePerUser() {
        AppSupport.login();
        GameActivity activity = open("1");
        // Tab index 1 is expected to show CoreFragment2, the page with the gift list; page() fails
        // if it does not.
        activity.mBinding.tab.getTabAt(1).select();
        FragmentCore2Binding welfare = DataBindingUtil.getBinding(page(activity, CoreFragment2.class).getView());
        // Rows exist only once the adapter has items, so row(…, 0) is read after this.
        AppSupport.waitFor(() -> welfare.rvGift.getAdapter().getItemCount() > 0);
        ItemGameGiftBinding gift = DataBindingUtil.getBinding(row(welfare.rvGift, 0));
        // Claiming is expected to disable the button, copy the code to the clipboard and put the
        // same code in a toast. The code is passed as the assertion message so a failure shows it.
        gift.btn.performClick();
        AppSupport.waitFor(() -> !gift.btn.isEnabled());
        String code = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(code, ShadowToast.getTextOfLatestToast().contains(code));

        // A one-element array lets the anonymous callback hand its result out; the poll below
        // waits until it is set, and any error fails the test.
        GiftCode[] again = new GiftCode[1];
        GetDataImpl.getInstance(activity).getGift(1, false, new ResultCallback<GiftCode>() {
            @Override
            public void onError(Request request, Exception e) {
                throw new AssertionError(e);
            }

            @Override
            public void onResponse(GiftCode response) {
                again[0] = response;
            }
        });
        AppSupport.waitFor(() -> again[0] != null);
        // A second claim of gift 1 by the same user answers 0 in A, with the already-claimed
        // message in B instead of a code.
        assertEquals(0, again[0].getA());
        assertEquals("您已领取过该礼包", again[0].getB());

        // the code is listed under my gifts
        Util.skip(app, MyGiftActivity.class);
        // MyGiftActivity is built from the intent Util.skip queued; its row is polled until both
        // the row and its game_tv_size view exist.
        RecyclerView mine = Robolectric.buildActivity(MyGiftActivity.class, shadowOf(app).getNextStartedActivity()).setup().get().findViewById(R.id.mygift_rv);
        AppSupport.waitFor(() -> row(mine, 0) != null && row(mine, 0).findViewById(R.id.game_tv_size) != null);
        assertTrue(((TextView) row(mine, 0).findViewById(R.id.game_tv_size)).getText().toString().contains(code));
    }

    @Test
    public void aPostedCommentAppearsInTheList() {
        AppSupport.login();
        GameActivity activity = open("1");
        // Tapping the score area is expected to bring up CoreFragment5, the comment list read
        // below.
        activity.findViewById(R.id.ll_score).performClick();
        RecyclerView comments = page(activity, CoreFragment5.class).getView().findViewById(R.id.rv);
        AppSupport.waitFor(() -> row(comments, 0) != null && row(comments, 0).findViewById(R.id.rv_comments_tv_comments) != null);

        activity.findViewById(R.id.iv_comment).performClick();
        // The comment dialog comes from posted work, so the main looper is idled before
        // ShadowDialog gives the latest dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The form is reached through the confirm button's parent, and its children at index 1 and
        // 2 are cast to RatingBar and EditText, so reordering that layout breaks these casts.
        ViewGroup form = (ViewGroup) dialog.findViewById(R.id.btn_confirm).getParent();
        ((RatingBar) form.getChildAt(1)).setRating(4);
        ((EditText) form.getChildAt(2)).setText("第一次玩就停不下来");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // A 4-star comment is sent; success is shown by the 评论成功 toast.
        AppSupport.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));

        // Tapping tvComment is expected to reload the list with the new comment first.
        page(activity, CoreFragment5.class).getView().findViewById(R.id.tvComment).performClick();
        AppSupport.waitFor(() -> "第一次玩就停不下来".equals(((TextView) row(comments, 0).findViewById(R.id.rv_comments_tv_comments)).getText().toString()));
        // the 4 stars (8 of 10) are averaged with the game's 8.6
        AppSupport.waitFor(() -> "8.3".equals(open("1").mBinding.gameScore.getText().toString()));
    }

    @Test
    public void aDownloadCompletesAndListsAsFinished() {
        AppSupport.login();
        // The download is started with both storage permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GameActivity activity = open("1");
        activity.findViewById(R.id.layout_download).performClick();
        // tvStatus showing the install string marks the download as done; the next started intent
        // is then expected to be typed as an Android package file.
        AppSupport.waitFor(() -> app.getString(R.string.install).equals(activity.mBinding.tvStatus.getText().toString()));
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());

        Util.skip(app, GameDownloadActivity.class);
        // The downloads list is read without polling, so the finished task must already be in it
        // when the activity is set up.
        GameDownloadActivity downloads = Robolectric.buildActivity(GameDownloadActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = downloads.findViewById(R.id.rv);
        View task = row(list, 0);
        // A finished task offers install as its action and keeps its delete button hidden until
        // tvMore is tapped.
        assertEquals(app.getString(R.string.install), ((TextView) task.findViewById(R.id.tv_action)).getText().toString());
        assertFalse(task.findViewById(R.id.tv_delete).isShown());

        // the downloaded game is one of my games
        Util.skip(app, MyGameActivity.class);
        RecyclerView played = Robolectric.buildActivity(MyGameActivity.class, shadowOf(app).getNextStartedActivity()).setup().get().findViewById(R.id.rv);
        // MyGameActivity's adapter is expected to hold exactly this one game.
        AppSupport.waitFor(() -> ((BaseQuickAdapter<?, ?>) played.getAdapter()).getData().size() == 1);

        // deleting asks first, then drops the task
        downloads.findViewById(R.id.tvMore).performClick();
        // Delete opens a confirm dialog. The looper is idled once to show it and once after
        // confirm, so the removal reaches the adapter before the empty check.
        row(list, 0).findViewById(R.id.tv_delete).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }
}
