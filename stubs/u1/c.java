/*
 * Stand-in for an obfuscated helper type (the OpenID binder interface), kept under the name the app
 * uses: a small working replacement with no methods.
 */
package u1;

import android.os.IInterface;

public interface c extends IInterface {
}
