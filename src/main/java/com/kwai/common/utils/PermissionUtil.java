/*
 * Tells whether the app holds a permission, checked against the global context. The enum pairs the
 * one requestable permission it lists with the request code its answer is matched by.
 */
package com.kwai.common.utils;

import android.Manifest;
import android.content.pm.PackageManager;

import com.kwai.common.GlobalData;

public class PermissionUtil {

    public enum PermissionType {
        READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE, 10001);

        private final String permission;
        private final int requestCode;

        PermissionType(String permission, int requestCode) {
            this.permission = permission;
            this.requestCode = requestCode;
        }

        public int getRequestCode() {
            return requestCode;
        }
    }

    public static boolean checkPermission(String permission) {
        return GlobalData.getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
