/*
 * Stand-in for an obfuscated helper type (a text node), named plainly: a small working replacement
 * whose text is written escaped (& < >) and which has no closing part.
 */
package r1;

public class TextNode extends p {
    private final String text;

    public TextNode(String text) {
        this.text = text;
    }

    @Override
    public String o() {
        return "#text";
    }

    @Override
    public void r(StringBuilder out, int depth, g_2 settings) {
        out.append(text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
    }

    @Override
    public void s(StringBuilder out, int depth, g_2 settings) {
    }
}
