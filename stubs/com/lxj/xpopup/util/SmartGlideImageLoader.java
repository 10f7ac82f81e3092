// Stand-in for XPopup (not served by any registry here): only the members this app calls.
package com.lxj.xpopup.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

/** Loads the viewer's images with Glide. */
public class SmartGlideImageLoader implements XPopupImageLoader {
    @Override
    public View loadImage(int position, Object uri, ImageViewerPopupView popupView, PhotoView snapshotView, ProgressBar progressBar) {
        // Here snapshotView and progressBar go unused and the result is always a plain PhotoView,
        // whereas XPopup's loader shows the loading progress in progressBar.
        PhotoView photoView = new PhotoView(popupView.getContext());
        Glide.with(photoView).load(uri).into(photoView);
        return photoView;
    }

    @Override
    public void loadSnapshot(Object uri, PhotoView snapshot, ImageView srcView) {
        Glide.with(snapshot).load(uri).into(snapshot);
    }

    @Override
    public File getImageFile(Context context, Object uri) {
        try {
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
