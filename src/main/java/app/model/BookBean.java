/*
 * A book on the shelf, stored through SPUtil in one List<BookBean>. file is the book file and path
 * its path, the one a reader opens; imageUrl is an optional cover picture, content a short
 * description, and classId the kind of the class the book belongs to. An empty id marks the add
 * tile of a book grid.
 */
package app.model;

import java.io.File;

public final class BookBean {
    public String id;
    public String imageUrl;
    public String title;
    public File file;
    public String content;
    public String path;
    public int classId;

    public BookBean(String id, String imageUrl, String title, File file, String content, int classId) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.title = title;
        this.file = file;
        this.content = content;
        this.path = file == null ? "" : file.getPath();
        this.classId = classId;
    }
}
