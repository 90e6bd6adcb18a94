/*
 * Checks fourteen runtime permissions for an activity. If any of them other than CALL_PRIVILEGED
 * is missing, it issues a single request for the whole PERMISSIONS_STORAGE list. The check results
 * are collected into an array in a fixed order that the loop relies on by position, while the
 * request uses the list's own order. The activity receives the outcome under request code 1.
 */
package com.welnevo.mytd.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

/**
 * Holds no instance state, but verifyStoragePermissions is an instance method, so callers must
 * create an object first.
 */
public class PermissionDenialUtil {
    // Permission request code
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * The grant results Android returns follow this array's order, which differs from the
     * Permissions array in the method. Here CALL_PRIVILEGED comes last, while there it sits at
     * index 5. Code that reads the results by index must use this order.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.ADD_VOICEMAIL,
            Manifest.permission.USE_SIP,
            Manifest.permission.PROCESS_OUTGOING_CALLS,
            "android.permission.CALL_PRIVILEGED"
    };


    /**
     * Checks the app's permissions.
     * If any of them is not granted then the user will be prompted to grant permissions
     */
    public void verifyStoragePermissions(Activity activity) {
        // Each checkSelfPermission call returns PackageManager.PERMISSION_GRANTED or
        // PackageManager.PERMISSION_DENIED for the named permission.
        int locationPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        int wifiStatePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_WIFI_STATE);
        int locationExtraCommandsPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        int callPhonePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE);
        int cameraPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
        int callPrivilegedPermission = ActivityCompat.checkSelfPermission(activity, "android.permission.CALL_PRIVILEGED");
        int readPhoneStatePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE);
        int readCallLogPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_CALL_LOG);
        int writeCallLogPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALL_LOG);
        int voicemailPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.ADD_VOICEMAIL);
        int useSipPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.USE_SIP);
        int outgoingCallsPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.PROCESS_OUTGOING_CALLS);
        int writePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);


        // The loop skips index 5 by position. Adding or reordering entries here must keep
        // CALL_PRIVILEGED in slot 5, or the check in the loop must change with it.
        int[] Permissions = new int[14];
        Permissions[0] = locationPermission;
        Permissions[1] = wifiStatePermission;
        Permissions[2] = locationExtraCommandsPermission;
        Permissions[3] = callPhonePermission;
        Permissions[4] = cameraPermission;
        Permissions[5] = callPrivilegedPermission;
        Permissions[6] = readPhoneStatePermission;
        Permissions[7] = readCallLogPermission;
        Permissions[8] = writeCallLogPermission;
        Permissions[9] = voicemailPermission;
        Permissions[10] = useSipPermission;
        Permissions[11] = outgoingCallsPermission;
        Permissions[12] = writePermission;
        Permissions[13] = readPermission;

        // The first permission that is not granted triggers one request, and break stops further
        // prompts. The request asks for PERMISSIONS_STORAGE, which covers all fourteen checks.
        // Index 5 (CALL_PRIVILEGED) is system-only and never granted to ordinary apps, so it
        // does not trigger the request.
        for (int i = 0; i < Permissions.length; i++) {
            // For example, if only CAMERA is denied, i runs from 0 to 4, the request for all
            // fourteen names is made at i = 4, and the loop ends there. If everything except
            // CALL_PRIVILEGED is granted, no request is made.
            if (i != 5 && Permissions[i] != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(
                        activity,
                        PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE
                );
                break;
            }
        }
    }
}
