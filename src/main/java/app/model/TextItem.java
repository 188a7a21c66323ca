/*
 * Holds the text shown in a word row.
 */
package app.model;

public final class TextItem {
    public final int kind;
    public String text;

    public TextItem(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }
}
