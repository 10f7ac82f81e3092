/*
 * Turns a PictureSelector result Intent into a single file path. It takes the first selected item
 * and picks its cropped, compressed or original path. Wherever a piece is missing, it returns an
 * empty string and never null.
 */
package media

import android.content.Intent
import android.text.TextUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

/**
 * 统一从 PictureSelector 的 LocalMedia 解析「最终路径」。
 */
object MediaPathResolver {

    /**
     * 优先级：裁剪后 → 压缩后 → 原图。
     */
    fun getFinalPath(media: LocalMedia): String {
        return when {
            // An item that is both cropped and compressed falls through to compressPath, so the
            // compressed file wins.
            media.isCut && !media.isCompressed -> media.cutPath ?: ""
            media.isCompressed -> media.compressPath ?: ""
            else -> media.path ?: ""
        }
    }

    /**
     * 从 data 里取首张图路径；无数据、空列表或 path 为空时返回 ""。
     */
    fun getPathFromIntent(data: Intent?): String {
        if (data == null) return ""
        val list = PictureSelector.obtainSelectorList(data) ?: return ""
        if (list.isEmpty()) return ""
        val media = list[0] ?: return ""
        // An item with an empty original path gives "" even when a crop or compressed path is set.
        if (TextUtils.isEmpty(media.path)) return ""
        return getFinalPath(media)
    }
}
