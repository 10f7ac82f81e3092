/*
 * Lazily inflates the dialog's view binding through VB's static inflate(LayoutInflater) and sets
 * its root as content view.
 */
package com.dylanc.viewbinding

import android.app.Dialog
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

inline fun <reified VB : ViewBinding> Dialog.binding() =
    lazy(LazyThreadSafetyMode.NONE) {
        (VB::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB).apply { setContentView(root) }
    }
