/*
 * Declares an empty class with no fields or methods.
 */
package com.welnevo.mytd.util;

public class ShareUtil {
}
