/*
 * A RoundedImageView set to oval clipping when it is constructed, so a square avatar shows as a
 * circle.
 */
package com.mivadex.common.widgets

import android.content.Context
import android.util.AttributeSet
import com.makeramen.roundedimageview.RoundedImageView

/** Round avatar picture. */
class AvatarCircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RoundedImageView(context, attrs) {
    init {
        isOval = true
    }
}
