/*
 * Checks the two external-storage permissions, or asks the user for both in a single system
 * request.
 */
package com.welnevo.mytd.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

/**
 * Storage permission, which the update download needs: check it, or ask the user for it.
 */
public class Permission {

    /**
     * The request code the activity's onRequestPermissionsResult receives for this request.
     */
    private static final int REQUEST_STORAGE = 2;
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static boolean isRead(Activity activity) {
        for (String permission : STORAGE) {
            // Returns false at the first permission that is not granted, so true means both are
            // granted.
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void getRead(Activity activity) {
        // Returns at once; the user's answer arrives later in the activity's callback.
        ActivityCompat.requestPermissions(activity, STORAGE, REQUEST_STORAGE);
    }
}
