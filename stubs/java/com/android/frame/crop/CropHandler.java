// Stand-in for the maker's framework library (com.android.frame), written from this app's callers.
package com.android.frame.crop;

import android.content.Intent;
import android.net.Uri;

/**
 * Receives the picture CropHelper.handleResult made from a gallery or camera result.
 */
public interface CropHandler {

    /** The picture, cropped to the params' size when enable is set (compress off). */
    void onPhotoCropped(Uri uri);

    /** The picture, cropped as above and saved compressed (compress on). */
    void onCompressed(Uri uri);

    void onCancel();

    void onFailed(String message);

    void handleIntent(Intent intent, int requestCode);

    CropParams getCropParams();
}
