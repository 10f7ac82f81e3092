/*
 * Extension functions that set up a RecyclerView around a BaseQuickAdapter: layout managers, click
 * listeners, data edits, header, footer and empty views, dividers, drag reordering, edge effects
 * and item entrance animation. Most helpers act on the adapter already set, so it has to be
 * attached first; some skip quietly through a safe cast, while others use a hard cast and throw
 * for another adapter type. Entrance animation runs from setupSimpleAdapter's
 * onViewAttachedToWindow through applyFullSpan into animateItem, which compares the row's layout
 * position with the adapter's last animated position and passes each animator to
 * startItemAnimation. Once an animator starts, a delayed LAST_POSITION_MSG on the shared
 * animationHandler writes that position back through setLastPosition. Both setLastPosition and
 * getLastPosition use BaseAnimateQuickAdapter's property when they can, and otherwise reach the
 * mLastPosition field by reflection.
 */
package com.mivadex.common.extentions.view

import android.animation.Animator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EdgeEffect
import androidx.annotation.IdRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.animation.TranslateFadeScaleAnimation
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.animation.AlphaInAnimation
import com.chad.library.adapter.base.animation.BaseAnimation
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.mivadex.common.LibApp
import com.mivadex.common.R
import com.mivadex.common.base.adapter.BaseAnimateQuickAdapter
import com.mivadex.common.extentions.dpToPx
import com.mivadex.common.utils.view.RecyclerViewDivider
import java.util.Collections
import reflect.ReflectUtils

/**
 * Shared handler for all adapters, built with the no-argument Handler constructor, so it runs on
 * the looper of the thread that first touches this file's top-level members. It acts only on
 * LAST_POSITION_MSG, where obj carries the adapter and arg1 the position to store as its last
 * animated position.
 */
val animationHandler: Handler = object : Handler() {
    override fun handleMessage(msg: Message) {
        if (msg.what == LAST_POSITION_MSG) {
            val adapter = msg.obj
            // Messages whose obj is not a BaseQuickAdapter are dropped without effect.
            if (adapter != null && adapter is BaseQuickAdapter<*, *>) {
                adapter.setLastPosition(msg.arg1)
            }
        }
    }
}

/**
 * Message code shared by startItemAnimation and animationHandler. Because each new animation start
 * removes pending messages with this code, only the newest queued position update is ever
 * delivered.
 */
const val LAST_POSITION_MSG = 256

/**
 * 扩展函数，获取当前 BaseQuickAdapter 的 mLastPosition。
 *
 * @return 返回 mLastPosition 的值
 */
fun BaseQuickAdapter<*, *>.getLastPosition(): Int {
    // BaseAnimateQuickAdapter exposes the value directly, so reflection is needed only for other
    // adapters.
    if (this is BaseAnimateQuickAdapter) {
        return this.lastPosition
    }
    // The reflected value is turned into an Int through its string form, so the field must print
    // as a plain integer or toInt throws NumberFormatException.
    return ReflectUtils.getFieldValue(this, "mLastPosition").toString().toInt()
}

/**
 * 获取当前 RecyclerView 的布局方向。
 * @return RecyclerView 的布局方向，可能是 HORIZONTAL 或 VERTICAL，或者当 RecyclerView 的布局不是 LinearLayoutManager、GridLayoutManager 或 StaggeredGridLayoutManager 时为 -1。
 */
fun RecyclerView.getOrientation2():Int{
    // 判断 RecyclerView 的布局方向
    return when(val layoutManager = layoutManager) {
        // A RecyclerView with no layout manager, or with a manager not matched below, reports -1
        // rather than an orientation constant.
        null -> -1
        is LinearLayoutManager -> layoutManager.orientation
        is GridLayoutManager -> layoutManager.orientation
        is StaggeredGridLayoutManager -> layoutManager.orientation
        else -> -1
    }
}

/**
 * 使用水平布局管理器
 *
 * @param spanCount 用于GridLayoutManager的行数，默认为0
 * @param staggered 是否使用StaggeredGridLayoutManager，默认为false
 * @return 更新后的RecyclerView对象
 */
