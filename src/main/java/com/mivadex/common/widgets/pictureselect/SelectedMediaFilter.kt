/*
 * Answers the selector's filter check with true only for a non-null item that equals one in the
 * list given at construction.
 */
package com.mivadex.common.widgets.pictureselect

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnSelectFilterListener

class SelectedMediaFilter(private val originalMediaList: ArrayList<LocalMedia>) : OnSelectFilterListener {
  override fun onSelectFilter(media: LocalMedia?): Boolean = media != null && originalMediaList.contains(media)
}
