/*
 * Opens the CameraX-based capture screen whenever the picture selector asks for the camera, using
 * recording limits fixed at construction. Each call builds a new SimpleCameraX configuration and
 * starts it from the fragment's activity. Images inside the camera screen are loaded with Glide
 * through loadImage.
 */
package com.mivadex.common.widgets.pictureselect

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.luck.lib.camerax.SimpleCameraX
import com.luck.picture.lib.interfaces.OnCameraInterceptListener

class PictureCameraInterceptor(private val maxRecordSeconds: Int, private val minRecordSeconds: Int) :
  OnCameraInterceptListener {
  override fun openCamera(fragment: Fragment, cameraMode: Int, requestCode: Int) {
    val camera = SimpleCameraX.of()
    camera.isAutoRotation(true)
    camera.setCameraMode(cameraMode)
    camera.setVideoFrameRate(25)
    // 1024 * 1024 = 1,048,576 is passed as the video bit rate.
    camera.setVideoBitRate(1024 * 1024)
    camera.isDisplayRecordChangeTime(true)
    camera.isManualFocusCameraPreview(true)
    camera.isZoomCameraPreview(true)
    camera.setRecordVideoMaxSecond(maxRecordSeconds)
    camera.setRecordVideoMinSecond(minRecordSeconds)
    camera.setPermissionDeniedListener(CameraPermissionDeniedListener())
    camera.setImageEngine { context, url, imageView ->
      loadImage(
        context, url, imageView
      )
    }
    camera.start(fragment.requireActivity(), fragment, requestCode)

  }

  companion object {
    private fun loadImage(context: Context, url: String, imageView: ImageView) {
      // Skips the load once the Activity is finishing, since Glide rejects requests for destroyed
      // Activities.
      if (context is Activity && context.isFinishing) {
        return
      }
      val request = Glide.with(context).load(url)
      request.into(imageView)
    }
  }
}
