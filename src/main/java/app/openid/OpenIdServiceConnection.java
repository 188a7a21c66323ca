/*
 * Hands a bound service to a waiting caller. On connect it turns the binder into a u1.c, stores it
 * in connector.a and wakes one thread waiting on connector.d. On disconnect it clears connector.a.
 */
package app.openid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import s.c;

public final class OpenIdServiceConnection implements ServiceConnection {
    public final c connector;

    public OpenIdServiceConnection(c connector) {
        this.connector = connector;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        u1.c iOpenID;
        c connector = this.connector;
        // A null binder still stores null and notifies, so the waiter wakes and sees no service.
        if (iBinder == null) {
            iOpenID = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            // A same-process binder returns its local u1.c; otherwise a u1.a_2 proxy wraps the
            // binder.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof u1.c)) {
                u1.a_2 proxy = new u1.a_2();
                proxy.a = iBinder;
                iOpenID = proxy;
            } else {
                iOpenID = (u1.c) queryLocalInterface;
            }
        }
        connector.a = iOpenID;
        // notify needs the monitor of connector.d held, and it wakes only one waiter.
        synchronized (this.connector.d) {
            this.connector.d.notify();
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        this.connector.a = null;
    }
}
