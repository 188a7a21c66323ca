/*
 * Serves as a two-slot holder reused for unrelated callback roles. Each constructor stores objects
 * in target and data, and every method casts those slots to the types its role needs. Built with a
 * ReentrantLock and a HashMap it acts as a weak-value cache; with a StringBuilder and g_2 it
 * writes visited nodes; with a Request and a RealWebSocket it drives a WebSocket handshake. It also
 * dispatches More-item clicks, resumes or closes a UtilsTransActivity and checks greenDAO
 * properties. Calling a method from another role casts the wrong type and throws
 * ClassCastException.
 */
package app.more;

import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.q;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.more.MoreInfoActivity;
import com.stark.more.MoreItemAdapter;
import com.stark.more.entity.MoreItem;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.CharsetEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.ws.RealWebSocket;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.identityscope.IdentityScope;
import org.jsoup.SerializationException;

import r1.g_2;

import t1.d_2;

public final class ModuleHelper implements PermissionUtils.OnExplainListener.ShouldRequest, OnItemClickListener, Callback, IdentityScope, d_2 {
    /**
     * Created lazily by getInstance with the no-arg constructor, so both slots start null.
     * Double-checked locking on the class, together with volatile, keeps creation to a single
     * instance.
     */
    public static volatile ModuleHelper instance = null;
    public Object target;
    public Object data;

    public static ModuleHelper getInstance() {
        if (instance == null) {
            synchronized (ModuleHelper.class) {
                if (instance == null) {
                    instance = new ModuleHelper();
                }
            }
        }
        return instance;
    }

    /**
     * An unlocked store. The value is held weakly, so it may vanish once nothing else references
     * it.
     */
    @Override
    public final void putNoLock(Object key, Object value) {
        ((HashMap) this.data).put(key, new WeakReference(value));
    }

