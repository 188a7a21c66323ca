/*
 * Stand-in for an obfuscated helper type (the OpenID binder stub), kept under the name the app uses:
 * a small working replacement with its one constant.
 */
package u1;

public class b {
    public static int a = 1;
}
