/*
 * Shows the seven-step progress timeline of one case order. onCreate reads the order number from
 * the launching intent and calls loadCaseProgress, which POSTs that number to the case-progress
 * endpoint through OkHttpUtils. On success the callback reverses the seven returned entries and
 * picks the current step as the last one whose status is 1. It then redraws every step icon,
 * connector image and label through Glide and the view binding. orderNo is the only state shared
 * between onCreate and the request, so it must be set before loadCaseProgress runs, as onCreate
 * does; error and failure callbacks only show a toast and leave the views as the layout defines
 * them.
 */
package com.mivadex.tgsf.ui

import android.annotation.SuppressLint
import android.os.Bundle

import com.bumptech.glide.Glide
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.OrderCaseProgressListBean
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityCaseProgressBinding

import app.api.ApiUrls

import http.HttpCallback

import app.util.ToastUtil

/**
 * Screen bound to ActivityCaseProgressBinding through BaseActivity; all drawing happens in the
 * request callback. Step icons are numbered in reverse of the step order: step j of the reversed
 * list is drawn on img(7 − j), so step 0 (梳理案情) is img7 and step 6 (结案) is img1. img11 to img66
 * are the connector images, where imgNN sits beside icon imgN.
 */
class CaseProgressActivity : BaseActivity<ActivityCaseProgressBinding>() {

    /**
     * Holds the intent key that callers use to pass the order number into this screen.
     */
    companion object {
        /**
         * The value stored under this key must be a String; onCreate casts it directly to String.
         */
        const val INTENT_KEY_ORDER_NO = "intent_key_order_no"
    }

    /**
     * Order number sent as the only request parameter. It stays empty until onCreate copies it
     * from the intent, and loadCaseProgress posts whatever value it holds when called.
     */
    var orderNo = ""

