package com.mivadex.common.utils.view

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/** Divider between list rows; a list with no orientation (-1) gets vertical dividers. */
class RecyclerViewDivider(context: Context, orientation: Int) :
    DividerItemDecoration(context, if (orientation == RecyclerView.HORIZONTAL) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL)
