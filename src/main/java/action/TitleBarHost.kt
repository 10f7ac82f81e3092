/*
 * Default methods that read and set the left and right titles and icons of the bar returned by
 * getTitleBar. Each one does nothing, or returns null, when that bar is null. The resource-id
 * overloads first resolve the string or drawable with the bar's context, so a null bar passes null
 * on.
 */
package action

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/** The title bar of a screen: its texts and icons, and its clicks. */
interface TitleBarHost : OnTitleBarListener {
    fun getTitleBar(): TitleBar?

    /** The first TitleBar in the view tree, if any. */
    fun createTitleBar(contentView: ViewGroup?): TitleBar? {
        // Searches depth-first in child order, so a TitleBar nested in an earlier child wins over
        // one in a later sibling. A null contentView skips the loop and gives null.
        for (i in 0 until (contentView?.childCount ?: 0)) {
            val child = contentView!!.getChildAt(i)
            if (child is TitleBar) return child
            if (child is ViewGroup) createTitleBar(child)?.let { return it }
        }
        return null
    }

    fun setLeftTitle(id: Int) = setLeftTitle(getTitleBar()?.context?.getString(id))

    fun setLeftTitle(sequence: CharSequence?) {
        getTitleBar()?.setLeftTitle(sequence)
    }

    fun getLeftTitle(): CharSequence? = getTitleBar()?.leftTitle

    fun setRightTitle(id: Int) = setRightTitle(getTitleBar()?.context?.getString(id))

    fun setRightTitle(sequence: CharSequence?) {
        getTitleBar()?.setRightTitle(sequence)
    }

    fun getRightTitle(): CharSequence? = getTitleBar()?.rightTitle

    fun setLeftIcon(id: Int) = setLeftIcon(getTitleBar()?.let { ContextCompat.getDrawable(it.context, id) })

    fun setLeftIcon(drawable: Drawable?) {
        getTitleBar()?.setLeftIcon(drawable)
    }

    fun getLeftIcon(): Drawable? = getTitleBar()?.leftIcon

    fun setRightIcon(id: Int) = setRightIcon(getTitleBar()?.let { ContextCompat.getDrawable(it.context, id) })

    fun setRightIcon(drawable: Drawable?) {
        getTitleBar()?.setRightIcon(drawable)
    }

    fun getRightIcon(): Drawable? = getTitleBar()?.rightIcon
}
