/*
 * Anchors a drawable's bounds at 0,0 with the given size and returns the same drawable for
 * chaining.
 */
package com.mivadex.common.extentions

import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * 设置绘制边界
 * @param size 尺寸
 */
fun Drawable.setSquareBounds(size: Int): Drawable {
    this.setBounds(Rect(0, 0, size, size))
    return this
}

fun Drawable.setBounds(width: Int, height: Int): Drawable {
    this.setBounds(Rect(0, 0, width, height))
    return this
}
