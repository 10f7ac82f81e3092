package com.mivadex.tgsf.utils

import com.luck.picture.lib.engine.ImageEngine
import com.mivadex.tgsf.widgets.GlideImageEngine

/** The image engine PictureSelector draws its gallery with. */
object GlideEngine {
    fun createGlideEngine(): ImageEngine = GlideImageEngine.getInstance()
}
