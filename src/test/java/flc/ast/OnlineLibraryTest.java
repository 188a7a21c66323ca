/*
 * The online library against the stand-in resource server on this machine: the
 * library page's banner and grids, BookMore2Activity for both flags with load-more, and failures.
 */
package flc.ast;

import static flc.ast.Ui.next;
import static flc.ast.Ui.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import flc.ast.activity.BookMore2Activity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stark.common.basic.base.BaseWebviewActivity;
import stark.server.ResourceServer;

/**
 * Each test runs its own ResourceServer and points the stk.api.base system property at it. The
 * load-more test switches that property between requests, and the failure it then sees shows the
 * app reads it at request time.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineLibraryTest {
    private ResourceServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port.
        server = ResourceServer.start(0);
        System.setProperty("stk.api.base", server.baseUrl());
    }

    @After
    public void tearDown() {
        // Clears the property before stopping the server, so no later test reaches a stopped
        // server through it.
        System.clearProperty("stk.api.base");
        server.stop();
    }

    /**
     * Polls up to 100 times, running the main looper and sleeping 50 ms each time, so about five
     * seconds at most. It returns quietly on timeout, which is why callers assert again after it.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Starts a server only to read its URL, then stops it; nothing listens there any more, so
     * requests to it fail.
     */
    private static String deadBase() throws Exception {
        ResourceServer dead = ResourceServer.start(0);
        String base = dead.baseUrl();
        dead.stop();
        return base;
    }

    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    private static TextView text(View row, int id) {
        return row.findViewById(id);
    }

    /**
     * Clicks the row, expects the web view screen, and returns its URL relative to the server:
     * base plus /read/m2 gives "/read/m2".
     */
    private String readUrlOpenedBy(Activity activity, View row) {
        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra(BaseWebviewActivity.EXTRA_URL).replace(server.baseUrl(), "");
    }

    /**
     * Waits until the popular and classic grids hold three books each and the banner five items.
     * Only the popular grid shows descriptions, and clicks open the book's read URL.
     */
    @Test
    public void libraryPageShowsTheServersBooksAndOpensThem() throws Exception {
        HomeActivity activity = start(HomeActivity.class);
        activity.findViewById(R.id.tv_tab_library).performClick();
        RecyclerView grid1 = list(activity, R.id.rv_book1);
        RecyclerView grid2 = list(activity, R.id.rv_book2);
        Banner<?, ?> banner = activity.findViewById(R.id.banner);
        await(() -> grid1.getChildCount() == 3 && grid2.getChildCount() == 3 && banner.getRealCount() == 5);
        assertEquals(5, banner.getRealCount());
        assertEquals(3, grid2.getChildCount());
        assertEquals("Wuthering Heights", text(grid1.getChildAt(0), R.id.tv_item_book_name).getText().toString());
        assertEquals(View.VISIBLE, text(grid1.getChildAt(0), R.id.tv_item_book_desc).getVisibility());
        assertEquals(View.GONE, text(grid2.getChildAt(0), R.id.tv_item_book_desc).getVisibility());
        assertEquals("/read/m2", readUrlOpenedBy(activity, grid2.getChildAt(1)));

        // ViewPager2 holds its pages in an inner RecyclerView at child 0; its first child is the
        // first banner page.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        View page = pages.getChildAt(0);
        assertEquals("Pride and Prejudice", text(page, R.id.titleView).getText().toString());
        assertTrue(text(page, R.id.priceView).getText().toString().startsWith(activity.getString(R.string.course_price)));
        assertEquals("/read/b1", readUrlOpenedBy(activity, page));
    }

    /**
     * Each more button opens BookMore2Activity with its tag's title. The first page of ten is
     * split into three top books and seven in the lower list, giving 3 and 7. The classics screen
     * is then used to check a failed load, the second page and an empty page.
     */
    @Test
    public void moreBooksShowsTheChosenTagAndLoadsTheNextPage() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        Object[][] cases = {{R.id.iv_book1_more, R.string.popular_books, "Wuthering Heights"},
                {R.id.iv_book2_more, R.string.classic_books, "Alice's Adventures in Wonderland"}};
        BookMore2Activity more = null;
        for (Object[] c : cases) {
            home.findViewById((Integer) c[0]).performClick();
            more = next(home, BookMore2Activity.class);
            RecyclerView top = list(more, R.id.rv_more1);
            RecyclerView rest = list(more, R.id.rv_more2);
            await(() -> rest.getAdapter().getItemCount() == 7);
            assertEquals(more.getString((Integer) c[1]), ((TextView) more.findViewById(R.id.tv_book_more2_title)).getText());
            assertEquals(3, top.getAdapter().getItemCount());
            assertEquals(c[2], text(top.getChildAt(0), R.id.tv_item_book_name).getText().toString());
        }
        // the classics: the 12 resources come as 10 and 2; a failed page is asked for again
        RecyclerView rest = list(more, R.id.rv_more2);
        SmartRefreshLayout refresh = more.findViewById(R.id.refresh_layout);
        // The next page request goes to the stopped server and fails.
        System.setProperty("stk.api.base", deadBase());
        refresh.autoLoadMore();
        await(() -> refresh.getState() == RefreshState.LoadFinish);
        // Runs the main looper's delayed work for a second so the finished load settles before the
        // next one starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A failed page adds no rows.
        assertEquals(7, rest.getAdapter().getItemCount());
        System.setProperty("stk.api.base", server.baseUrl());
        // autoLoadMore returns true when it starts a load.
        assertTrue(refresh.autoLoadMore());
        // The second page brings the last 2 of 12 resources: 7 + 2 = 9.
        await(() -> rest.getAdapter().getItemCount() == 9);
        assertEquals(9, rest.getAdapter().getItemCount());
        assertEquals("/read/m4", readUrlOpenedBy(more, rest.getChildAt(0)));
        // an empty page: no more data, load-more stops
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(refresh.autoLoadMore());
        await(() -> refresh.getState() == RefreshState.LoadFinish);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the empty page, load-more no longer starts and the list stays at 9.
        assertFalse(refresh.autoLoadMore());
        assertEquals(9, rest.getAdapter().getItemCount());
    }
}
