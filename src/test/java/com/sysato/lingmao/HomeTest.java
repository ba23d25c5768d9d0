/*
 * Drives the home screen, the search page and the bookings page, and checks what they show against
 * the data StubServer holds. Each test builds its activity with Robolectric and then polls with
 * AppSupport.waitFor, because the server's answers reach the adapters from other threads.
 * freshStart resets the server's data and empties MyApplication.activities before each test, so
 * renames, bookings or open activities from one test do not carry into the next. Some tests change
 * the server's state directly, by reflection or through StubServer.state(), and then check that
 * the app reads the change back.
 */
package com.sysato.lingmao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sysato.lingmao.domain.GameBean;
import com.sysato.lingmao.domain.LookupGameResult;
import com.sysato.lingmao.ui.BookGameActivity;
import com.sysato.lingmao.ui.GameActivity;
import com.sysato.lingmao.ui.LookUpActivity;
import com.sysato.lingmao.ui.MainActivity;
import com.sysato.lingmao.util.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import stubserver.StubServer;

/** Home and discovery: the category jump to the hall, search, bookings. */
@RunWith(AppTestRunner.class)
public class HomeTest {

    @Before
    public void freshStart() {
        // The server runs once for the whole JVM, so its data must be put back before every test.
        StubServer.reset();
        // The app's static activity list would otherwise still hold activities built by earlier
        // tests.
        MyApplication.activities.clear();
    }

