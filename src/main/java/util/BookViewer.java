/*
 * Opens a shelf book for reading from a screen of this app.
 */
package util;

import android.app.Activity;

import reader.ReaderHelper;

public final class BookViewer {

    public static void open(Activity activity, String path) {
        ReaderHelper.openBook(activity, path);
    }
}
