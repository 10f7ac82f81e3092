/*
 * Serves fragments and their titles to a ViewPager from two parallel lists that share the same
 * index. The ViewPager is captured only in startUpdate, so until then addFragment and changes to
 * offscreenAllPages leave the page limit alone. setPrimaryItem records the shown fragment, and
 * saveState drops the superclass "state" entry.
 */
package com.mivadex.common.base.adapter

import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
import androidx.viewpager.widget.ViewPager

open class FragmentPagerAdapter<F : Fragment> : androidx.fragment.app.FragmentPagerAdapter {

    open var offscreenAllPages: Boolean = true
        set(value) {
            field = value
            updateOffscreenPageLimit()
        }

    fun updateOffscreenPageLimit() {
        viewPager?.run {
            // For example, 4 fragments with offscreenAllPages set give a limit of 4. When it is
            // off, the limit is 1.
            offscreenPageLimit = if (offscreenAllPages) count else 1
        }
    }

    private val fragments = ArrayList<F>()
    protected val titles = ArrayList<CharSequence>()
    open var currentFragment: F? = null
        protected set
    private var viewPager: ViewPager? = null

    constructor(activity: FragmentActivity) : super(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
    constructor(fragment: Fragment) : super(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
    constructor(fm: FragmentManager) : super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

    @JvmOverloads
    open fun addFragment(fragment: F, title: CharSequence? = null) {
        this.fragments.add(fragment)
        // A null title is stored as an empty string, so titles stays index-aligned with fragments.
        this.titles.add(title ?: "")
        viewPager?.run {
            notifyDataSetChanged()
            offscreenPageLimit = if (offscreenAllPages) count else 1
        }
    }

    /**
     * Class names must match exactly, so subclasses do not match. The first match wins, and a null
     * class or no match gives -1.
     */
    open fun indexOfFragment(clazz: Class<out Fragment>?): Int {
        if (clazz == null) return -1
        fragments.forEachIndexed { index, f ->
            if (clazz.name == f.javaClass.name) {
                return index
            }
        }
        return -1
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): F {
        return fragments[position]
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the fragment's hashCode rather than its position.
        return getItem(position).hashCode().toLong()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun saveState(): Parcelable? {
        val bundle = super.saveState() as? Bundle
        // This overwrites the "state" key of the superclass bundle with null. A non-Bundle or null
        // result is returned as null.
        bundle?.putParcelableArray("state", null)
        return bundle
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        // The cast trusts that obj is a fragment of type F.
        if (currentFragment != obj) {
            currentFragment = obj as F
        }
    }

    override fun startUpdate(container: ViewGroup) {
        super.startUpdate(container)
        // Only ViewPager containers are kept. For them, the page limit is reapplied on every
        // update.
        if (container is ViewPager) {
            viewPager = container
            updateOffscreenPageLimit()
        }
    }
}
