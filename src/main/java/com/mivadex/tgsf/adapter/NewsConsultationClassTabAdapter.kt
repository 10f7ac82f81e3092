/*
 * Renders a list of category tabs and styles each one as checked or unchecked from the entry's
 * isCheck flag. Clicks go to an optional listener. Selection state lives in the shared data list.
 * A click clears every flag, sets the clicked entry's flag, then reports the position and id. The
 * adapter does not call a notify method itself, so the tabs only restyle when the caller refreshes
 * the list. The listener must be set before rows are bound, because a click handler is attached
 * only when a listener exists at bind time.
 */
package com.mivadex.tgsf.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivadex.tgsf.bean.NewsConsultationTypeListBean
import com.mivadex.tgsfkotlin.Unit.R
import app.ext.singleClick

class NewsConsultationClassTabAdapter(
    val context: Context,
    var data: ArrayList<NewsConsultationTypeListBean.Data>
) :
    RecyclerView.Adapter<NewsConsultationClassTabAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var item: NewsConsultationTypeListBean.Data = data[position]
        //获取控件,设置需要展示的数据
        holder.getTabName().text = item.name

        // The isCheck branch below sets the same background and colour, so this position-0 styling
        // is always overwritten and the flag alone decides how the tab looks.
        if (position == 0) {
            holder.getTabName().setBackgroundResource(R.drawable.bg_class_tab_checked)
            holder.getTabName()
                .setTextColor(context.resources!!.getColor(R.color.im_class_tab_checked))
        } else {
            holder.getTabName().setBackgroundResource(R.drawable.bg_class_tab_uncheck)
            holder.getTabName()
                .setTextColor(context.resources!!.getColor(R.color.im_class_tab_uncheck))
        }

        if (item.isCheck) {
            holder.getTabName().setBackgroundResource(R.drawable.bg_class_tab_checked)
            holder.getTabName()
                .setTextColor(context.resources!!.getColor(R.color.im_class_tab_checked))
        } else {
            holder.getTabName().setBackgroundResource(R.drawable.bg_class_tab_uncheck)
            holder.getTabName()
                .setTextColor(context.resources!!.getColor(R.color.im_class_tab_uncheck))
        }
        // When no listener is set at bind time, the row gets no click handler at all.
        if (onItemClickListener != null) {
            holder.itemView.singleClick {
                val size = data.size
                // The loop uses the position captured at bind. With 3 tabs and a click on position
                // 1, the flags become false, true, false.
                for (index in 0 until size) {
                    data[index].isCheck = false
                    if (index == position) {
                        //设置选中状态为选中
                        data[index].isCheck = true
                    }
                }
                // The listener is called after the flags change, so it can read the new selection
                // from data before refreshing.
                onItemClickListener?.onItemClick(holder.itemView, position, item.id)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //绑定视图
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_class_tab, parent, false)

        //返回视图
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        //得到需要展示的列表数量
        return data.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        /**
         * The view is looked up once per holder in init rather than on every bind.
         */
        private var tabName: TextView

        init {
            //维护内部的控件
            tabName = itemView!!.findViewById(R.id.tvTabName)
        }

        //获取控件
        fun getTabName(): TextView {
            return tabName
        }
    }


    /**
     * Null by default, which leaves rows bound before a listener is set unclickable.
     */
    private var onItemClickListener: OnItemClickListener? = null

    //点击单个列表时的回调
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, id: String)
    }

    //开放公用方法供给外部调用维护
    fun getOnItemClickListener(): OnItemClickListener? {
        return onItemClickListener
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }
}
