/*
 * OpenIdServiceConnection with ServiceHolder.connector: the connected binder (remote, local or
 * none) is stored and the caller waiting on connector.d is woken; a disconnect clears it.
 */
package app.openid;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import s.c;

@RunWith(RobolectricTestRunner.class)
public class OpenIdServiceConnectionTest {
    private final c connector = ServiceHolder.connector;
    private final OpenIdServiceConnection connection = new OpenIdServiceConnection(connector);

    // Connects while a caller waits (up to 10 s) on connector.d; returns what the woken caller saw.
    private Object connectWhileWaiting(IBinder binder) throws Exception {
        Object[] seen = new Object[1];
        Thread caller = new Thread(() -> {
            synchronized (connector.d) {
                try {
                    connector.d.wait(10_000);
                } catch (InterruptedException ignored) {
                }
                seen[0] = connector.a;
            }
        });
        caller.start();
        for (int i = 0; i < 500 && caller.getState() != Thread.State.TIMED_WAITING; i++) {
            Thread.sleep(10);
        }
        connection.onServiceConnected(null, binder);
        caller.join(5000);
        assertFalse(caller.isAlive());
        return seen[0];
    }

    @Test
    public void remoteBinderReachesTheWaiterInAProxy() throws Exception {
        Binder remote = new Binder();
        assertSame(remote, ((u1.a_2) connectWhileWaiting(remote)).a);
        connection.onServiceDisconnected(null);
        assertNull(connector.a);
    }

    @Test
    public void localInterfaceIsUsedAsItIs() throws Exception {
        Binder local = new Binder();
        u1.c openId = new u1.a_2();
        local.attachInterface(openId, "com.heytap.openid.IOpenID");
        assertSame(openId, connectWhileWaiting(local));
    }

    @Test
    public void nullBinderStillWakesTheWaiter() throws Exception {
        connector.a = new u1.a_2();
        assertNull(connectWhileWaiting(null));
    }
}