    /**
     * Collects the game names an adapter holds. Items that are not GameBean are cast to
     * LookupGameResult, so an adapter holding any other type fails here with a ClassCastException.
     */
    private static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            names.add(item instanceof GameBean ? ((GameBean) item).getGamename() : ((LookupGameResult) item).getGamename());
        }
        return names;
    }

    @Test
    public void categoryJumpShowsThatCategoryInTheHall() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView types = main.findViewById(R.id.rvType);
        // Checks the laid-out child count as well as the adapter count, because the click below
        // needs the second child view to exist, not just its data.
        AppSupport.waitFor(() -> types.getAdapter().getItemCount() == 4 && types.getChildCount() == 4);
        // 动作冒险, the second type of the home grid
        types.getChildAt(1).performClick();
        RecyclerView hallGames = main.findViewById(R.id.rvGame);
        // Only the one game of the clicked category may appear, which shows the hall was filtered
        // and not listed whole.
        AppSupport.waitFor(() -> names(hallGames).equals(List.of("剑影江湖")));
        // The category click must also switch the main pager to page 1.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem());
    }

    @Test
    public void pullToRefreshShowsTheCollectionAsTheServerHasItNow() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView collection = main.findViewById(R.id.rvCollection);
        // Six laid-out rows means the collection's first answer has arrived and been bound.
        AppSupport.waitFor(() -> collection.getChildCount() == 6);
        TextView first = collection.getChildAt(0).findViewById(R.id.tv_game_name);
        assertEquals("星辰幻想", first.getText().toString());
        // the game is renamed on the server (its JsonObject is the JVM's Gson, not the sandbox's)
        Object game = StubServer.state().getClass().getMethod("find", String.class, String.class, String.class)
                .invoke(StubServer.state(), "games", "id", "1");
        // Gson's addProperty replaces the existing gamename in the server's stored object, so the
        // next request answers with the new name.
        game.getClass().getMethod("addProperty", String.class, String.class).invoke(game, "gamename", "星辰幻想 新版");
        // The pull must fetch the collection again rather than keep the rows it already shows.
        AppSupport.pull(main.findViewById(R.id.srl));
        // The count and the renamed first row must hold together, so a list caught mid-reload does
        // not pass.
        AppSupport.waitFor(() -> collection.getChildCount() == 6
                && "星辰幻想 新版".contentEquals(((TextView) collection.getChildAt(0).findViewById(R.id.tv_game_name)).getText()));
    }

    @Test
    public void searchFindsByNameAndShowsEmptyViewForNone() {
        LookUpActivity lookUp = Robolectric.buildActivity(LookUpActivity.class).setup().get();
        RecyclerView results = lookUp.findViewById(R.id.game_list);
        EditText name = lookUp.findViewById(R.id.edit_gamename);
        // Typing alone starts the search, without a button press; both games named with 星辰 are
        // expected, in this order.
        name.setText("星辰");
        AppSupport.waitFor(() -> names(results).equals(List.of("星辰幻想", "星辰幻想H5")));

        // A name no game has, searched with the button.
        name.setText("不存在的游戏");
        lookUp.findViewById(R.id.lookup).performClick();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) results.getAdapter();
        // getEmptyLayout is checked for null before isShown, since the adapter may not have set
        // one yet.
        AppSupport.waitFor(() -> adapter.getData().isEmpty() && adapter.getEmptyLayout() != null && adapter.getEmptyLayout().isShown());
    }

    @Test
    public void searchFollowsTheTypingAndGoesOnAfterAFailedSearch() throws InterruptedException {
        LookUpActivity lookUp = Robolectric.buildActivity(LookUpActivity.class).setup().get();
        RecyclerView results = lookUp.findViewById(R.id.game_list);
        EditText name = lookUp.findViewById(R.id.edit_gamename);
        // typed on before the first answer
        name.setText("星");
        // The list must end with the answer to the last text typed, whatever order the two answers
        // come back in.
        name.setText("星辰幻想H");
        AppSupport.waitFor(() -> names(results).equals(List.of("星辰幻想H5")));

        // Makes the next game/search request fail and returns a latch that is released once that
        // request arrives.
        CountDownLatch asked = StubServer.fail("game/search");
        lookUp.findViewById(R.id.lookup).performClick();
        // Blocks until the failing request has reached the server, so the typing below comes after
        // it.
        asked.await();
        // the failure comes back a moment later: typed again until a search runs
        for (int i = 0; i < 10 && !names(results).equals(List.of("剑影江湖")); i++) {
            name.setText("剑影");
            long until = System.currentTimeMillis() + 1000;
            AppSupport.waitFor(() -> names(results).equals(List.of("剑影江湖")) || System.currentTimeMillis() > until);
        }
        // Gives a readable failure if all ten rounds passed without the expected list.
        assertEquals(List.of("剑影江湖"), names(results));
    }

    @Test
    public void bookingIsKept() {
        // Bookings belong to a user, so the test logs in before opening the page.
        AppSupport.login();
        BookGameActivity books = Robolectric.buildActivity(BookGameActivity.class).setup().get();
        RecyclerView rv = books.findViewById(R.id.rv);
        AppSupport.waitFor(() -> rv.getChildCount() == 3);
        // The first row starts out not booked.
        assertEquals("预约", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_download)).getText().toString());
        rv.getChildAt(0).performClick();

        // The row click starts GameActivity; its intent is reused so the game page opens with the
        // same extras.
        Intent game = shadowOf(books).getNextStartedActivity();
        GameActivity gameActivity = Robolectric.buildActivity(GameActivity.class, game).setup().get();
        TextView book = gameActivity.findViewById(R.id.tv_book);
        AppSupport.waitFor(() -> "预约".contentEquals(book.getText()));
        book.performClick();
        // Polls the server until user 1001's booked set holds game 6.
        AppSupport.waitFor(() -> StubServer.state().users.get("1001").booked.contains("6"));

        // A fresh page loads the list from the server again, so the labels below reflect what the
        // server kept.
        BookGameActivity again = Robolectric.buildActivity(BookGameActivity.class).setup().get();
        RecyclerView rv2 = again.findViewById(R.id.rv);
        AppSupport.waitFor(() -> rv2.getChildCount() == 3);
        assertEquals("已预约", ((TextView) rv2.getChildAt(0).findViewById(R.id.tv_download)).getText().toString());
        // The other rows keep their button visible after the first one is booked.
        assertTrue(rv2.getChildAt(1).findViewById(R.id.tv_download).isShown());
    }
}
