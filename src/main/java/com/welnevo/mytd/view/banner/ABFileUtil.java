package com.welnevo.mytd.view.banner;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ABFileUtil {

    /*
     * 根据图片路径获取图片数据
     */
    public static Bitmap getBitmapFromSrc(String src) {
        Bitmap bit = null;
        // A path without a leading slash resolves relative to this class's package. A missing
        // resource or any exception returns null.
        try {
            bit = BitmapFactory.decodeStream(ABFileUtil.class
                    .getResourceAsStream(src));
        } catch (Exception e) {
        }
        return bit;
    }

}
