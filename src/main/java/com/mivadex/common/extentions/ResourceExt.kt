/*
 * These are resource lookups. Strings and colors resolve against LibApp.appContext, while color
 * state lists and drawables use the given Context or the View's context. The compat calls go
 * through ContextCompat.
 */
package com.mivadex.common.extentions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.mivadex.common.LibApp

fun getString(@StringRes id: Int): String = LibApp.appContext.getString(id)

fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(LibApp.appContext, id)

fun Context.getColorStateListCompat(@ColorRes id: Int): ColorStateList? = ContextCompat.getColorStateList(this, id)

fun View.getDrawableResource(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)
