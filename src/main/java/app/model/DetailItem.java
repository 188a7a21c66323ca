/*
 * An entry for detail rows. One layout shows imageUrl, title, subtitle and extra; the other shows
 * imageUrl and title, except at position 0.
 */
package app.model;

public final class DetailItem {
    public String extra;
    public String imageUrl;
    public final String key;
    public String subtitle;
    public String title;
    public int count;

    public DetailItem(String key, String imageUrl, String title, String subtitle, int count, String extra) {
        this.key = key;
        this.imageUrl = imageUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.extra = extra;
        this.count = count;
    }
}
