/*
 * A grid entry: the image comes from imageUrl when non-empty, otherwise from the drawable
 * imageResId.
 */
package app.model;

public final class ImageItem {
    public final int imageResId;
    public String imageUrl;
    public final int kind;
    public String title;

    public ImageItem(int kind, int imageResId, String title, String imageUrl) {
        this.kind = kind;
        this.title = title;
        this.imageUrl = imageUrl;
        this.imageResId = imageResId;
    }
}
