// Stand-in for GSYVideoPlayer (not served by any registry here): only the members this app calls.
// Turns the activity to landscape or portrait on a click or, while enabled, when the device is turned.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private final OrientationEventListener listener;
    private int isLand;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer videoPlayer) {
        this.activity = activity;
        listener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                boolean portrait = rotation <= 30 || rotation >= 330;
                boolean landscape = (rotation >= 60 && rotation <= 120) || (rotation >= 240 && rotation <= 300);
                if (portrait && isLand > 0) {
                    setLand(0);
                } else if (landscape && isLand == 0) {
                    setLand(1);
                }
            }
        };
        listener.enable();
    }

    private void setLand(int land) {
        isLand = land;
        activity.setRequestedOrientation(land > 0 ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void setEnable(boolean enable) {
        if (enable) {
            listener.enable();
        } else {
            listener.disable();
        }
    }

    public void setIsLand(int isLand) {
        this.isLand = isLand;
    }

    public void resolveByClick() {
        setLand(isLand == 0 ? 1 : 0);
    }

    /** Back to portrait; returns the delay (ms) before the player should leave fullscreen. */
    public int backToProtVideo() {
        if (isLand == 0) {
            return 0;
        }
        setLand(0);
        return 500;
    }

    public void releaseListener() {
        listener.disable();
    }
}
