/*
 * Stand-in for an obfuscated helper type (an element node), named plainly: a small working
 * replacement, a tag with child nodes, written as <tag> ... </tag>.
 */
package r1;

import java.util.ArrayList;
import java.util.List;

public class Element extends p {
    private final String tag;
    final List<p> children = new ArrayList<>();

    public Element(String tag) {
        this.tag = tag;
    }

    public Element add(p child) {
        children.add(child);
        return this;
    }

    @Override
    public String o() {
        return tag;
    }

    @Override
    public void r(StringBuilder out, int depth, g_2 settings) {
        out.append('<').append(tag).append('>');
    }

    @Override
    public void s(StringBuilder out, int depth, g_2 settings) {
        out.append("</").append(tag).append('>');
    }
}
