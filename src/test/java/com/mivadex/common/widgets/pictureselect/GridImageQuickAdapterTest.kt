package com.mivadex.common.widgets.pictureselect

import androidx.recyclerview.widget.RecyclerView
import com.mivadex.common.LibApp
import com.mivadex.common.bean.LocalMediaBean
import com.mivadex.common.widgets.pictureselect.GridImageQuickAdapter.Companion.TYPE_CAMERA
import com.mivadex.common.widgets.pictureselect.GridImageQuickAdapter.Companion.TYPE_PICTURE
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LibApp::class)
class GridImageQuickAdapterTest {
    private fun photos(n: Int) = List(n) { LocalMediaBean(viewType = TYPE_PICTURE) }

    /** The grid after adding, as types, and the row count that its notifications announce, as a RecyclerView counts them. */
    private fun add(start: List<LocalMediaBean>, added: Int): Pair<String, Int> {
        val adapter = GridImageQuickAdapter(ArrayList(start)) {}
        var rows = adapter.itemCount
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { rows = adapter.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows -= itemCount }
        })
        adapter.addData(photos(added))
        return adapter.data.joinToString("") { if (it.viewType == TYPE_CAMERA) "+" else "p" } to rows
    }

    @Test
    fun addingPhotosKeepsTheLimitTheAddButtonAndTheRows() {
        // Eight photos and no button: the ninth fills the grid, with no button after it.
        assertEquals("ppppppppp" to 9, add(photos(8), 1))
        // Three photos and no button: two more leave room, so the button comes back.
        assertEquals("ppppp+" to 6, add(photos(3), 2))
        // Four photos and the button: six more fill the five free slots and the button goes.
        assertEquals("ppppppppp" to 9, add(photos(4) + LocalMediaBean(), 6))
    }
}
