/*
 * Stand-in for an obfuscated helper type (the connector of the device-id OpenID service), kept under
 * the name the app uses: a small working replacement holding the bound interface and its lock.
 */
package s;

public class c {
    public volatile u1.c a;
    public final Object d = new Object();

    public c(int kind) {
    }
}
