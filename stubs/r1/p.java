/*
 * Stand-in for an obfuscated helper type (an abstract document node), kept under the name the app
 * uses: a small working replacement with a depth-first traversal for a node visitor.
 */
package r1;

import java.io.IOException;

import t1.d_2;

public abstract class p {
    /** The node's name, "#text" for text. */
    public abstract String o();

    /** Writes the node's opening part. */
    public abstract void r(StringBuilder out, int depth, g_2 settings) throws IOException;

    /** Writes the node's closing part. */
    public abstract void s(StringBuilder out, int depth, g_2 settings) throws IOException;

    public static void traverse(d_2 visitor, p root) {
        walk(visitor, root, 0);
    }

    private static void walk(d_2 visitor, p node, int depth) {
        visitor.d(node, depth);
        if (node instanceof Element) {
            for (p child : ((Element) node).children) {
                walk(visitor, child, depth + 1);
            }
        }
        visitor.c(node, depth);
    }
}