    /**
     * Suppresses the lint warning about building setText values by concatenation.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Base setup runs before the intent is read and the request is started, so the binding
        // used later in the callback belongs to an already created activity.
        super.onCreate(savedInstanceState)
        // The cast to non-null String throws if the extra is absent, because getStringExtra then
        // returns null; callers must put INTENT_KEY_ORDER_NO when starting this activity.
        orderNo = intent.getStringExtra(INTENT_KEY_ORDER_NO) as String
        // Starts the single network load of this screen; nothing is drawn from data until its
        // success callback runs.
        loadCaseProgress()
    }

    /**
     * 数据渲染
     */
    fun loadCaseProgress() {
        // Builds a POST to ApiUrls.orderCaseProgressListUrl, tags it with this activity, and adds
        // orderNo as its only parameter before OkHttpUtils.build sends it with the callback below.
        val mParams = OkHttpUtils.RequestParams(
            ApiUrls.orderCaseProgressListUrl,
            "POST"
        )
            .tag(this)
            .addParam("orderNo", orderNo)
        //发起请求
        OkHttpUtils.build(mParams, object : HttpCallback<OrderCaseProgressListBean> {
            // Same lint suppression as onCreate, needed here because the labels below are built by
            // joining the step name, two spaces and the execute time.
            @SuppressLint("SetTextI18n")
            override fun onSuccess(bean: OrderCaseProgressListBean) {
                // The branches below read indexes 0 to 6 of this list directly, so the server
                // response is expected to hold at least seven entries; any entry past index 6 is
                // never read.
                val d = bean.data
                // data1 is the first seven server entries in reverse order, so data1[i] equals d[6
                // − i]. For example d[6] becomes data1[0] and feeds the 梳理案情 label, and d[0]
                // becomes data1[6] and feeds the 结案 label. Every read after this point uses data1,
                // never d.
                val data1 = ArrayList<OrderCaseProgressListBean.Data>()
                // The seven adds give data1 exactly seven elements, which keeps every index the
                // when branches use in range.
                data1.add(d[6])
                data1.add(d[5])
                data1.add(d[4])
                data1.add(d[3])
                data1.add(d[2])
                data1.add(d[1])
                data1.add(d[0])
                // Index of the current step, kept as a String so the when below can match it
                // against "0" to "6". It stays "0" if no entry has status 1, so the first step is
                // then shown as current.
                var status = "0"
                // Scans all seven entries, and each later match overwrites the earlier one, so the
                // highest index with status 1 wins. Example: statuses [1,1,1,0,0,0,0] give "2";
                // [1,0,1,0,0,0,0] also give "2"; all zeros leave "0".
                for (i in data1.indices) {
                    // Only status exactly 1 counts; any other value, including 2 or more, is
                    // treated the same as 0.
                    if (data1[i].status == 1) {
                        status = i.toString()
                    }
                }
                // Since data1 has exactly seven elements, status is one of "0" to "6" and each
                // value has a branch. For current step k, icon img(7 − k) gets
                // icon_case_progress_s, icons of earlier steps (img(8 − k) to img7) get _k, and
                // icons of later steps get _h. Connector imgNN gets _st when N ≥ 7 − k, else _ht.
                // Example k = 3: img4 is _s, img5 to img7 _k, img1 to img3 _h, img44 to img66 _st,
                // img11 to img33 _ht.
                when (status) {
                    //1  受理案情时间
                    "0" -> {
                        //图标
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_h)
                            .into(binding.img1)
                        // In step 0 every connector gets _ht and every icon except img7 gets _h,
                        // because no step before the first exists.
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_ht)
                            .into(binding.img11)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_h)
                            .into(binding.img2)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_ht)
                            .into(binding.img22)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_h)
                            .into(binding.img3)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_ht)
                            .into(binding.img33)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_h)
                            .into(binding.img4)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_ht)
                            .into(binding.img44)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_h)
                            .into(binding.img5)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_ht)
                            .into(binding.img55)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_h)
                            .into(binding.img6)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_ht)
                            .into(binding.img66)
                        // img7 is the icon of step 0, so here it is the only one drawn with the
                        // current-step resource _s.
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_s)
                            .into(binding.img7)

                        //字体
                        binding.tvSLAQ.setBackgroundResource(R.drawable.bg_case_progress_choose)
                        // Only the current label gets the bg_case_progress_choose background and
                        // the colorPrimary text; the six other labels keep their layout defaults
                        // in this branch.
                        binding.tvSLAQ.setTextColor(resources.getColor(R.color.colorPrimary))
                        // Each step label reads step name, two spaces, then executeTime, inserted
                        // through string concatenation. tvCaseProgressNow and tvTimeNow then
                        // repeat the current step's name and time as a summary.
                        binding.tvSLAQ.text = "梳理案情" + "  " + data1[0].executeTime
                        binding.tvCaseProgressNow.text = "梳理案情"
                        // The summary time is executeTime alone, turned to text with toString and
                        // without the step name.
                        binding.tvTimeNow.text = data1[0].executeTime.toString()
                    }
                    //2  签定合同时间
                    "1" -> {
                        //图标
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_h)
                            .into(binding.img1)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_ht)
                            .into(binding.img11)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_h)
                            .into(binding.img2)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_ht)
                            .into(binding.img22)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_h)
                            .into(binding.img3)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_ht)
                            .into(binding.img33)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_h)
                            .into(binding.img4)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_ht)
                            .into(binding.img44)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_h)
                            .into(binding.img5)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_ht)
                            .into(binding.img55)
                        // For k = 1 the current icon is img6, so img66 is the only connector set
                        // to _st and img7, step 0, is marked done with _k.
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_s)
                            .into(binding.img6)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_st)
                            .into(binding.img66)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_k)
                            .into(binding.img7)

                        //字体
                        binding.tvQDHT.setBackgroundResource(R.drawable.bg_case_progress_choose)
                        binding.tvQDHT.setTextColor(resources.getColor(R.color.colorPrimary))
                        // Earlier labels get black text and their time filled in, but their
                        // background is not set here; only the current label gets the choose
                        // background.
                        binding.tvSLAQ.setTextColor(resources.getColor(R.color.black))
                        binding.tvSLAQ.text = "梳理案情" + "  " + data1[0].executeTime
                        binding.tvQDHT.text = "签订合同" + "  " + data1[1].executeTime
                        binding.tvCaseProgressNow.text = "签订合同"
                        // The summary shows data1[1], the entry for 签订合同.
                        binding.tvTimeNow.text = data1[1].executeTime.toString()
                    }
                    //3  已立案时间
                    "2" -> {
                        //图标
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_h)
                            .into(binding.img1)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_ht)
                            .into(binding.img11)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_h)
                            .into(binding.img2)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_ht)
                            .into(binding.img22)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_h)
                            .into(binding.img3)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_ht)
                            .into(binding.img33)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_h)
                            .into(binding.img4)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_ht)
                            .into(binding.img44)
                        // For k = 2 the current icon is img5; img6 and img7 become _k, and
                        // connectors img55 and img66 become _st.
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_s)
                            .into(binding.img5)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_st)
                            .into(binding.img55)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_k)
                            .into(binding.img6)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_st)
                            .into(binding.img66)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_k)
                            .into(binding.img7)
                        //字体

                        binding.tvYLA.setBackgroundResource(R.drawable.bg_case_progress_choose)
                        binding.tvYLA.setTextColor(resources.getColor(R.color.colorPrimary))
                        // Both earlier labels, tvSLAQ and tvQDHT, are switched to black text so
                        // only tvYLA carries colorPrimary.
                        binding.tvSLAQ.setTextColor(resources.getColor(R.color.black))
                        binding.tvQDHT.setTextColor(resources.getColor(R.color.black))
                        binding.tvSLAQ.text = "梳理案情" + "  " + data1[0].executeTime
                        binding.tvQDHT.text = "签订合同" + "  " + data1[1].executeTime
                        binding.tvYLA.text = "已立案" + "  " + data1[2].executeTime
                        binding.tvCaseProgressNow.text = "已立案"
                        // The summary time comes from data1[2], the same entry whose time is on
                        // the tvYLA label.
                        binding.tvTimeNow.text = data1[2].executeTime.toString()
                    }
                    //4  诉前调解时间
                    "3" -> {
                        //图标
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_h)
                            .into(binding.img1)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_ht)
                            .into(binding.img11)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_h)
                            .into(binding.img2)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_ht)
                            .into(binding.img22)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_h)
                            .into(binding.img3)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_ht)
                            .into(binding.img33)
                        // For k = 3 the current icon is img4; connectors from img44 upward are _st
                        // and img11 to img33 stay _ht.
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_s)
                            .into(binding.img4)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_st)
                            .into(binding.img44)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_k)
                            .into(binding.img5)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_st)
                            .into(binding.img55)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_k)
                            .into(binding.img6)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_st)
                            .into(binding.img66)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_k)
                            .into(binding.img7)
                        //字体

                        binding.tvSQTJ.setBackgroundResource(R.drawable.bg_case_progress_choose)
                        binding.tvSQTJ.setTextColor(resources.getColor(R.color.colorPrimary))
                        // The three earlier labels get black text, following the same rule as the
                        // branches before.
                        binding.tvSLAQ.setTextColor(resources.getColor(R.color.black))
                        binding.tvQDHT.setTextColor(resources.getColor(R.color.black))
                        binding.tvYLA.setTextColor(resources.getColor(R.color.black))
                        binding.tvSLAQ.text = "梳理案情" + "  " + data1[0].executeTime
                        binding.tvQDHT.text = "签订合同" + "  " + data1[1].executeTime
                        binding.tvYLA.text = "已立案" + "  " + data1[2].executeTime
                        // Labels for steps 0 to 3 get their times; labels for steps 4 to 6 are not
                        // written in this branch.
                        binding.tvSQTJ.text = "诉前调解" + "  " + data1[3].executeTime
                        binding.tvCaseProgressNow.text = "诉前调解"
                        binding.tvTimeNow.text = data1[3].executeTime.toString()
                    }
                    //5  开庭时间
                    "4" -> {
                        //图标
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_h)
                            .into(binding.img1)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_ht)
                            .into(binding.img11)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_h)
                            .into(binding.img2)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_ht)
                            .into(binding.img22)
                        // For k = 4 the current icon is img3; img4 to img7 are done steps and get
                        // _k.
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_s)
                            .into(binding.img3)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_st)
                            .into(binding.img33)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_k)
                            .into(binding.img4)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_st)
                            .into(binding.img44)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_k)
                            .into(binding.img5)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_st)
                            .into(binding.img55)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_k)
                            .into(binding.img6)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_st)
                            .into(binding.img66)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_k)
                            .into(binding.img7)
                        //字体

                        binding.tvKT.setBackgroundResource(R.drawable.bg_case_progress_choose)
                        binding.tvKT.setTextColor(resources.getColor(R.color.colorPrimary))
                        // Four earlier labels are set to black, one more than in the previous
                        // branch, because one more step lies before the current one.
                        binding.tvSLAQ.setTextColor(resources.getColor(R.color.black))
                        binding.tvQDHT.setTextColor(resources.getColor(R.color.black))
                        binding.tvYLA.setTextColor(resources.getColor(R.color.black))
                        binding.tvSQTJ.setTextColor(resources.getColor(R.color.black))
                        binding.tvSLAQ.text = "梳理案情" + "  " + data1[0].executeTime
                        binding.tvQDHT.text = "签订合同" + "  " + data1[1].executeTime
                        binding.tvYLA.text = "已立案" + "  " + data1[2].executeTime
                        binding.tvSQTJ.text = "诉前调解" + "  " + data1[3].executeTime
                        // tvKT gets its name and time from data1[4], which is d[2] in the server
                        // list.
                        binding.tvKT.text = "开庭" + "  " + data1[4].executeTime
                        binding.tvCaseProgressNow.text = "开庭"
                        binding.tvTimeNow.text = data1[4].executeTime.toString()
                    }
                    //6  已下判决时间
                    "5" -> {
                        //图标
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_h)
                            .into(binding.img1)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_ht)
                            .into(binding.img11)
                        // For k = 5 the current icon is img2; only img1 and img11 remain in the
                        // not-yet-reached _h and _ht resources.
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_s)
                            .into(binding.img2)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_st)
                            .into(binding.img22)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_k)
                            .into(binding.img3)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_st)
                            .into(binding.img33)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_k)
                            .into(binding.img4)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_st)
                            .into(binding.img44)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_k)
                            .into(binding.img5)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_st)
                            .into(binding.img55)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_k)
                            .into(binding.img6)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_st)
                            .into(binding.img66)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_k)
                            .into(binding.img7)
                        //字体

                        binding.tvYXPJS.setBackgroundResource(R.drawable.bg_case_progress_choose)
                        binding.tvYXPJS.setTextColor(resources.getColor(R.color.colorPrimary))
                        // Five earlier labels are set to black text here, leaving tvYXPJS as the
                        // only colorPrimary label.
                        binding.tvSLAQ.setTextColor(resources.getColor(R.color.black))
                        binding.tvQDHT.setTextColor(resources.getColor(R.color.black))
                        binding.tvYLA.setTextColor(resources.getColor(R.color.black))
                        binding.tvSQTJ.setTextColor(resources.getColor(R.color.black))
                        binding.tvKT.setTextColor(resources.getColor(R.color.black))
                        binding.tvSLAQ.text = "梳理案情" + "  " + data1[0].executeTime
                        binding.tvQDHT.text = "签订合同" + "  " + data1[1].executeTime
                        binding.tvYLA.text = "已立案" + "  " + data1[2].executeTime
                        binding.tvSQTJ.text = "诉前调解" + "  " + data1[3].executeTime
                        binding.tvKT.text = "开庭" + "  " + data1[4].executeTime
                        // tvYXPJS gets its name and time from data1[5], which is d[1] in the
                        // server list.
                        binding.tvYXPJS.text = "已下判决书" + "  " + data1[5].executeTime
                        binding.tvCaseProgressNow.text = "已下判决书"
                        // The summary time is the time of data1[5], the same entry shown on
                        // tvYXPJS.
                        binding.tvTimeNow.text = data1[5].executeTime.toString()
                    }
                    //7  结案时间
                    "6" -> {
                        //图标
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_s)
                            .into(binding.img1)
                        // For the last step img1 (drawn just above) is current with _s, every
                        // connector from img11 to img66 is _st, and img2 to img7 are _k, so no _h
                        // or _ht resource is used.
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_st)
                            .into(binding.img11)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_k)
                            .into(binding.img2)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_st)
                            .into(binding.img22)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_k)
                            .into(binding.img3)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_st)
                            .into(binding.img33)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_k)
                            .into(binding.img4)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_st)
                            .into(binding.img44)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_k)
                            .into(binding.img5)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_st)
                            .into(binding.img55)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_k)
                            .into(binding.img6)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_st)
                            .into(binding.img66)
                        Glide.with(this@CaseProgressActivity)
                            .load(R.mipmap.icon_case_progress_k)
                            .into(binding.img7)
                        //字体
                        binding.tvJA.setBackgroundResource(R.drawable.bg_case_progress_choose)
                        // All six earlier labels get black text in this branch, so this branch
                        // writes color to every label.
                        binding.tvJA.setTextColor(resources.getColor(R.color.colorPrimary))
                        binding.tvSLAQ.setTextColor(resources.getColor(R.color.black))
                        binding.tvQDHT.setTextColor(resources.getColor(R.color.black))
                        binding.tvYLA.setTextColor(resources.getColor(R.color.black))
                        binding.tvSQTJ.setTextColor(resources.getColor(R.color.black))
                        binding.tvKT.setTextColor(resources.getColor(R.color.black))
                        binding.tvYXPJS.setTextColor(resources.getColor(R.color.black))
                        binding.tvSLAQ.text = "梳理案情" + "  " + data1[0].executeTime
                        binding.tvQDHT.text = "签订合同" + "  " + data1[1].executeTime
                        binding.tvYLA.text = "已立案" + "  " + data1[2].executeTime
                        binding.tvSQTJ.text = "诉前调解" + "  " + data1[3].executeTime
                        binding.tvKT.text = "开庭" + "  " + data1[4].executeTime
                        binding.tvYXPJS.text = "已下判决书" + "  " + data1[5].executeTime
                        // This is the one branch that fills all seven labels; tvJA shows data1[6],
                        // which is d[0], the first entry the server sent.
                        binding.tvJA.text = "结案" + "  " + data1[6].executeTime
                        binding.tvCaseProgressNow.text = "结案"
                        // The summary time is the time of data1[6], the same entry shown on tvJA.
                        binding.tvTimeNow.text = data1[6].executeTime.toString()
                    }

                }
            }

            // A response the callback reports as an error only toasts the message it received; the
            // timeline views are not touched and stay as the layout defines them.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShortText(msg)
            }

            // A failure toasts a fixed 网络连接失败 (network connection failed) message instead of the
            // exception text, and the exception is not passed on.
            override fun onFailure(e: Exception) {
                ToastUtil.showShortText("网络连接失败")
            }
        })
    }

}