    /**
     * An unlocked read. It returns null both for an unknown key and for a value already collected.
     */
    @Override
    public final Object getNoLock(Object key) {
        Reference reference = (Reference) ((HashMap) this.data).get(key);
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    /**
     * Writes the node through s unless its o() name is "#text". Any IOException from the write is
     * rethrown wrapped in SerializationException.
     */
    @Override
    public final void c(r1.p node, int depth) {
        if (!node.o().equals("#text")) {
            try {
                node.s((StringBuilder) this.data, depth, (g_2) this.target);
            } catch (IOException e) {
                throw new SerializationException(e);
            }
        }
    }

    @Override
    public final void clear() {
        ((ReentrantLock) this.target).lock();
        try {
            ((HashMap) this.data).clear();
        } finally {
            ((ReentrantLock) this.target).unlock();
        }
    }

    /**
     * Called for every node, text included, and writes through r with the same builder and
     * settings.
     */
    @Override
    public final void d(r1.p node, int depth) {
        try {
            node.r((StringBuilder) this.data, depth, (g_2) this.target);
        } catch (IOException e) {
            throw new SerializationException(e);
        }
    }

    /**
     * Does nothing with count.
     */
    @Override
    public final void reserveRoom(int count) {
    }

    // Removes the key only while it is still mapped to the given non-null value
    @Override
    public final boolean detach(Object key, Object value) {
        ReentrantLock lock = (ReentrantLock) this.target;
        lock.lock();
        try {
            // get and remove take the same lock again, which ReentrantLock allows for the thread
            // already holding it. The comparison is by identity, so an equal but distinct value is
            // not removed.
            if (get(key) != value || value == null) {
                return false;
            }
            remove(key);
        } finally {
            lock.unlock();
        }
        return true;
    }

    /**
     * Removes each listed key under one lock acquisition. Keys that are not present are skipped
     * without error.
     */
    @Override
    public final void remove(Iterable keys) {
        ((ReentrantLock) this.target).lock();
        try {
            Iterator it = keys.iterator();
            while (it.hasNext()) {
                ((HashMap) this.data).remove(it.next());
            }
        } finally {
            ((ReentrantLock) this.target).unlock();
        }
    }

    /**
     * Only the map lookup runs under the lock; the weak reference is read after the lock is
     * released.
     */
    @Override
    public final Object get(Object key) {
        ReentrantLock lock = (ReentrantLock) this.target;
        lock.lock();
        Reference reference;
        try {
            reference = (Reference) ((HashMap) this.data).get(key);
        } finally {
            lock.unlock();
        }
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    /**
     * target must be null or a Boolean, and any Boolean, even false, counts as present.
     */
    public final boolean hasTarget() {
        return ((Boolean) this.target) != null;
    }

    /**
     * With no dao in data the check is skipped. Otherwise property must be one of the dao's own
     * Property instances, compared by identity, or DaoException is thrown.
     */
    public final void checkProperty(Property property) {
        AbstractDao dao = (AbstractDao) this.data;
        if (dao != null) {
            Property[] properties = dao.getProperties();
            for (Property other : properties) {
                if (property == other) {
                    return;
                }
            }
            throw new DaoException("Property '" + property.name + "' is not part of " + dao);
        }
    }

    /**
     * true passes the activity to q.b together with target; false just finishes the activity.
     */
    @Override // com.blankj.utilcode.util.PermissionUtils.OnExplainListener.ShouldRequest
    public final void start(boolean proceed) {
        UtilsTransActivity utilsTransActivity = (UtilsTransActivity) this.data;
        if (proceed) {
            q.b((q) this.target, utilsTransActivity);
        } else {
            utilsTransActivity.finish();
        }
    }

    /**
     * The caller must pair this with unlock. The map methods above take the same lock themselves.
     */
    @Override
    public final void lock() {
        ((ReentrantLock) this.target).lock();
    }

    /**
     * A handshake failure goes to data's failWebSocket with no response.
     */
    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        ((RealWebSocket) this.data).failWebSocket(e, null);
    }

    /**
     * Runs the clicked item's action with target as the hosting MoreInfoActivity.
     */
    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ((MoreItem) ((MoreItemAdapter) this.data).getItem(position)).action((MoreInfoActivity) this.target);
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) {
        RealWebSocket realWebSocket = (RealWebSocket) this.data;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        Exchange exchange = response.exchange();
        RealWebSocket.Streams streams;
        // Steps run in order: checkUpgradeSuccess checks the response with its exchange, then
        // newWebSocketStreams yields the streams. An IOException in either aborts the exchange with
        // bodyComplete(-1L, true, true, null), reports the error with the response, then closes the
        // response quietly.
        try {
            realWebSocket.checkUpgradeSuccess$okhttp(response, exchange);
            streams = exchange.newWebSocketStreams();
        } catch (IOException e) {
            if (exchange != null) {
                exchange.bodyComplete(-1L, true, true, null);
            }
            realWebSocket.failWebSocket(e, response);
            Util.closeQuietly(response);
            return;
        }
        // Runs only once streams exist. It names the connection with the redacted request URL,
        // tells the listener the socket is open, then runs the reader loop. Any exception here is
        // reported through failWebSocket with no response.
        try {
            realWebSocket.initReaderAndWriter("OkHttp WebSocket " + ((Request) this.target).url().redact(), streams);
            realWebSocket.getListener$okhttp().onOpen(realWebSocket, response);
            realWebSocket.loopReader();
        } catch (Exception e) {
            realWebSocket.failWebSocket(e, null);
        }
    }

    @Override
    public final void put(Object key, Object value) {
        ReentrantLock lock = (ReentrantLock) this.target;
        lock.lock();
        try {
            ((HashMap) this.data).put(key, new WeakReference(value));
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void remove(Object key) {
        ReentrantLock lock = (ReentrantLock) this.target;
        lock.lock();
        try {
            ((HashMap) this.data).remove(key);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void unlock() {
        ((ReentrantLock) this.target).unlock();
    }

    public ModuleHelper() {
    }

    public ModuleHelper(Object target, Object data) {
        this.target = target;
        this.data = data;
    }

    /**
     * second is not stored: data gets first and target gets rest.
     */
    public ModuleHelper(String first, String second, String[] rest) {
        this.data = first;
        this.target = rest;
    }

    /**
     * Creates a fresh encoder from outputSettings.b and passes it to outputSettings.d.set, so that
     * c and d later write with this builder and these settings.
     */
    public ModuleHelper(StringBuilder sb, g_2 outputSettings) {
        this.data = sb;
        this.target = outputSettings;
        CharsetEncoder newEncoder = outputSettings.b.newEncoder();
        outputSettings.d.set(newEncoder);
    }
}