fun RecyclerView.useHorizontalLayout(
    spanCount: Int = 0,
    staggered: Boolean = false
): RecyclerView {
    // Each step below replaces the manager set before it, so the last condition that holds wins.
    // For example, spanCount 3 with staggered false ends as a three-row horizontal
    // GridLayoutManager, and staggered true ends as a StaggeredGridLayoutManager that takes
    // spanCount as its row count.
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    // A spanCount of 0 keeps the plain horizontal LinearLayoutManager.
    if (spanCount != 0) {
        layoutManager = GridLayoutManager(context, spanCount, GridLayoutManager.HORIZONTAL, false)
    }

    if (staggered) {
        layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL)
    }

    return this
}

/**
 * 用于设置子项点击监听器
 *
 * @param viewIds 子项视图ID数组
 * @param listener 点击事件监听器
 *
 * @return 返回本身，即 RecyclerView 实例
 */
fun <T> RecyclerView.itemChildClickListener(
    @IdRes viewIds: IntArray,
    listener: (@JvmSuppressWildcards List<T>, View, Int) -> Unit,
): RecyclerView {
    // Nothing is registered when no adapter is set yet. Each id is added so that clicks on those
    // child views reach the listener, which receives the adapter's data cast unchecked to a list
    // of T.
    adapter?.let {
        viewIds.forEach { id ->
            (it as BaseQuickAdapter<*, *>).addChildClickViewIds(id)
        }
        ((adapter as BaseQuickAdapter<*, *>).setOnItemChildClickListener { adapter, view, position ->
            @Suppress("UNCHECKED_CAST")
            listener(adapter.data as MutableList<T>, view, position)
        })
    }
    return this
}

/**
 * 用于设置子项的长按点击事件监听器
 *
 * @param viewIds 要添加点击事件监听器的子项视图ID数组
 * @param listener 点击事件监听器
 */
fun <T> RecyclerView.itemChildLongClickListener(
    @IdRes viewIds: IntArray,
    listener: (@JvmSuppressWildcards List<T>, View, Int) -> Unit,
): RecyclerView {
    // Same flow as itemChildClickListener, but for long presses on the listed child views; with no
    // adapter set this does nothing.
    adapter?.let {
        viewIds.forEach { id ->
            (it as BaseQuickAdapter<*, *>).addChildLongClickViewIds(id)
        }
        ((adapter as BaseQuickAdapter<*, *>).setOnItemChildLongClickListener { adapter, view, position ->
            @Suppress("UNCHECKED_CAST")
            listener(adapter.data as MutableList<T>, view, position)
            // Returning true reports the long press as handled.
            true
        })
    }
    return this
}

/**
 * 用于设置子项点击监听器
 *
 * @param listener 点击事件监听器
 *
 * @return 返回本身，即 RecyclerView 实例
 */
fun <T> RecyclerView.itemClick(
    listener: (@JvmSuppressWildcards List<T>, View, Int) -> Unit,
): RecyclerView {

    // Without an adapter no listener is set; the listener gets the adapter's data cast unchecked
    // to a list of T.
    adapter?.let {
        ((adapter as BaseQuickAdapter<*, *>).setOnItemClickListener { adapter, view, position ->
            @Suppress("UNCHECKED_CAST")
            listener(adapter.data as MutableList<T>, view, position)
        })
    }
    return this
}

/**
 * 用于设置子项的长按点击事件监听器
 *
 * @param listener 点击事件监听器
 *
 * @return 返回本身，即 RecyclerView 实例
 */
fun <T> RecyclerView.itemLongClick(
    listener: (@JvmSuppressWildcards List<T>, View, Int) -> Unit,
): RecyclerView {

    adapter?.let {
        ((adapter as BaseQuickAdapter<*, *>).setOnItemLongClickListener { adapter, view, position ->
            @Suppress("UNCHECKED_CAST")
            listener(adapter.data as MutableList<T>, view, position)
            // Returning true reports the long press as handled.
            true
        })
    }
    return this
}

/**
 * 设置动画
 *
 * @param animation 动画类，默认为 [TranslateFadeScaleAnimation]
 * @param animationFirstOnly 是否只有第一次加载动画，默认为 true
 *
 */
