/*
 * Stand-in for the maker's SDK class com.stark.novelreader.book.utils.media.MediaStoreHelper (not
 * served by any registry): a small working replacement that walks external storage for .txt and
 * .epub files and reports them sorted by name.
 */
package com.stark.novelreader.book.utils.media;

import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class MediaStoreHelper {
    private static final int MAX_DEPTH = 8;

    private MediaStoreHelper() {
    }

    public static void getAllBookFile(Activity activity, FileCallback callback) {
        List<File> files = new ArrayList<>();
        walk(Environment.getExternalStorageDirectory(), 0, files);
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return a.getName().compareToIgnoreCase(b.getName());
            }
        });
        callback.onResult(files);
    }

    private static void walk(File dir, int depth, List<File> out) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File f : children) {
            String name = f.getName();
            if (f.isDirectory()) {
                if (!name.startsWith(".") && depth < MAX_DEPTH) {
                    walk(f, depth + 1, out);
                }
            } else {
                String lower = name.toLowerCase(Locale.ROOT);
                if (lower.endsWith(".txt") || lower.endsWith(".epub")) {
                    out.add(f);
                }
            }
        }
    }

    public interface FileCallback {
        void onResult(List<File> files);
    }
}
