/*
 * Stand-in for an obfuscated helper type (a node visitor), kept under the name the app uses: a small
 * working replacement.
 */
package t1;

import r1.p;

public interface d_2 {
    /** Called on the way out of a node. */
    void c(p node, int depth);

    /** Called on the way into a node. */
    void d(p node, int depth);
}
