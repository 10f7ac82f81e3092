// Stand-in for PictureSelector's uCrop fork (not served by any registry here): only the members this app calls.
// Nothing is cropped: start() copies the source image to the destination and returns that as the output.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    private final Uri source, destination;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        return this;
    }

    public void start(Activity activity, Fragment fragment, int requestCode) {
        Uri output = destination;
        try (InputStream in = activity.getContentResolver().openInputStream(source);
             OutputStream out = activity.getContentResolver().openOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException | RuntimeException e) {
            output = source;
        }
        Intent result = new Intent().putExtra("com.yalantis.ucrop.OutputUri", output);
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, Activity.RESULT_OK, result));
    }

    /** The crop settings; without a crop screen none of them has an effect. */
    public static class Options {
        public void setCompressionQuality(int quality) {}

        public void withAspectRatio(float x, float y) {}

        public void setHideBottomControls(boolean hide) {}

        public void setFreeStyleCropEnabled(boolean enabled) {}

        public void setShowCropFrame(boolean show) {}

        public void setShowCropGrid(boolean show) {}

        public void setCircleDimmedLayer(boolean circle) {}

        public void setToolbarTitle(String title) {}
    }
}
