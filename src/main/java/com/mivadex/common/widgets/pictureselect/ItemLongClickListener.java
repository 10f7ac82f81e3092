/*
 * Callback for a long press on a RecyclerView item, given its holder, its position and the pressed
 * view.
 */
package com.mivadex.common.widgets.pictureselect;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position, View v);
}
