/*
 * Lists the available coupons and reports each pick or un-pick to an OnItemClickListener.
 * Selection comes from two sources: selectedId, given at construction and matched against
 * couponGiveawayRecordId, and the isChoose flag on each coupon. onBindViewHolder writes isChoose
 * from selectedId while that id is non-empty, and clicks write the flag directly. bindChooseState
 * runs at the end of every bind, paints the row from isChoose and attaches the click handler. A
 * click clears selectedId, leaves at most one coupon flagged, calls the listener and rebinds all
 * rows. The listener must be set before rows bind, because a row only gets a click handler when a
 * listener is present.
 */
package com.mivadex.tgsf.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.mivadex.tgsf.bean.SelAvailableCouponListBean
import com.tencent.qcloud.tuikit.timcommon.R

import java.util.ArrayList

/**
 * The adapter writes isChoose on the items of the list it was given, so whoever holds that list
 * sees the flags change.
 */
class NewCouponChooseAdapter(
    private val context: Context,
    private var coupons:ArrayList<SelAvailableCouponListBean.Data>,id:String
) : RecyclerView.Adapter<NewCouponChooseAdapter.ViewHolder>() {

    /**
     * Only setOnItemClickListener assigns this.
     */
    var itemClickListener: OnItemClickListener? = null
        private set
    /**
     * An empty string means no id-driven selection; any other value is compared for equality with
     * couponGiveawayRecordId.
     */
    var selectedId=id
        set

    /**
     * The view is inflated with attachToRoot false, because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(com.mivadex.tgsfkotlin.Unit.R.layout.item_coupon_choose_new, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // couponType "2" shows discountCouponName and "1" shows couponDiscountAmount. Any other
        // type leaves the price text as the reused view had it.
        if (coupons[position].couponType=="2"){
            holder.priceText.setText(coupons[position].discountCouponName)
        }else if (coupons[position].couponType=="1"){
            holder.priceText.setText(coupons[position].couponDiscountAmount)
        }

        holder.explainText.setText(coupons[position].couponName)
        holder.timeText.setText(coupons[position].validityEndTime)
        holder.couponIdText.setText(coupons[position].couponGiveawayRecordId)

        // While selectedId is set, this row's isChoose is overwritten to match it. For example,
        // with selectedId "A" and rows "A" and "B", only A is flagged and painted selected.
        if (selectedId!=""){
            if (selectedId==coupons[position].couponGiveawayRecordId){
                coupons[position].isChoose=true
                Glide.with(context).load(R.drawable.common_check_box_selected).into(holder.checkBox)
                holder.itemContainer.setBackgroundResource(com.mivadex.tgsfkotlin.Unit.R.drawable.bg_item_coupon_choose_xz)
                Glide.with(context).load(com.mivadex.tgsfkotlin.Unit.R.mipmap.bg_wod_yhq).into(holder.backgroundImage)
            }else{
                coupons[position].isChoose=false
                Glide.with(context).load(R.drawable.common_check_box_unselected).into(holder.checkBox)
                holder.itemContainer.setBackgroundResource(com.mivadex.tgsfkotlin.Unit.R.drawable.bg_item_coupon_choose_wxz)
                Glide.with(context).load(com.mivadex.tgsfkotlin.Unit.R.mipmap.bg_wod_yhqgary).into(holder.backgroundImage)
            }
        }else{
            holder.itemContainer.setBackgroundResource(com.mivadex.tgsfkotlin.Unit.R.drawable.bg_item_coupon_choose_wxz)
            Glide.with(context).load(R.drawable.common_check_box_unselected).into(holder.checkBox)
            Glide.with(context).load(com.mivadex.tgsfkotlin.Unit.R.mipmap.bg_wod_yhqgary).into(holder.backgroundImage)
        }

        // 绑定点击事件
        bindChooseState(position,holder)
    }

    /**
     * Runs after onBindViewHolder's own painting, so the final look of a row always follows
     * isChoose.
     */
    @SuppressLint("LogNotTimber")
    fun bindChooseState(position: Int,holder: NewCouponChooseAdapter.ViewHolder) {
        // 更新 UI 以反映选择状态
        if (coupons[position].isChoose) {
            holder.itemContainer.setBackgroundResource(com.mivadex.tgsfkotlin.Unit.R.drawable.bg_item_coupon_choose_xz)
            Glide.with(context).load(com.mivadex.tgsfkotlin.Unit.R.mipmap.bg_wod_yhq).into(holder.backgroundImage)
            Glide.with(context).load(R.drawable.common_check_box_selected).into(holder.checkBox)
        } else {
            holder.itemContainer.setBackgroundResource(com.mivadex.tgsfkotlin.Unit.R.drawable.bg_item_coupon_choose_wxz)
            Glide.with(context).load(R.drawable.common_check_box_unselected).into(holder.checkBox)
            Glide.with(context).load(com.mivadex.tgsfkotlin.Unit.R.mipmap.bg_wod_yhqgary).into(holder.backgroundImage)
        }
        // 点击切换选中状态并通知监听器
        if (itemClickListener!=null){
            holder.itemContainer.setOnClickListener {
                // Tapping the chosen coupon clears every flag and reports false. Tapping any other
                // coupon clears every flag, flags only that one and reports true.
                if (coupons[position].isChoose){
                    for (item in coupons){
                        item.isChoose=false
                    }
                    // selectedId is cleared in both branches, so later binds take their look from
                    // isChoose and not from the id given at construction.
                    selectedId=""
                    itemClickListener?.onCouponSelected(false,coupons[position].couponName,coupons[position].couponGiveawayRecordId,coupons[position].couponType,coupons[position].couponDiscountAmount,coupons[position].couponDiscountRate)
                    // notifyDataSetChanged rebinds every row, so the previously chosen row
                    // repaints as unselected.
                    notifyDataSetChanged()
                }else{
                    for (item in coupons){
                        item.isChoose=false
                    }
                    coupons[position].isChoose=true
                    selectedId=""
                    itemClickListener?.onCouponSelected(true,coupons[position].couponName,coupons[position].couponGiveawayRecordId,coupons[position].couponType,coupons[position].couponDiscountAmount,coupons[position].couponDiscountRate)
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return coupons.size
    }

    /**
     * The views are looked up once when the holder is created and reused on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemContainer: RelativeLayout = itemView.findViewById(com.mivadex.tgsfkotlin.Unit.R.id.item1)
        val backgroundImage: ImageView = itemView.findViewById(com.mivadex.tgsfkotlin.Unit.R.id.imgBJ)
        val priceText: TextView = itemView.findViewById(com.mivadex.tgsfkotlin.Unit.R.id.tvPrice)
        val explainText: TextView = itemView.findViewById(com.mivadex.tgsfkotlin.Unit.R.id.tvExplain)
        val timeText: TextView = itemView.findViewById(com.mivadex.tgsfkotlin.Unit.R.id.tvTime)
        val couponIdText: TextView = itemView.findViewById(com.mivadex.tgsfkotlin.Unit.R.id.tvQBH)
        val checkBox: ImageView = itemView.findViewById(com.mivadex.tgsfkotlin.Unit.R.id.cbUsed)
    }

    /**
     * Passing null stops new binds from attaching a handler. Handlers already attached still
     * toggle the flags but report nothing, because they call through the safe call.
     */
    public fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    /**
     * selected is true for a pick and false for an un-pick. The other values are copied from the
     * tapped coupon.
     */
    interface OnItemClickListener {
        fun onCouponSelected(
            selected: Boolean,
            couponName: String,
            couponId: String,
            couponType: String,
            couponDiscountAmount: String,
            couponDiscountRate: String
        )
    }
}
