/*
 * Lists server documents of one category, given by type, in a pull-to-refresh list. onViewCreated
 * builds the adapter over mData, sends taps to ModelContractDetailsActivity with the whole item,
 * and both the first load and each pull call getData. getData posts type and, through
 * refreshCallback, replaces mData and notifies the adapter. The two subclasses change only type.
 */
package com.mivadex.tgsf.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiUrls
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.ModelContractAdapter
import com.mivadex.tgsf.bean.ModelContractListBean
import com.mivadex.tgsf.ui.ModelContractDetailsActivity
import com.mivadex.tgsf.ui.refreshCallback
import com.mivadex.tgsfkotlin.Unit.databinding.FragmentModelContractBinding

/**
 * 法律条文（法律文书、合同范本两页只换 type）
 */
open class ModelContractLeftFragment : BaseFragment<FragmentModelContractBinding>() {
    /**
     * Read only in getData, long after construction, so a subclass override ("2" or "3") is
     * already in effect.
     */
    open val type = "1"
    /**
     * The adapter gets this same list, so clearing and refilling it and then calling
     * notifyDataSetChanged updates the rows.
     */
    val mData = ArrayList<ModelContractListBean.Data>()
    lateinit var adapter: ModelContractAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ModelContractAdapter(requireContext(), mData)
        adapter.onItemClickListener = object : ModelContractAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, data: ModelContractListBean.Data) {
                val intent = Intent(requireContext(), ModelContractDetailsActivity::class.java)
                intent.putExtra(ModelContractDetailsActivity.KEY_INTO_DATA, data)
                startActivity(intent)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { getData() }
        getData()
    }

    fun getData() {
        // No page parameter is sent, so each call asks for the whole category and swaps the old
        // rows for the answer.
        OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.documentTemplateListUrl, "POST").tag(this)
            .addParam("type", type),
            refreshCallback<ModelContractListBean>(this, { binding.swipeRefreshLayout }) {
                mData.clear()
                mData.addAll(it.data)
                adapter.notifyDataSetChanged()
            })
    }
}