fun RecyclerView.setAnimation(
    animation: BaseAnimation = TranslateFadeScaleAnimation(),
    animationFirstOnly: Boolean = true,
) {
    // For a BaseQuickAdapter, the animation and first-only flag are stored on the adapter, where
    // animateItem reads them. Any other adapter gets the fall_down layout animation on the
    // RecyclerView instead.
    if (adapter is BaseQuickAdapter<*, *>) {
        (adapter as BaseQuickAdapter<*, *>).apply {
            adapterAnimation = animation
            isAnimationFirstOnly = animationFirstOnly
        }
    } else {
        layoutAnimation =
            AnimationUtils.loadLayoutAnimation(context, R.anim.fall_down_layout)
        // Makes the layout animation run on the next layout pass rather than right away.
        scheduleLayoutAnimation()
    }
}

/**
 * 扩展 RecyclerView 的方法，为其设置一个多类型适配器，并支持根据不同的视图类型填充不同的布局资源。
 *
 * @param data 要填充的数据
 * @param itemTypeAndLayout 不同的视图类型与对应布局资源的映射关系
 * @param bindFn 负责填充数据的回调函数，接收两个参数，分别为 BaseViewHolder 和对应的数据实体对象
 */
fun RecyclerView.setMultiItemData(
    data: @JvmSuppressWildcards MutableList<MultiItemEntity>,
    itemTypeAndLayout: Map<Int, Int>,
    bindFn: (BaseViewHolder, MultiItemEntity) -> Unit,
): RecyclerView = apply {
    // Replaces any current adapter. Every map entry ties a view type (key) to a layout resource
    // (value). Unlike setupSimpleAdapter, this adapter does not route attached views through
    // applyFullSpan.
    adapter = object : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
        init {
            itemTypeAndLayout.forEach {
                addItemType(it.key, it.value)
            }
        }

        override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
            bindFn(holder, item)
        }
    }
}

/**
 * 头部、加载更多、底部和空视图在瀑布流中占满整行，其余条目执行动画。
 */
fun BaseQuickAdapter<*,*>.applyFullSpan(holder: BaseViewHolder) {
    // Header, footer, load-more and empty rows get full span only when their layout params belong
    // to a StaggeredGridLayoutManager; under other managers they are left as they are. Those four
    // kinds never reach animateItem, so they neither animate nor move the last animated position.
    // Every other view type is animated.
    when(holder.itemViewType) {
        BaseQuickAdapter.HEADER_VIEW -> {
            val layoutParams = holder.itemView.layoutParams
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.isFullSpan = true
            }
        }
        BaseQuickAdapter.FOOTER_VIEW -> {
            val layoutParams = holder.itemView.layoutParams
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.isFullSpan = true
            }
        }
        BaseQuickAdapter.LOAD_MORE_VIEW -> {
            val layoutParams = holder.itemView.layoutParams
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.isFullSpan = true
            }
        }
        BaseQuickAdapter.EMPTY_VIEW -> {
            val layoutParams = holder.itemView.layoutParams
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.isFullSpan = true
            }
        }
        else -> animateItem(this,holder)
    }
}

/**
 * 清除 RecyclerView 的 Adapter 中所有的 Footer View。
 */
fun RecyclerView.clearFooterViews() {
    (adapter as? BaseQuickAdapter<*, *>)?.removeAllFooterView()
}

/**
 * 清除 RecyclerView 的 Adapter 中所有的头部 View。
 */
fun RecyclerView.clearHeaderViews() {
    (adapter as? BaseQuickAdapter<*, *>)?.removeAllHeaderView()
}

/**
 * 用于移除 RecyclerView 数据集中指定项。
 *
 * 涉及到的技术点：RecyclerView 的扩展函数、RecyclerView 的 Adapter 中的移除方法。
 */
fun <T> RecyclerView.removeItem(item: T) {
    (adapter as? BaseQuickAdapter<T, *>)?.remove(item)
}

/**
 * 移除 RecyclerView 中指定位置的元素。
 *
 * @param position 需要移除的元素的位置。
 *
 */
fun RecyclerView.removeItemAt(position: Int) {
    (adapter as? BaseQuickAdapter<*, *>)?.removeAt(position)
}

/**
 * 从 RecyclerView 中移除所有的空视图。
 * 如果 RecyclerView 的适配器为 null，则不进行任何操作。
 *
 */
