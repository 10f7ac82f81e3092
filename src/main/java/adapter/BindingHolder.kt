package adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The view binding of a list row's view. */
fun <VB : ViewBinding> getBinding(holder: BaseViewHolder, bind: (View) -> VB): VB = bind(holder.itemView)
