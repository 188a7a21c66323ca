/*
 * Stand-in for an obfuscated helper type of utilcode's permission code, kept under the name the app
 * uses (the served utilcodex jar has no such class): a small working replacement, a pending
 * permission request that a rationale answer resumes.
 */
package com.blankj.utilcode.util;

import android.os.Build;

public class q {
    public final String[] permissions;

    public q(String... permissions) {
        this.permissions = permissions;
    }

    public static void b(q request, UtilsTransActivity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(request.permissions, 1);
        }
    }
}
