/*
 * Once the picture permission is granted, opens the gallery; the chosen picture comes back to the
 * activity's onActivityResult with request code 1001.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import stark.common.basic.utils.StkPermissionHelper;

public class AddBookClassPermissionCallback extends StkPermissionHelper.ACallback {
    private final Activity activity;

    public AddBookClassPermissionCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 1001);
    }
}
