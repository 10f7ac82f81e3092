package com.mivadex.common.widgets.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView

/** Video surface playing one clip with MediaPlayer, scaled to fill the view. */
class ScaleVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs), TextureView.SurfaceTextureListener {
    private val player = MediaPlayer()

    init {
        surfaceTextureListener = this
    }

    @Throws(java.io.IOException::class)
    fun setDataSource(path: String) = player.setDataSource(path)

    fun prepareAsync(listener: MediaPlayer.OnPreparedListener) {
        player.setOnPreparedListener(listener)
        player.prepareAsync()
    }

    fun isPlaying() = player.isPlaying

    fun start() = player.start()

    fun pause() = player.pause()

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = player.setSurface(Surface(surface))

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        player.setSurface(null)
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