fun RecyclerView.removeEmptyView() {
    (adapter as? BaseQuickAdapter<*, *>)?.removeEmptyView()
}

/**
 * 滚动到 RecyclerView 的最后一条数据
 *
 */
fun RecyclerView.scrollToLast() {
    adapter?.let {
        // The check keeps an empty adapter from scrolling to position -1; with 10 rows this
        // scrolls to position 9.
        if (it.itemCount > 0) {
            scrollToPosition(it.itemCount - 1)
        }
    }
}

/**
 * 把指定 position 滚动到最顶部
 *
 * @param position 需要滚动到最顶部的位置
 *
 */
fun RecyclerView.scrollToPositionTop(position: Int) {
    // Only LinearLayoutManager and its subclasses are handled; with any other manager the call
    // does nothing.
    val layoutManager = layoutManager
    if (layoutManager is LinearLayoutManager) {
        // An offset of 0 places the item's start edge at the list's start, so it ends up at the
        // top of a vertical list.
        layoutManager.scrollToPositionWithOffset(position, 0)
    }
}

/**
 * Counterpart of getLastPosition, called by animationHandler and by animateItem when animation is
 * off.
 */
fun BaseQuickAdapter<*, *>.setLastPosition(position: Int) {
    if (this is BaseAnimateQuickAdapter) {
        this.lastPosition = position
        return
    }
    ReflectUtils.setFieldValue(this, "mLastPosition", position)
}

/**
 * 平滑地滚动到 RecyclerView 的最后一条数据。
 */
fun RecyclerView.smoothScrollToLast() {
    adapter?.let {
        // The check keeps an empty adapter from scrolling to position -1.
        if (it.itemCount > 0) {
            smoothScrollToPosition(it.itemCount - 1)
        }
    }
}

/**
 * 启动 Item 动画。
 *
 * @param adapter 指定的 BaseQuickAdapter 实例
 * @param animator 动画属性动画
 * @param position Item 在 RecyclerView 中的位置
 * @param holder Item 的 ViewHolder
 * @param lastPosition 上一个位置索引
 */
