/*
 * Shows my favourite products and lets me remove them. getData fetches one page, replaces mData
 * (the adapter's own list) in place and shows llEmpty when nothing comes back. A delete tap posts
 * the product with isFavorite "0" and then reloads the whole list, so the row disappears only
 * after the server has confirmed. An item tap opens ProductDetailsActivity with the product id.
 */
package com.mivadex.tgsf.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiUrls
import app.util.ToastUtil
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.MyCollectionAdapter
import com.mivadex.tgsf.bean.AppProductFavoritesPageBean
import com.mivadex.tgsf.ui.ProductDetailsActivity
import com.mivadex.tgsf.ui.refreshCallback
import com.mivadex.tgsfkotlin.Unit.databinding.FragmentMyCollectionBinding
import http.HttpCallback

/**
 * 收藏的产品
 */
class MyCollectionLeftFragment : BaseFragment<FragmentMyCollectionBinding>() {
    /**
     * This is the adapter's backing list. It is refilled in place, never replaced, so the adapter
     * keeps seeing it.
     */
    val mData = ArrayList<AppProductFavoritesPageBean.Data.Item0>()
    lateinit var adapter: MyCollectionAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MyCollectionAdapter(requireContext(), mData)
        adapter.onItemClickListener = object : MyCollectionAdapter.OnItemClickListener {
            override fun onDeleteClick(view: View?, position: Int, productId: String) {
                deleteFavorite(productId)
            }

            override fun onItemClick(view: View?, position: Int, productId: String) {
                val intent = Intent(requireContext(), ProductDetailsActivity::class.java)
                intent.putExtra(ProductDetailsActivity.ID_KEY, productId)
                // The click hands over only productId, so the three merchant extras are sent as
                // empty strings.
                intent.putExtra(ProductDetailsActivity.MERCHANT_ID_KEY, "")
                intent.putExtra(ProductDetailsActivity.MERCHANT_NAME_KEY, "")
                intent.putExtra(ProductDetailsActivity.MERCHANT_TAG_KEY, "")
                startActivity(intent)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { getData() }
        getData()
    }

    fun getData() {
        // One request for page 1 with 100 items and no load-more listener, so the list holds at
        // most 100 favourites.
        OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.productFavoritesPageUrl, "POST").tag(this)
            .addParam("pageNo", 1)
            .addParam("pageSize", 100),
            refreshCallback<AppProductFavoritesPageBean>(this, { binding.swipeRefreshLayout }) {
                mData.clear()
                mData.addAll(it.data.list)
                adapter.notifyDataSetChanged()
                // The empty view is set after the refill, from the list the adapter now shows.
                binding.llEmpty.visibility = if (mData.isEmpty()) View.VISIBLE else View.GONE
            })
    }

    /** 取消收藏 */
    fun deleteFavorite(productId: String) {
        // The same endpoint that saves favourites also removes them when isFavorite is "0". Here
        // productIds carries a single id.
        OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.saveProductFavoritesUrl, "POST").tag(this)
            .addParam("productIds", productId)
            .addParam("isFavorite", "0"),
            object : HttpCallback<BaseBean> {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShortText(bean.msg)
                    // getData reaches the binding through refreshCallback, so the reload starts
                    // only while the fragment still has a view. Otherwise the toast alone remains.
                    if (view != null) getData()
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }
}
