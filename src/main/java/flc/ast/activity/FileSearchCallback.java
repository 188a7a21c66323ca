/*
 * Once the storage permission is granted, SelFileActivity looks for the book files.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class FileSearchCallback extends StkPermissionHelper.ACallback {
    private final SelFileActivity activity;

    public FileSearchCallback(SelFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        SelFileActivity.loadFiles(activity);
    }
}
