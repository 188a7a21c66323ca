/*
 * ModuleHelper's roles on real input: OkHttp's RealWebSocket against a local server, utilcode's
 * UtilsTransActivity, a greenDAO dao.
 */
package app.more;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.q;
import com.stark.more.MoreInfoActivity;
import com.stark.more.entity.MoreItem;

import flc.ast.activity.SelFileActivity;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.*;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.ws.*;
import okhttp3.mockwebserver.*;

import org.greenrobot.greendao.*;
import org.greenrobot.greendao.database.*;
import org.greenrobot.greendao.internal.DaoConfig;
import org.jsoup.SerializationException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import r1.*;

/**
 * Drives ModuleHelper through the roles its constructors give it: a singleton, a lock-guarded
 * cache of weakly held values, a node writer, a Callback that finishes a WebSocket handshake, an
 * item click listener, a permission rationale answer and a dao property check. Each test builds
 * its own ModuleHelper for one role. The network tests use a MockWebServer on loopback and read
 * listener events from a queue.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleHelperTest {

    @Test
    public void getInstanceGivesOneInstance() {
        assertSame(ModuleHelper.getInstance(), ModuleHelper.getInstance());
    }

    @Test
    public void cacheHoldsValuesWeaklyUnderItsLock() {
        ReentrantLock lock = new ReentrantLock();
        ModuleHelper cache = new ModuleHelper(lock, new HashMap<>());
        // new String gives a value equal to the literal but not the same object, so the detach
        // below with another equal string returns false while the one with v returns true, showing
        // detach matches by identity.
        String v = new String("v");
        cache.put("k", v);
        cache.putNoLock("u", v);
        assertSame(v, cache.getNoLock("u"));
        assertFalse(cache.detach("k", new String("v")));
        assertFalse(cache.detach("none", null));
        assertTrue(cache.detach("k", v));
        assertNull(cache.get("k"));
        // A key that was never stored is ignored, not an error.
        cache.remove(List.of("u", "none"));
        assertNull(cache.getNoLock("u"));
        // Nothing else refers to this Object, so once the weak reference is cleared get gives
        // null; up to 20 gc calls are made because one gc need not clear it.
        cache.put("w", new Object());
        for (int i = 0; i < 20 && cache.get("w") != null; i++) {
            System.gc();
        }
        assertNull(cache.get("w"));
        cache.put("k", v);
        cache.clear();
        assertNull(cache.get("k"));
        // lock and unlock act on the lock given to the constructor.
        cache.lock();
        assertTrue(lock.isHeldByCurrentThread());
        cache.unlock();
        // and no call above left it held
        assertFalse(lock.isLocked());
    }

    @Test
    public void visitorWritesNodesButNoTextTail() {
        p text = new TextNode("a<b") {
            // The expected output has no !, so the writer never calls s on a text node; the text
            // is escaped instead, a<b becoming a&lt;b.
            public void s(StringBuilder o, int d, g_2 g) { o.append("!"); }
        };
        StringBuilder out = new StringBuilder();
        p.traverse(new ModuleHelper(out, new g_2()), new Element("p").add(text).add(new Element("i")));
        assertEquals("<p>a&lt;b<i></i></p>", out.toString());
    }

    @Test
    public void aFailedWriteArrivesWrapped() {
        IOException io = new IOException();
        p bad = new p() {
            public String o() { return "b"; }
            public void r(StringBuilder o, int d, g_2 g) throws IOException { throw io; }
            public void s(StringBuilder o, int d, g_2 g) throws IOException { throw io; }
        };
        ModuleHelper writer = new ModuleHelper(new StringBuilder(), new g_2());
        // Both d and c must wrap the IOException in jsoup's SerializationException with that same
        // exception as the cause.
        assertSame(io, assertThrows(SerializationException.class, () -> writer.d(bad, 0)).getCause());
        assertSame(io, assertThrows(SerializationException.class, () -> writer.c(bad, 0)).getCause());
    }

    private static MockWebServer serve(MockResponse response) throws IOException {
        MockWebServer server = new MockWebServer();
        server.enqueue(response);
        // Port 0 lets the system pick a free port, which server.url then reports.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return server;
    }

    @Test
    public void handshakeOpensTheSocket() throws Exception {
        MockWebServer server = serve(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            // The server closes with code 1000 as soon as it opens, which the client reports
            // through onClosing.
            public void onOpen(WebSocket ws, Response r) { ws.close(1000, "bye"); }
        }));
        BlockingQueue<String> events = connect(server.url("/"));
        // 101 is the Switching Protocols status of a successful upgrade.
        assertEquals("open 101", next(events));
        assertEquals("closing 1000 bye", next(events));
        server.shutdown();
    }

    @Test
    public void handshakeFailuresReachFailWebSocket() throws Exception {
        // A plain response is a 200 without an upgrade, so the handshake fails with a
        // ProtocolException carrying that response.
        MockWebServer server = serve(new MockResponse());
        assertEquals("ProtocolException 200", next(connect(server.url("/"))));
        server.shutdown();
        // refused: the call's own failure
        assertEquals("ConnectException null", next(connect(server.url("/"))));
    }

    private static String next(BlockingQueue<String> events) throws InterruptedException {
        // poll gives null after 10 seconds without an event, so a missing event fails the
        // assertion instead of blocking the test.
        return events.poll(10, TimeUnit.SECONDS);
    }

    // As RealWebSocket.connect, with a known key. The callback (older than OkHttp's extension
    // negotiation) sets none: the socket gets "none", as the request asks.
    private static BlockingQueue<String> connect(HttpUrl url) {
        BlockingQueue<String> events = new LinkedBlockingQueue<>();
        WebSocketListener listener = new WebSocketListener() {
            public void onOpen(WebSocket ws, Response r) { events.add("open " + r.code()); }
            public void onClosing(WebSocket ws, int code, String why) { events.add("closing " + code + " " + why); }
            public void onFailure(WebSocket ws, Throwable t, Response r) {
                events.add(t.getClass().getSimpleName() + " " + (r == null ? null : r.code()));
            }
        };
        Request request = new Request.Builder().url(url).build();
        // The 0 ping interval turns pings off, and 1024 is the smallest message size that would be
        // deflated had an extension been agreed.
        RealWebSocket socket = new RealWebSocket(TaskRunner.INSTANCE, request, listener, new Random(7), 0,
                new WebSocketExtensions(), 1024);
        byte[] key = new byte[16];
        // A new Random with the socket's seed 7 yields the same 16 bytes the socket drew for its
        // own key, so the accept value the server returns matches what the socket checks.
        new Random(7).nextBytes(key);
        Request upgrade = request.newBuilder().header("Upgrade", "websocket").header("Connection", "Upgrade")
                .header("Sec-WebSocket-Key", Base64.getEncoder().encodeToString(key)).build();
        // ModuleHelper is the call's Callback; the tests above expect it to open the socket on 101
        // and to pass both a bad response and a refused connection to the socket as failures.
        new OkHttpClient().newCall(upgrade).enqueue(new ModuleHelper(request, socket));
        return events;
    }

    @Test
    public void moreItemClickRunsTheItemsAction() {
        MoreInfoActivity host = Robolectric.buildActivity(MoreInfoActivity.class).setup().get();
        host.getAdapter().setOnItemClickListener(new ModuleHelper(host, host.getAdapter()));
        host.getAdapter().setList(List.of(new MoreItem("a", MoreInfoActivity.class), new MoreItem("b", SelFileActivity.class)));
        RecyclerView rv = host.getAdapter().getRecyclerView();
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // Position 1 holds the item naming SelFileActivity, so its click should start that
        // activity.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(SelFileActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rationaleAnswerAsksAgainOrFinishes() {
        Intent intent = new Intent().putExtra("extra_delegate", new UtilsTransActivity.TransActivityDelegate() {});
        UtilsTransActivity activity = Robolectric.buildActivity(UtilsTransActivity.class, intent).setup().get();
        q request = new q("android.permission.CAMERA");
        // true asks for the same permissions again and keeps the activity open; false finishes it.
        new ModuleHelper(request, activity).start(true);
        assertArrayEquals(request.permissions, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertFalse(activity.isFinishing());
        new ModuleHelper(request, activity).start(false);
        assertTrue(activity.isFinishing());
    }

    public static class NoteDao extends AbstractDao<Object, Long> {
        /**
         * greenDAO's DaoConfig reads TABLENAME and the nested Properties class by reflection, so
         * both must keep these names.
         */
        public static final String TABLENAME = "NOTE";

        public static class Properties {
            /**
             * Ordinal 0 is the property's column position.
             */
            public static final Property Title = new Property(0, String.class, "title", false, "TITLE");
        }

        NoteDao() {
            // no SQLite: the properties need no database
            super(new DaoConfig((Database) Proxy.newProxyInstance(Database.class.getClassLoader(),
                    new Class<?>[] {Database.class}, (o, x, a) -> null), NoteDao.class));
        }

        public Object readEntity(Cursor c, int i) { return null; }
        public Long readKey(Cursor c, int i) { return null; }
        public void readEntity(Cursor c, Object e, int i) { }
        public void bindValues(DatabaseStatement s, Object e) { }
        public void bindValues(SQLiteStatement s, Object e) { }
        public Long updateKeyAfterInsert(Object e, long i) { return i; }
        public Long getKey(Object e) { return null; }
        public boolean hasKey(Object e) { return false; }
        public boolean isEntityUpdateable() { return true; }
    }

    @Test
    public void propertyCheckPassesOnlyTheDaosOwn() {
        ModuleHelper check = new ModuleHelper(null, new NoteDao());
        check.checkProperty(NoteDao.Properties.Title);
        Property other = new Property(0, String.class, "title", false, "TITLE");
        // An equal-looking Property is not one of the dao's own objects, so the check throws
        // DaoException.
        assertThrows(DaoException.class, () -> check.checkProperty(other));
        // With no dao there is nothing to check against, so any property passes.
        new ModuleHelper((Object) null, null).checkProperty(other);
    }
}
