/*
 * Works out how many more pictures or videos may still be picked, from the adapter's items and the
 * media list chosen before.
 */
package com.mivadex.common.widgets.pictureselect

import logging.Logger
import com.luck.picture.lib.entity.LocalMedia
import com.mivadex.common.bean.LocalMediaBean

object MaxSelectNumCalculator {

    /**
     * 计算可以选择的图片/视频数
     * @return maxSelectNum - (viewType 不为 0 的元素个数 - originalMediaList 元素个数)
     */
    fun calculateMaxSelectNum(
        adapter: GridImageQuickAdapter,
        maxSelectNum: Int,
        originalMediaList: ArrayList<LocalMedia>
    ): Int {
        val itemCount = adapter.data.count { it.viewType != 0 }

        // Example: maxSelectNum 9, five items with non-zero viewType and 2 original entries gives
        // 9 - (5 - 2) = 6.
        val maxNum = maxSelectNum - (itemCount - originalMediaList.size)
        Logger.info("getMaxSelectNum = $maxNum")
        return maxNum
    }

}
