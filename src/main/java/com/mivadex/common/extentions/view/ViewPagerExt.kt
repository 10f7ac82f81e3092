/*
 * Extension functions that set up ViewPager and ViewPager2 in place and return the same pager, so
 * calls can be chained. The style functions combine padding, disabled clipping and a page
 * transformer, so the neighbouring pages show beside the current one. The adapter functions wrap
 * either a view-building lambda or a fixed fragment list in an anonymous adapter. Title lists are
 * indexed by page position, so they need an entry for every page.
 */
package com.mivadex.common.extentions.view

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mivadex.common.extentions.dpToPx

//======================ViewPager扩展方法======================

fun ViewPager.setCardPagerStyle(pageMargin:Int = 30.dpToPx(), padding:Int = 45.dpToPx()):ViewPager{
    // The false argument keeps the normal drawing order, and the transformer is built from the
    // pager's own context.
    setPageTransformer(false, CardPagerTransformer(this.context))
    setPageMargin(pageMargin)
    // With padding clipping off, the neighbouring pages draw inside the padding, so with the
    // default 45dp a strip of each neighbour appears.
    setClipToPadding(false)
    setPadding(padding, padding, padding, padding)
    return this
}

//======================ViewPager2扩展方法======================

fun ViewPager2.setCardPager2Style(margin:Int = 10.dpToPx(), padding:Int = 45.dpToPx(),
    translation:Int = 150.dpToPx(), offsetFactor:Float = 0.3f):ViewPager2{
    // Orientation is passed to the transformer as a value, so changing it after this call leaves
    // the transformer with the old one.
    setPageTransformer(CardPager2Transformer(context,orientation,translation,offsetFactor,margin))
    setClipToPadding(false)
    setClipChildren(false)//在父视图中禁用剪辑，这样你容易看到剩余的页面
    setPadding(padding,padding,padding,padding)
    return  this
}



//======================简单页面适配器======================
fun ViewPager.setPageAdapter(
    count:Int,
    bindView:(parent: ViewGroup,position:Int)-> View,
    titles:List<String>? = null
):ViewPager {
    // bindView builds each page when it is needed and destroyItem removes it again; the view
    // itself is the page key, which is why isViewFromObject compares with ==.
    adapter =object :PagerAdapter(){

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount()= count

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = bindView(container, position)
            container.addView(view)
            return view
        }

        // Without titles every page title is null; a titles list shorter than count throws for the
        // missing positions.
        override fun getPageTitle(position: Int) = titles?.get(position)

        override fun isViewFromObject(v: View, p: Any) = v == p
    }
    return this
}

fun ViewPager.setFragmentAdapter(
    fm: FragmentManager,
    fragments:List<Fragment>,
    titles:List<String>? = null):ViewPager {
    adapter = object :FragmentPagerAdapter(fm){
        override fun getCount() =  fragments.size
        override fun getPageTitle(position: Int) = titles?.get(position)
        override fun getItem(position: Int) = fragments[position]
        // When super returns a Bundle, its "state" entry is set to null before the Bundle is
        // returned; any other result comes back as null.
        override fun saveState(): Parcelable? {
            val bundle = super.saveState() as? Bundle
            bundle?.putParcelableArray("state", null)
            return bundle
        }
    }
    return this
}
//======================Fragment适配器======================
fun ViewPager2.setFragmentStateAdapter(frag: Fragment, fragments:List<Fragment>):ViewPager2 {
    // Every page stays alive because the limit equals the list size; an empty list gives 0, which
    // ViewPager2 rejects.
    offscreenPageLimit = fragments.size//实际开发中，ViewPager2的item不建议设置过多
    adapter = object : FragmentStateAdapter(frag) {
        override fun createFragment(position: Int): Fragment = fragments[position]
        override fun getItemCount(): Int  = fragments.size
    }
    return this
}
fun ViewPager2.setFragmentStateAdapter(act: FragmentActivity, fragments:List<Fragment>):ViewPager2 {
    offscreenPageLimit = fragments.size//实际开发中，ViewPager2的item不建议设置过多
    adapter = object : FragmentStateAdapter(act) {
        override fun createFragment(position: Int): Fragment = fragments[position]
        override fun getItemCount(): Int  = fragments.size
    }
    return this
}

//======================TabLayout绑定======================

fun ViewPager2.attachTabTitles(tabLayout: TabLayout,titles:List<String>):ViewPager2{
    // The mediator sets each tab's text by position, and attach() builds the tabs.
    TabLayoutMediator(tabLayout,this){tab,position->
        tab.text=titles[position]
    }.attach()
    return this
}
