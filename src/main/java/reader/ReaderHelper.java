/*
 * Opens a book file in the novel reader's reading screen.
 */
package reader;

import android.content.Context;

import com.stark.novelreader.ReadActivity;

public final class ReaderHelper {

    public static void openBook(Context context, String path) {
        ReadActivity.start(context, path);
    }
}
