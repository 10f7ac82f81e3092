// Stand-in for ViewBindingKTX (not served by any registry here): only the members this app calls.
package com.dylanc.viewbinding.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** Inflates the ViewBinding named as a type argument of the owner's class or a superclass. */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateWithGeneric(owner: Any, inflater: LayoutInflater, parent: ViewGroup? = null): VB {
    var type: Class<*>? = owner.javaClass
    while (type != null) {
        (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
            if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) {
                return if (parent == null) it.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
                else it.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, parent, false) as VB
            }
        }
        type = type.superclass
    }
    throw IllegalArgumentException("No ViewBinding type argument on ${owner.javaClass.name}")
}
