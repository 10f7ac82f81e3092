package com.mivadex.tgsf.ui.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.lxj.xpopup.photoview.PhotoView
import java.io.File

// Temporary: stands for ShopFragment.kt's image loader, which GraphicAndTextActivity uses while
// ShopFragment opens GraphicAndTextActivity (a cycle); deleted when ShopFragment.kt enters the build.
class ShopFragment {
    class PopupImageLoader : XPopupImageLoader {
        override fun getImageFile(context: Context, uri: Any): File = Glide.with(context).downloadOnly().load(uri).submit().get()

        override fun loadSnapshot(uri: Any, snapshotView: PhotoView, srcView: ImageView?) {}

        override fun loadImage(position: Int, uri: Any, popupView: ImageViewerPopupView, pageCache: PhotoView, progressBar: ProgressBar): View =
            ImageView(popupView.context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                Glide.with(this).load(uri).into(this)
            }
    }
}
