/*
 * Stand-in for an obfuscated helper type (a document's output settings), kept under the name the app
 * uses: a small working replacement with the charset and the per-thread encoder slot.
 */
package r1;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;

public class g_2 {
    public Charset b = StandardCharsets.UTF_8;
    public final ThreadLocal<CharsetEncoder> d = new ThreadLocal<>();
}
