/*
 * Subclasses FileProvider unchanged, giving the app a provider class of its own.
 */
package com.welnevo.mytd.util;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