fun startItemAnimation(
    adapter: BaseQuickAdapter<*, *>,
    animator: Animator,
    position: Int,
    holder: BaseViewHolder,
    lastPosition: Int
) {
    // In first-only mode the animator is delayed in proportion to how far the row lies past the
    // last animated position. In any other mode it starts at once and the last position is left
    // alone.
    if (adapter.isAnimationFirstOnly) {
        // Read from a resource through the application context and used both for the stagger delay
        // and for how long the position update waits.
        val duration = LibApp.appContext.resources.getInteger(R.integer.window_anim_duration)
        // For example, with a duration of 300, lastPosition 4 and position 7, the delay is 300 × 3
        // × 0.15 = 135 ms, so rows revealed together appear one after another.
        animator.startDelay = (duration * (position - lastPosition) * 0.15).toLong()
        // A listener is added to every animator, so each start of an animator for a row queues its
        // own position update.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                //由于使用Handler，所以加入队列！
                animationHandler.removeMessages(LAST_POSITION_MSG)
                // The update carries holder.layoutPosition as read when the animator starts. It
                // goes on the shared handler, with the adapter as obj.
                val message = animationHandler.obtainMessage(
                    LAST_POSITION_MSG,
                    holder.layoutPosition,
                    0,
                    adapter
                )
                // Because the update waits one duration, rows attached in that time still compare
                // against the older last position. During a fast scroll they all animate, each
                // with a longer delay.
                animationHandler.sendMessageDelayed(message, duration.toLong())
                if (adapter is BaseAnimateQuickAdapter) {
                    // Records that this position has been animated on adapters that track it.
                    adapter.animatedPositions.append(position, true)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
    } else {
        animator.start()
    }
}

/**
 * 扩展函数，设置RecyclerView的适配器数据。
 * @param data 要设置的数据列表。
 */
fun <T> RecyclerView.setNewData(data: @JvmSuppressWildcards MutableList<T>) {
   (adapter as? BaseQuickAdapter<T,*>)?.setNewInstance(data)
}

/**
 * 设置 RecyclerView 使用垂直布局管理器。你可选择普通的 LinearLayoutManager、GridLayoutManager 和 StaggeredGridLayoutManager。
 *
 * @param spanCount 布局中每列的数量。默认值为 0。
 * @param staggered 是否使用 StaggeredGridLayoutManager。默认值为 false。
 * @return 返回扩展后的 RecyclerView 对象。
 */
fun RecyclerView.useVerticalLayout(
    spanCount: Int = 0,
    staggered: Boolean = false
): RecyclerView {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    if (spanCount != 0) {
        // GridLayoutManager with only a span count lays out vertically, so spanCount here means
        // columns.
        layoutManager = GridLayoutManager(context, spanCount)
    }

    if (staggered) {
        // As in the horizontal case, this replaces the earlier manager and uses spanCount as the
        // column count.
        layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
    }

    return this
}

fun animateItem(adapter: BaseQuickAdapter<*, *>, holder: BaseViewHolder) {
    if (adapter.animationEnable) {
        val lastPosition = adapter.getLastPosition()
        // For example, in first-only mode with lastPosition 5, a row at position 6 animates and a
        // row at position 3 does not. With first-only off, every attach animates.
        if (!adapter.isAnimationFirstOnly || holder.layoutPosition > lastPosition) {
            var animation = adapter.adapterAnimation
            // With no animation set on the adapter, a fade-in is used.
            if (animation == null) {
                animation = AlphaInAnimation()
            }
            //根据需求，添加动画效果
            holder.itemView.alpha = 0f
            // Alpha is zeroed first so the view stays hidden through any start delay. The
            // animation's animators must bring alpha back, or the row stays invisible.
            var i = 0
            val animators = animation.animators(holder.itemView)
            while (i < animators.size) {
                startItemAnimation(
                    adapter,
                    animators[i],
                    holder.layoutPosition,
                    holder,
                    lastPosition
                )
                i++
            }
        }
    } else {
        // With animation off, the last position is still advanced to each attached row. If
        // animation is turned on later in first-only mode, only rows beyond those already shown
        // animate.
        adapter.setLastPosition(holder.layoutPosition)
    }
}

/**
 * 将指定数据插入到 RecyclerView 的指定位置。
 *
 * @param position 要插入数据的位置。
 * @param data 需要插入到 RecyclerView 中的数据对象。
 */
fun <T> RecyclerView.addDataAt(position: Int, data: T) {
    (adapter as? BaseQuickAdapter<T,*>)?.addData(position, data)
}

/**
 * 将指定的数据添加到 RecyclerView 中。
 *
 * @param newData 要添加到 RecyclerView 的数据对象。
 */
fun <T> RecyclerView.addData(newData: T) {
    (adapter as? BaseQuickAdapter<T,*>)?.addData(newData)
}

/**
 * Appends the whole collection; does nothing unless the adapter is a BaseQuickAdapter.
 */
fun <T> RecyclerView.addAllData(data: Collection<T>) {
    (adapter as? BaseQuickAdapter<T,*>)?.addData(data)
}

/**
 * 使用指定布局作为 RecyclerView 的空视图。
 *
 * @param layoutId 布局资源 ID
 * @param action 可选的初始化函数
 */
fun RecyclerView.setEmptyViewLayout(
    layoutId: Int,
    action: ((View) -> Unit)? = null,
): RecyclerView = apply {
    // The layout is inflated against this RecyclerView without attaching it, so its root layout
    // params are resolved. It is inflated even when no adapter is set, and then it is simply not
    // used.
    val emptyViewLayout: View = LayoutInflater.from(context).inflate(layoutId, this, false)
    adapter?.let {
        // The optional action runs on the view before it is handed to the adapter as the empty
        // view.
        action?.invoke(emptyViewLayout)
        (it as BaseQuickAdapter<*, *>).setEmptyView(emptyViewLayout)
    }
}

/**
 * 设置 RecyclerView 的空视图，底层以setEmptyView方法实现
 *
 * @param emptyView 空视图
 * @param action 可选的初始化函数
 */
fun RecyclerView.setEmptyView2(
    emptyView: View,
    action: ((View) -> Unit)? = null,
): RecyclerView = apply {
    adapter?.let {
        // The action runs only when an adapter is set, and always before the view is handed over
        // as the empty view.
        action?.invoke(emptyView)
        (it as BaseQuickAdapter<*, *>).setEmptyView(emptyView)
    }
}

/**
 * 用于为 RecyclerView 添加底部 View。
 *
 * @param footer 底部 View
 *
 * @return 当前 RecyclerView
 */
fun RecyclerView.addFooter(footer: View): RecyclerView = apply {
    // With no adapter this does nothing; a set adapter of another type fails the cast.
    adapter?.let {
        (it as BaseQuickAdapter<*, *>).addFooterView(footer)
    }
}

/**
 * 用于为 RecyclerView 添加顶部 View
 *
 * @param header 需要添加的顶部 View
 */
fun RecyclerView.addHeader(header: View): RecyclerView = apply {
    // With no adapter this does nothing; a set adapter of another type fails the cast.
    adapter?.let {
        (it as BaseQuickAdapter<*, *>).addHeaderView(header)
    }
}

/**
 * On Android 12 and later the platform's own stretch overscroll stays in place and nothing
 * changes. Below that, each edge effect is built with the given factor.
 */
fun RecyclerView.applyStretchEdgeEffect(stretchFactor: Int = 1) {
    // 仅在 Android 12 以下设置
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        // 设置边缘拉伸效果
        setEdgeEffectFactory(object : RecyclerView.EdgeEffectFactory() {
            // RecyclerView calls this once for each edge direction it needs an effect for.
            override fun createEdgeEffect(recyclerView: RecyclerView, direction: Int): EdgeEffect {
                return StretchEdgeEffect(recyclerView, stretchFactor, direction, recyclerView.context)
            }
        })
    }
}

