// Stand-in for GSYVideoPlayer (not served by any registry here): only the members this app calls.
package com.shuyu.gsyvideoplayer.utils;

import android.os.Environment;

import java.io.File;

public class FileUtils {
    /** The video cache directory. */
    public static String getPath() {
        return new File(Environment.getExternalStorageDirectory(), "GSYVideo").getAbsolutePath();
    }
}
