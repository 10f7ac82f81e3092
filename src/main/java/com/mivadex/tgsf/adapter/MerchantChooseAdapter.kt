/*
 * Shows a single-choice list of merchants, each row with an avatar, a name, and a type label and
 * description picked by the item's type code. The selection lives in the isChoose flags of the
 * data list, not in the adapter. Tapping a row calls selectItem, which rewrites every flag so only
 * that row is chosen, refreshes the old and new rows, and reports the pick through the listener's
 * onSelectWithEasePay. Tapping the tvUsed label instead reports the item through onSelect and
 * leaves the selection unchanged.
 */
package com.mivadex.tgsf.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mivadex.tgsf.bean.AppProductMerchantListBean
import com.mivadex.tgsfkotlin.Unit.R

class MerchantChooseAdapter(
    val context: Context,
    var data: ArrayList<AppProductMerchantListBean.Data>,
    var id: String
) :
    RecyclerView.Adapter<MerchantChooseAdapter.ViewHolder>() {

    // 声明列表项点击的监听器成员变量;
    var listener: ItemSelectListener? = null

    /**
     * Looks up every child view once when the holder is created, so binding only sets contents.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemLayout: RelativeLayout = itemView.findViewById(R.id.item1)
        val imgChoose: ImageView = itemView.findViewById(R.id.imgChoose)
        val imgMerchant: ImageView = itemView.findViewById(R.id.imgMerchant)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvDes: TextView = itemView.findViewById(R.id.tvDes)
        val tvUsed: TextView = itemView.findViewById(R.id.tvUsed)
        val tvType: TextView = itemView.findViewById(R.id.tvType)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_merchant_choose, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        Glide.with(context)
            .load(item.avatar)
            .placeholder(R.mipmap.short_pic) // 占位图
            .error(R.mipmap.short_pic) // 加载错误图
            .centerCrop()
            .into(holder.imgMerchant)

        holder.tvName.text = item.name
        // Type "2" shows expertiseAreas and "4" blanks the description. Any other code, including
        // an unknown one, falls to the else branch and shows description.
        when (item.type) {
            "2" -> {
                holder.tvDes.text = item.expertiseAreas
                holder.tvType.text = "律师"
                holder.tvUsed.text = "商户介绍"
            }

            "4" -> {
                // Cleared explicitly because the holder may be recycled from a row that showed
                // text.
                holder.tvDes.text = ""
                holder.tvType.text = "企业法律服务"
                holder.tvUsed.text = "商户介绍"
            }

            else -> {
                holder.tvDes.text = item.description
                holder.tvType.text = "律师事务所"
                holder.tvUsed.text = "商户介绍"
            }
        }
        updateCheckBox(holder, item.isChoose)

        // 点击item出发，进而点击check触发
        holder.itemView.setOnClickListener {
            // Uses the position captured at bind time, so the tap refers to the row as it was last
            // bound.
            selectItem(position)
        }

        // 点击后触发
        holder.tvUsed.setOnClickListener {
            listener?.onSelect(item.name, item.id, item.type)
        }
    }

    override fun getItemCount() = data.size

    /**
     * Does nothing when the row is already chosen, so a repeat tap neither refreshes rows nor
     * fires the listener. Otherwise the previous choice is found before the flags are rewritten.
     * For example, choosing row 3 while row 1 was chosen clears 1, sets 3 and refreshes both rows.
     * With no prior choice (-1), only row 3 is refreshed.
     */
    fun selectItem(position: Int) {
        if (!data[position].isChoose) {
            val lastCheck = data.indexOfFirst { it.isChoose }
            data.forEachIndexed { index, item ->
                item.isChoose = index == position
            }
            if (lastCheck != -1) {
                notifyItemChanged(lastCheck)
            }
            notifyItemChanged(position)

            // 通过其他方法，传出数值
            val item = data[position]
            listener?.onSelectWithEasePay(item.name, item.id, item.type, item.isOpenEasePay)
        }
    }

    /**
     * Sets both the row background and the check icon, so the chosen state shows whether it came
     * from the data or from a tap.
     */
    fun updateCheckBox(holder: ViewHolder, isChoose: Boolean) {
        if (isChoose) {
            holder.itemLayout.setBackgroundResource(R.drawable.bg_item_merchant_choose_ed)
            Glide.with(context)
                .load(com.tencent.qcloud.tuikit.timcommon.R.drawable.common_check_box_selected)
                .into(holder.imgChoose)
        } else {
            holder.itemLayout.setBackgroundResource(R.drawable.bg_item_merchant_choose_un)
            Glide.with(context)
                .load(com.tencent.qcloud.tuikit.timcommon.R.drawable.common_check_box_unselected)
                .into(holder.imgChoose)
        }
    }

    /**
     * Passing null stops both callbacks, but a tap still changes the selection.
     */
    fun setOnItemClickListener(listener: ItemSelectListener?) {
        this.listener = listener
    }

    interface ItemSelectListener {
        fun onSelect(name: String, id: String, type: String)
        fun onSelectWithEasePay(name: String, id: String, type: String, openEasePay: String)
    }

}
