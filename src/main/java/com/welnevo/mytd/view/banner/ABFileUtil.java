/*
 * Decodes a bitmap from a classpath resource path, returning null if decoding yields nothing or
 * any exception occurs.
 */
package com.welnevo.mytd.view.banner;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public class ABFileUtil {

    /*
     * 根据图片路径获取图片数据
     */
    public static Bitmap getBitmapFromSrc(String src) {
        Bitmap bit = null;
        try (InputStream in = ABFileUtil.class.getResourceAsStream(src)) {
            bit = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
        }
        return bit;
    }

}