/**
 * 设置 RecyclerView 的适配器，根据传入的数据和布局资源 ID
 *
 * @param data 适配器中的数据列表
 * @param layoutId 适配器中的布局资源 ID
 * @param bindFn 绑定数据和 ViewHolder 的方法
 */
fun <T> RecyclerView.setupSimpleAdapter(
    data: @JvmSuppressWildcards ArrayList<T>,
    layoutId: Int,
    bindFn: (BaseViewHolder, T, Int) -> Unit,
): RecyclerView = apply {
    // Replaces any current adapter with one backed by the given list. bindFn receives the holder's
    // layout position, which counts header rows, so with one header the first data item is bound
    // at position 1.
    this@setupSimpleAdapter.adapter = object : BaseQuickAdapter<T, BaseViewHolder>(layoutId, data) {
        override fun convert(holder: BaseViewHolder, item: T) {
            bindFn(holder, item, holder.layoutPosition)
        }

        override fun onViewAttachedToWindow(holder: BaseViewHolder) {
            // Sends every attached view through applyFullSpan, which gives special rows full span
            // in staggered grids and starts entrance animation for the rest.
            applyFullSpan(holder)
        }

    }
}

/**
 * 用于关闭 RecyclerView 的变更动画
 */
fun RecyclerView.disableChangeAnimations() {
    (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
}

/**
 * 用于给 RecyclerView 添加分割线。
 *
 * @param color 分割线颜色
 * @param size 分割线宽度大小
 * @param isDelDefault 是否删除默认分割线
 *
 * @return 返回 RecyclerView 本身，以便进行链式调用
 */
fun RecyclerView.addDivider(
    color: Int = Color.parseColor("#f5f5f5"),
    size: Int = 1f.dpToPx().toInt(),
    isDelDefault: Boolean = true
): RecyclerView {
    // Same orientation lookup as getOrientation2; for an unmatched manager, -1 is passed on to
    // RecyclerViewDivider.
    val orientation = when (layoutManager) {
        is LinearLayoutManager -> (layoutManager as LinearLayoutManager).orientation
        is GridLayoutManager -> (layoutManager as GridLayoutManager).orientation
        is StaggeredGridLayoutManager -> (layoutManager as StaggeredGridLayoutManager).orientation
        else -> -1
    }

    // Removes whichever decoration sits at index 0. Calling this twice leaves one divider: the
    // first call adds A, and the second removes A and adds B.
    if (isDelDefault && itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }

    // The drawable is a size × size rectangle, so the divider is size pixels thick in either
    // orientation.
    addItemDecoration(
        RecyclerViewDivider(context, orientation).apply {
            setDrawable(
                GradientDrawable().apply {
                    setColor(color)
                    shape = GradientDrawable.RECTANGLE
                    setSize(size, size)
                }
            )
        }
    )
    return this
}

/**
 * 为 RecyclerView 开启拖拽功能。
 */
fun RecyclerView.enableItemDrag(
    last: Boolean = false,
    onDragEnd: (() -> Unit)? = null,
) {
    // Each call builds and attaches a new ItemTouchHelper with drag only and no swipe. The
    // callback reads this RecyclerView's adapter rather than its recyclerView parameter.
    val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
        ): Int {
            if (adapter == null) return makeMovementFlags(0, 0)
            // With last set, the final adapter row can neither be dragged nor, in onMove, be a
            // drop target, which keeps it pinned at the end.
            if (last) {
                val position = viewHolder.adapterPosition
                if (position == adapter!!.itemCount - 1) {//最后一个位置不能拖动
                    return makeMovementFlags(0, 0)
                }
            }
            // Grids can drag in all four directions; every other manager, including a horizontal
            // list, drags only up and down.
            return when (recyclerView.layoutManager) {
                is GridLayoutManager -> makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                    0
                )
                else -> makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            }
        }

        // Called after the touch interaction ends and the view settles, so onDragEnd fires once
        // per drag, after the data has been reordered.
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // 在拖拽结束
            onDragEnd?.invoke()
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder,
        ): Boolean {
            if (adapter == null) return false
            // Adapter positions count header rows, while the data list does not, so both are
            // shifted by the header count below.
            val src = viewHolder.adapterPosition
            val dst = target.adapterPosition
            if (last) {
                if (dst == adapter!!.itemCount - 1) {// 最后一个位置不允许目标移动
                    return false
                }
            }
            val quickAdapter = adapter as BaseQuickAdapter<*, *>
            // For example, with one header, src 3 and dst 1 become data indices 2 and 0.
            val from = src - quickAdapter.headerLayoutCount
            val to = dst - quickAdapter.headerLayoutCount
            // Moves starting from or landing on a header, footer or other row outside the data
            // list are refused.
            if (from !in quickAdapter.data.indices || to !in quickAdapter.data.indices) return false
            //交换数据，再通知列表更新
            if (from < to) {
                // Adjacent swaps move the dragged item and shift the rows in between by one. From
                // 2 to 0, swapping 2 with 1 and then 1 with 0 puts the item at 0 and pushes the
                // others down.
                for (i in from until to)
                    Collections.swap(quickAdapter.data, i, i + 1)
            } else {
                for (i in from downTo to + 1)
                    Collections.swap(quickAdapter.data, i, i - 1)
            }
            // Notified with the raw adapter positions, since the RecyclerView's rows include the
            // headers.
            recyclerView.adapter?.notifyItemMoved(src, dst)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    })
    itemTouchHelper.attachToRecyclerView(this)
}

/**
 * 使用Flexbox布局
 *
 * FlexboxLayoutManager 是一个特殊的 RecyclerView.LayoutManager，用于实现类似 Flexbox 布局的功能。
 * 默认使用 FlexWrap.WRAP 表示子元素允许折行。
 * 默认使用 FlexDirection.ROW 表示子元素从左到右排列。
 */
fun RecyclerView.setFlexLayout(
    flexWrap: Int = FlexWrap.WRAP,
    flexDirection: Int = FlexDirection.ROW
): RecyclerView = apply {
    // The manager is configured with wrap and direction before being set on the RecyclerView.
    FlexboxLayoutManager(context).apply {
        setFlexWrap(flexWrap)
        setFlexDirection(flexDirection)
        layoutManager = this
    }
}


/**
 * 扩展函数，用于获取RecyclerView中的数据列表。
 * @return List<Any?> - RecyclerView中的数据列表
 */
fun RecyclerView.getData2(): List<Any?> {
    // Returns the adapter's data list. It fails with an exception when no adapter is set or the
    // adapter is not a BaseQuickAdapter.
    @Suppress("UNCHECKED_CAST")
    return (adapter as BaseQuickAdapter<Any?, BaseViewHolder>).data
}
