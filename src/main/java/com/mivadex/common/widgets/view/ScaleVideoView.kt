/*
 * A TextureView that owns one MediaPlayer and gives it a Surface whenever its texture exists.
 * Callers set the source, call prepareAsync and start playback from the prepared listener. The
 * texture callbacks attach and detach the surface independently of playback. An observer added on
 * attach releases the player when the owning lifecycle is destroyed, and the released flag keeps
 * later surface calls off that player.
 */
package com.mivadex.common.widgets.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewTreeLifecycleOwner

/** Video surface playing one clip with MediaPlayer, scaled to fill the view. */
class ScaleVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs), TextureView.SurfaceTextureListener {
    private val player = MediaPlayer()
    private var playerSurface: Surface? = null
    private var released = false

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

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // A surface left from an earlier texture is released before it is replaced, so only one
        // wraps the player at a time.
        playerSurface?.release()
        playerSurface = Surface(surface)
        if (!released) player.setSurface(playerSurface)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        if (!released) player.setSurface(null)
        playerSurface?.release()
        playerSurface = null
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    // Released when the owner is destroyed: banner pages are detached and re-attached with their player.
    private val releaseOnDestroy = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY && !released) {
            released = true
            player.release()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a lifecycle owner in the view tree no observer is added, and the player is not
        // released by this view.
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.addObserver(releaseOnDestroy)
    }
}
