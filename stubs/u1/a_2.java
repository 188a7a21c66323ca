/*
 * Stand-in for an obfuscated helper type (the OpenID binder proxy), kept under the name the app uses:
 * a small working replacement that wraps a remote binder.
 */
package u1;

import android.os.IBinder;

public class a_2 implements c {
    public IBinder a;

    @Override
    public IBinder asBinder() {
        return a;
    }
}
