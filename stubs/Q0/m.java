/*
 * Stand-in for an obfuscated helper type (a serialisation failure), kept under the name the app
 * uses: a small working replacement.
 */
package Q0;

public class m extends RuntimeException {
    public m(Throwable cause) {
        super(cause);
    }
}
