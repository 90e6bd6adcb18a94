package com.welnevo.mytd.util;

import android.os.Build;

/**
 * Tells the phone makers' own systems apart (MIUI, Flyme), whose status bars need other handling.
 */
public class OSUtils {

    public enum ROM_TYPE {
        MIUI, FLYME, OTHER
    }

    public static ROM_TYPE getRomType() {
        String maker = (Build.MANUFACTURER + "").toLowerCase();
        if (maker.contains("xiaomi")) {
            return ROM_TYPE.MIUI;
        }
        if (maker.contains("meizu") || (Build.DISPLAY + "").toLowerCase().contains("flyme")) {
            return ROM_TYPE.FLYME;
        }
        return ROM_TYPE.OTHER;
    }
}
