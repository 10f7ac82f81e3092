/*
 * Holds process-wide settings: init stores a context, an enabled flag, a log tag and a
 * shared-preferences name for other code to read.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import com.blankj.utilcode.util.Utils

@SuppressLint("StaticFieldLeak")
object AppGlobals {
    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    var enabled = true
    var defaultLogTag = "androidktx"
    var sharedPrefName = "androidktx"

    /**
     * Defaults are the current field values, so an omitted argument keeps whatever was set before.
     */
    fun init(context: Context, enabled: Boolean = true, defaultLogTag: String = this.defaultLogTag, sharedPrefName: String = this.sharedPrefName){
        this.context = context
        this.enabled = enabled
        this.defaultLogTag = defaultLogTag
        this.sharedPrefName = sharedPrefName

        // Utils.init is only called with an Application context.
        if(context is Application)
            Utils.init(context)
    }
}
