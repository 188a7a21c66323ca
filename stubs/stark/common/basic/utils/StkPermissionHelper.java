/*
 * Stand-in for the maker's SDK class stark.common.basic.utils.StkPermissionHelper (not served by any
 * registry): a small working replacement that maps the SDK's pseudo permission to real ones and
 * asks through utilcode's PermissionUtils.
 */
package stark.common.basic.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        this.mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback cb) {
        this.mCallback = cb;
        return this;
    }

    public void request() {
        final String[] real = realPermissions();
        Context app = Utils.getApp();
        boolean granted = true;
        for (String p : real) {
            if (ContextCompat.checkSelfPermission(app, p) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        final ACallback cb = mCallback;
        if (granted) {
            if (cb != null) {
                cb.onGranted();
            }
            return;
        }
        PermissionUtils.permission(real).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (cb != null) {
                    cb.onGranted();
                }
            }

            @Override
            public void onDenied() {
                if (cb != null) {
                    cb.onDenied(false);
                }
            }
        }).request();
    }

    private String[] realPermissions() {
        List<String> list = new ArrayList<>();
        for (String p : mPermissions) {
            if (ACCESS_IMAGE_VIDEO.equals(p)) {
                if (Build.VERSION.SDK_INT >= 33) {
                    list.add(Manifest.permission.READ_MEDIA_IMAGES);
                    list.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {
                list.add(p);
            }
        }
        return list.toArray(new String[0]);
    }

    public static abstract class ACallback {
        public void onGranted() {
        }

        public void onDenied(boolean needGoSettings) {
        }
    }
}
