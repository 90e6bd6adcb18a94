package com.gyf.barlibrary;

/**
 * Stand-in for ImmersionBar (status-bar styling). The app only releases one, never made; this one
 * holds nothing, so there is nothing to release.
 */
public class ImmersionBar {

    public void destroy() {
    }
}
