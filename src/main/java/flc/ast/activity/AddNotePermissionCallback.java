/*
 * The note's picture is chosen the same way as a book class's: the gallery, request code 1001.
 */
package flc.ast.activity;

public class AddNotePermissionCallback extends AddBookClassPermissionCallback {

    public AddNotePermissionCallback(AddNoteActivity activity) {
        super(activity);
    }
}
