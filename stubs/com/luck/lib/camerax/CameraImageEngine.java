// Stand-in for PictureSelector's camerax (not served by any registry here): only the members this app calls.
package com.luck.lib.camerax;

import android.content.Context;
import android.widget.ImageView;

public interface CameraImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
