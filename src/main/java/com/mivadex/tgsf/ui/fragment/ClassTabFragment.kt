/*
 * Shows one legal-service category: loadTypes finds the category by its display name among the
 * first-level categories, then starts both the request for its sub-categories, shown in the left
 * list, and the request for its products, shown in a two-column grid. Tapping a sub-category makes
 * its id the current categoryId and reloads products; pull-to-refresh reloads them for the same
 * id. categoryId is the state these paths share, and loadProducts drops any reply made for a
 * different id, so only the latest choice fills the grid. The subclasses at the end fix index to 0
 * through 5.
 */
package com.mivadex.tgsf.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiUrls
import app.util.ToastUtil
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.ClassProductAdapter
import com.mivadex.tgsf.adapter.ClassTypeAdapter
import com.mivadex.tgsf.bean.ClassProductBean
import com.mivadex.tgsf.bean.ClassTypeBean
import com.mivadex.tgsf.ui.ProductDetailsActivity
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.FragmentClassTabBinding
import http.HttpCallback

/**
 * One category of the class tab: its sub-categories on the left, the products of the chosen one on
 * the right. index is the category's place in R.array.class_tab_names.
 */
open class ClassTabFragment(private val index: Int) : BaseFragment<FragmentClassTabBinding>() {
    /**
     * Shared by reference with typeAdapter and refilled in place by loadTypes.
     */
    var types = ArrayList<ClassTypeBean.Data>()
    /**
     * Shared by reference with productAdapter; loadProducts clears and refills it.
     */
    var products = ArrayList<ClassProductBean.Data.Item8>()
    lateinit var typeAdapter: ClassTypeAdapter
    lateinit var productAdapter: ClassProductAdapter
    /**
     * Empty until the first-level lookup or a sub-category tap sets it; every product request is
     * keyed by it.
     */
    var categoryId = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerViewType.layoutManager = LinearLayoutManager(requireContext())
        typeAdapter = ClassTypeAdapter(requireContext(), types)
        typeAdapter.setOnItemClickListener(object : ClassTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, id: String, name: String) {
                typeAdapter.notifyDataSetChanged()
                binding.tvName.text = name
                // Set before loadProducts, which captures it as its request id; a later tap
                // changes it and causes earlier replies to be dropped.
                categoryId = id
                loadProducts()
            }
        })
        binding.recyclerViewType.adapter = typeAdapter
        binding.productRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        productAdapter = ClassProductAdapter(requireContext(), products)
        productAdapter.onItemClickListener = object : ClassProductAdapter.ProductClickListener {
            override fun onItemClick(view: View?, position: Int, id: String, serviceProduct: String) {
                val intent = Intent(requireContext(), ProductDetailsActivity::class.java)
                intent.putExtra("intent_key_into_id", id)
                // Opened from a category rather than a merchant, so the merchant extras are passed
                // empty.
                intent.putExtra("intent_key_into_merchant_id", "")
                intent.putExtra("intent_key_into_merchant_name", "")
                intent.putExtra("intent_key_into_merchant_tag", "")
                startActivity(intent)
            }
        }
        binding.productRecyclerView.adapter = productAdapter
        binding.swipeRefreshLayout.setOnRefreshListener { loadProducts() }
        // Product loading starts only after the category lookup succeeds; until then the grid
        // stays empty.
        loadTypes()
    }

    /** Finds this category among the first level by its name, then lists its sub-categories. */
    fun loadTypes() {
        // The name is the lookup key, so this array entry must equal the server's first-level name
        // exactly; an index past the end of the array throws.
        val name = resources.getStringArray(R.array.class_tab_names)[index]
        binding.tvName.text = name
        OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.productCategoryListUrl, "POST").tag(this)
            .addParam("level", "1"), object : HttpCallback<ClassTypeBean> {
            override fun onSuccess(bean: ClassTypeBean) {
                // If no first-level category has that name, nothing more loads and both lists stay
                // empty without a message.
                val parent = bean.data.firstOrNull { it.name == name } ?: return
                categoryId = parent.id
                loadProducts()
                // this@ClassTabFragment is needed here because inside the callback a plain this is
                // the callback object.
                OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.productCategoryListUrl, "POST").tag(this@ClassTabFragment)
                    .addParam("parentId", parent.id), object : HttpCallback<ClassTypeBean> {
                    override fun onSuccess(bean: ClassTypeBean) {
                        // The reply may arrive after the fragment is detached, and the adapter is
                        // then left alone.
                        if (!isAdded) return
                        types.clear()
                        types.addAll(bean.data)
                        typeAdapter.notifyDataSetChanged()
                    }

                    override fun onError(code: Int, msg: String) {
                        ToastUtil.showShortText(msg)
                    }

                    override fun onFailure(e: Exception) {
                        ToastUtil.showShortText("网络连接失败")
                    }
                })
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShortText(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShortText("网络连接失败")
            }
        })
    }

    fun loadProducts() {
        // Captures the id at request time. Example: tap A, then B; if A's reply lands after B is
        // set, requested is A and categoryId is B, so that reply is ignored. Only page 1 with up
        // to 999 products is requested.
        val requested = categoryId
        OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.categoryProductListUrl, "POST").tag(this)
            .addParam("categoryId", requested)
            .addParam("pageNo", 1)
            .addParam("pageSize", 999), object : HttpCallback<ClassProductBean> {
            override fun onSuccess(bean: ClassProductBean) {
                // A stale reply returns before touching the spinner, leaving it to the newer
                // request's reply.
                if (!isAdded || requested != categoryId) return
                binding.swipeRefreshLayout.isRefreshing = false
                products.clear()
                products.addAll(bean.data.list)
                productAdapter.notifyDataSetChanged()
                binding.llEmpty.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
            }

            // Errors from any request, stale or current, stop the spinner and show a toast.
            override fun onError(code: Int, msg: String) {
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShortText(msg)
            }

            override fun onFailure(e: Exception) {
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShortText("网络连接失败")
            }
        })
    }
}

/**
 * Each subclass fixes the index into R.array.class_tab_names, from 0 for the first entry through 5
 * for the sixth.
 */
class CivilDisputeFragment : ClassTabFragment(0)
class CriminalCaseFragment : ClassTabFragment(1)
class AdministrativeLitigationFragment : ClassTabFragment(2)
class LegalInstrumentFragment : ClassTabFragment(3)
class SpecializedServicesFragment : ClassTabFragment(4)
class OtherNonLitigationFragment : ClassTabFragment(5)
