/*
 * Shows my favourite community posts. The adapter holds its own data: getData fetches page 1 with
 * up to 100 items, hands the list to setList and shows llEmpty when it is empty. Pull-to-refresh
 * repeats the same request. A tap chooses the detail screen from the item's type: "1" opens the
 * picture-and-text screen, and any other value opens the video screen.
 */
package com.mivadex.tgsf.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiUrls
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.MyCollectionRightAdapter
import com.mivadex.tgsf.bean.CommunityVodFavoritesBean
import com.mivadex.tgsf.ui.GraphicAndTextActivity
import com.mivadex.tgsf.ui.VideoDetailsActivity
import com.mivadex.tgsf.ui.refreshCallback
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.FragmentMyCollectionBinding

/**
 * 收藏的社区内容
 */
class MyCollectionRightFragment : BaseFragment<FragmentMyCollectionBinding>() {
    lateinit var adapter: MyCollectionRightAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts empty and keeps its own list. Rows are read back through
        // adapter.data, so there is no separate field.
        adapter = MyCollectionRightAdapter(R.layout.item_my_collection_right, arrayListOf())
        // 图文进图文详情，视频进视频详情
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            val intent = Intent(requireContext(), if (item.type == "1") GraphicAndTextActivity::class.java else VideoDetailsActivity::class.java)
            intent.putExtra("intent_key_into_id", item.id)
            // Only the video screen gets intent_key_into_type, always set to "1". The
            // picture-and-text screen gets only the id.
            if (item.type != "1") intent.putExtra("intent_key_into_type", "1")
            startActivity(intent)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { getData() }
        getData()
    }

    fun getData() {
        OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.userCommunityVodFavoritesPageUrl, "POST").tag(this)
            .addParam("pageNo", 1)
            .addParam("pageSize", 100),
            refreshCallback<CommunityVodFavoritesBean>(this, { binding.swipeRefreshLayout }) {
                // setList replaces every row at once. A refresh that returns fewer items therefore
                // drops the old ones.
                adapter.setList(it.data.list)
                binding.llEmpty.visibility = if (it.data.list.isEmpty()) View.VISIBLE else View.GONE
            })
    }
}
