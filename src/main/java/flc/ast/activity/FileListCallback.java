/*
 * Receives the book files found on the device's storage and lists them in SelFileActivity.
 */
package flc.ast.activity;

import com.stark.novelreader.book.utils.media.MediaStoreHelper;

import java.io.File;
import java.util.List;

public final class FileListCallback implements MediaStoreHelper.FileCallback {
    private final SelFileActivity activity;

    public FileListCallback(SelFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<File> files) {
        SelFileActivity.getFileAdapter(activity).setList(files);
    }
}
