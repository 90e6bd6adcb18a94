/*
 * Holds the custom JPush message permission name as a string constant.
 */
package com.welnevo.mytd;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.welnevo.mytd.permission.JPUSH_MESSAGE";
    }
}
