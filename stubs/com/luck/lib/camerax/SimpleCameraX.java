// Stand-in for PictureSelector's camerax (not served by any registry here): only the members this app calls.
// There is no camera here: start() answers at once that nothing was captured (RESULT_CANCELED).
package com.luck.lib.camerax;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.luck.lib.camerax.listener.OnSimpleXPermissionDeniedListener;

public class SimpleCameraX {
    public static SimpleCameraX of() {
        return new SimpleCameraX();
    }

    /**
     * Each setter ignores its argument and returns this, while the library keeps these options for
     * its camera screen.
     */
    public SimpleCameraX isAutoRotation(boolean autoRotation) { return this; }

    public SimpleCameraX setCameraMode(int cameraMode) { return this; }

    public SimpleCameraX setVideoFrameRate(int frameRate) { return this; }

    public SimpleCameraX setVideoBitRate(int bitRate) { return this; }

    public SimpleCameraX isDisplayRecordChangeTime(boolean display) { return this; }

    public SimpleCameraX isManualFocusCameraPreview(boolean manualFocus) { return this; }

    public SimpleCameraX isZoomCameraPreview(boolean zoom) { return this; }

    public SimpleCameraX setRecordVideoMaxSecond(int seconds) { return this; }

    public SimpleCameraX setRecordVideoMinSecond(int seconds) { return this; }

    public SimpleCameraX setPermissionDeniedListener(OnSimpleXPermissionDeniedListener listener) { return this; }

    public SimpleCameraX setImageEngine(CameraImageEngine engine) { return this; }

    public void start(Activity activity, Fragment fragment, int requestCode) {
        // Unlike the library, which starts a camera screen, this posts RESULT_CANCELED with null
        // data to the fragment on the main thread, so nothing is ever captured.
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null));
    }
}
