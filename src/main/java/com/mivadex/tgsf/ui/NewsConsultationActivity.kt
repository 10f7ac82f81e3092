/*
 * Shows a news screen with a horizontal row of four category tabs above a single-column list of
 * news items, all built in code. onCreate creates the list adapter first and then the tab adapter
 * over the shared tabList, and only then calls initCategoryTabs, because that method notifies
 * tabAdapter and loads the first category into adapter. The opening load goes through
 * loadNewsByCategoryHash with category "1"; every later tab tap goes through loadNewsByCategory
 * with the tapped tab's id. Both loaders rebuild mData, pass it to the list adapter, and close the
 * load-more state by comparing item counts with limit. fetchMerchantInfo sends a separate request
 * and copies merchant fields into this activity when it succeeds.
 */
package com.mivadex.tgsf.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiUrls
import app.util.ToastUtil
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.NewsConsultationClassTabAdapter
import com.mivadex.tgsf.adapter.NewsConsultationListAdapter
import com.mivadex.tgsf.bean.MerchantInfoBean
import com.mivadex.tgsf.bean.NewsConsultationListBean
import com.mivadex.tgsf.bean.NewsConsultationTypeListBean
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityNewsConsultationBinding
import http.HttpCallback
import java.util.ArrayList
import okhttp3.Request
import app.util2.StatusBarHelper

class NewsConsultationActivity : BaseActivity<ActivityNewsConsultationBinding>() {
    var title = ""
    var merchantName = ""
    /**
     * Assigned only inside the onSuccess callback of fetchMerchantInfo, so any read before that
     * callback has run throws Kotlin's uninitialized lateinit exception.
     */
    lateinit var settledData: MerchantInfoBean.Data
    /**
     * The same list object is handed to tabAdapter in onCreate, so initCategoryTabs fills it in
     * place with clear and add instead of assigning a new list.
     */
    private var tabList = ArrayList<NewsConsultationTypeListBean.Data>()
    /**
     * Decides at the end of each loader whether the built page replaces the list (page 1) or is
     * appended to it (any other page); nothing here changes it from 1.
     */
    var curPage = 1
    /**
     * Page size used by the loaders: a page with fewer than limit items is treated as the last one
     * and load-more is ended.
     */
    var limit = 10
    var selectedCategoryId: String = "" // 当前选中的分类ID
    var description = ""
    var easePayFlag = ""

    /**
     * Scratch list for one page; each loader clears it first, so it holds only the category most
     * recently built, not everything on screen.
     */
    var mData = ArrayList<NewsConsultationListBean.Data.Item0>()

    lateinit var adapter: NewsConsultationListAdapter
    lateinit var tabAdapter: NewsConsultationClassTabAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        binding.swipeRefreshLayout.setOnRefreshListener { }
        // Must run before the next lines, which touch adapter.loadMoreModule; adapter is lateinit
        // and is only assigned inside initAdapter.
        initAdapter()

        adapter.loadMoreModule.isAutoLoadMore = false//初始化关闭自动加载下一页
        adapter.loadMoreModule.setOnLoadMoreListener { }


        // PagerSnapHelper makes a fling on the tab row settle with one tab snapped into place
        // instead of stopping between tabs.
        PagerSnapHelper().attachToRecyclerView(binding.tabRecyclerView)
        binding.tabRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)


        // tabList is still empty at this point; the four tabs are added later by initCategoryTabs
        // and shown through the notify call there.
        tabAdapter = NewsConsultationClassTabAdapter(this, tabList)
        // 设置监听器
        tabAdapter.setOnItemClickListener(object :
            NewsConsultationClassTabAdapter.OnItemClickListener {
            // id is the tapped tab's category id, one of "1" to "4" as built in initCategoryTabs.
            override fun onItemClick(view: View?, position: Int, id: String) {
                mData.clear()
                // 选中的分类 ID
                selectedCategoryId = id
                // Tab taps use loadNewsByCategory, not the Hash variant; the two build different
                // items for "2", "3" and "4" (for "2" the Hash variant adds none), so only
                // category "1" looks the same whether loaded at start or by tapping.
                loadNewsByCategory(false, selectedCategoryId)
                // 刷新列表
                tabAdapter.notifyDataSetChanged()
            }
        })

        // Attached only after the click listener is set, so the first tabs drawn already respond
        // to taps.
        binding.tabRecyclerView.adapter = tabAdapter

        // Called last because it needs both tabAdapter (to notify) and adapter (for the first page
        // load) to already exist.
        initCategoryTabs()
    }

    // 初始化分类Tab
    private fun initCategoryTabs() {
        val tabList = ArrayList<NewsConsultationTypeListBean.Data>()
        tabList.clear()
        // Emptying the field list before adding means a second call leaves four tabs, not eight.
        this.tabList.clear()

        // The tab built with isCheck = true is the one whose list is loaded at the end of this
        // method, so the highlight matches the list shown.
        val tabData1 = NewsConsultationTypeListBean.Data(
            id = "1", parentId = "1", name = "法律头条",
            status = "0", level = "0", isCheck = true
        )
        val tabData2 = NewsConsultationTypeListBean.Data(
            id = "2", parentId = "2", name = "律师解读",
            status = "0", level = "0", isCheck = false
        )
        val tabData3 = NewsConsultationTypeListBean.Data(
            id = "3", parentId = "3", name = "热榜",
            status = "0", level = "0", isCheck = false
        )
        val tabData4 = NewsConsultationTypeListBean.Data(
            id = "4", parentId = "4", name = "法律风采",
            status = "0", level = "0", isCheck = false
        )

        // Insertion order fixes adapter positions 0 to 3 to ids "1" to "4", so position and id
        // differ by one.
        this.tabList.add(tabData1)
        this.tabList.add(tabData2)
        this.tabList.add(tabData3)
        this.tabList.add(tabData4)

        // Needed because the four tabs were added to a list the adapter already holds; without it
        // the tab row stays blank until some other redraw.
        tabAdapter.notifyDataSetChanged()

        //默认执行第一个选项
        loadNewsByCategoryHash(false, "1")
    }

    // 加载数据的方法
    private fun loadNewsByCategoryHash(refresh: Boolean, categoryId: String) {
        // 模拟从接口获取数据
        mData.clear()

        // Each branch builds a fixed set of items for one category id; an id outside "1" to "4"
        // matches no branch and leaves mData empty.
        when (categoryId) {
            "1" -> {
                // One-image list shared by item2 and item3; images2 below holds three URLs for
                // item4.
                val images = ArrayList<String>().apply {
                    add("http://media.example/uploads/20250114/16914f36e8fd7b835eff74ae018c3c04.jpg")
                }
                val images2 = ArrayList<String>().apply {
                    add("http://media.example/uploads/20250114/16914f36e8fd7b835eff74ae018c3c04.jpg")
                    add("http://media.example/uploads/20250114/c8cbcc5d427f6c094a2088df6b3682dd.jpg")
                    add("http://media.example/uploads/20250414/6ede8a5a1db6024efac004b45fc683f5.jpg")
                }
                // The four items in this branch use itemType 1 to 4 with 0, 1, 1 and 3 images
                // respectively.
                val item1 = NewsConsultationListBean.Data.Item0(
                    id = "1",
                    time = "2025-9-26",
                    itemType = 1,
                    title = "不带图文测试示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌",
                    srcImg = ArrayList(),
                    videoUrl = "",
                    correlationLawID = "",
                    correlationLawTitle = "",
                    correlationLawName = ""
                )
                val item2 = NewsConsultationListBean.Data.Item0(
                    id = "2",
                    time = "2025-9-26",
                    itemType = 2,
                    title = "带图文上下测试示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌",
                    srcImg = images,
                    videoUrl = "",
                    correlationLawID = "",
                    correlationLawTitle = "",
                    correlationLawName = ""
                )
                val item3 = NewsConsultationListBean.Data.Item0(
                    id = "3",
                    time = "2025-9-26",
                    itemType = 3,
                    title = "带图文左右测试示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌",
                    srcImg = images,
                    videoUrl = "",
                    correlationLawID = "",
                    correlationLawTitle = "",
                    correlationLawName = ""
                )

                val item4 = NewsConsultationListBean.Data.Item0(
                    id = "4",
                    time = "2025-9-26",
                    itemType = 4,
                    title = "带图文三图测试示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌",
                    srcImg = images2,
                    videoUrl = "",
                    correlationLawID = "",
                    correlationLawTitle = "",
                    correlationLawName = ""
                )

                mData.add(item1)
                mData.add(item2)
                mData.add(item3)
                mData.add(item4)
            }

            "2" -> {
            }

            "3" -> {
                // This branch mixes itemType 8 and 9, whereas the matching branch of
                // loadNewsByCategory gives all four items itemType 8.
                val item1 = NewsConsultationListBean.Data.Item0(
                    id = "8",
                    time = "2025-9-26",
                    itemType = 8,
                    title = "热搜测试1示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌",
                    srcImg = ArrayList(),
                    videoUrl = "",
                    correlationLawID = "",
                    correlationLawTitle = "",
                    correlationLawName = ""
                )

                val item2 = NewsConsultationListBean.Data.Item0(
                    id = "9",
                    time = "2025-9-26",
                    itemType = 9,
                    title = "热搜测试2示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌",
                    srcImg = ArrayList(),
                    videoUrl = "",
                    correlationLawID = "",
                    correlationLawTitle = "",
                    correlationLawName = ""
                )

                val item3 = NewsConsultationListBean.Data.Item0(
                    id = "10",
                    time = "2025-9-26",
                    itemType = 8,
                    title = "热搜测试3示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌",
                    srcImg = ArrayList(),
                    videoUrl = "",
                    correlationLawID = "",
                    correlationLawTitle = "",
                    correlationLawName = ""
                )

                val item4 = NewsConsultationListBean.Data.Item0(
                    id = "11",
                    time = "2025-9-26",
                    itemType = 8,
                    title = "热搜测试4示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌",
                    srcImg = ArrayList(),
                    videoUrl = "",
                    correlationLawID = "",
                    correlationLawTitle = "",
                    correlationLawName = ""
                )

                mData.add(item1)
                mData.add(item2)
                mData.add(item3)
                mData.add(item4)
            }

            "4" -> {
                val item1 = NewsConsultationListBean.Data.Item0(
                    id = "5",
                    time = "2025-9-25",
                    itemType = 5,
                    title = "左右视频测试1示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌",
                    srcImg = ArrayList(),
                    videoUrl = "https://video.example/1.mp4",
                    correlationLawID = "",
                    correlationLawTitle = "",
                    correlationLawName = ""
                )

                val item2 = NewsConsultationListBean.Data.Item0(
                    id = "501",
                    time = "2025-9-26",
                    itemType = 5,
                    title = "左右视频测试2示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌",
                    srcImg = ArrayList(),
                    videoUrl = "https://video.example/2.mp4",
                    correlationLawID = "",
                    correlationLawTitle = "",
                    correlationLawName = ""
                )

                mData.add(item1)
                mData.add(item2)
            }
        }
        // With curPage at 1, setList replaces whatever the adapter shows with this page; for any
        // other page addData appends after the existing rows.
        if (curPage == 1) {
            adapter.setList(mData)
        } else {
            adapter.addData(mData)
        }
        // Example: category "1" yields 4 items, 4 < 10, so loadMoreEnd is called with 4 < 10 =
        // true. An empty page (0 items) takes this branch too, and the argument is still true
        // while the adapter holds fewer than 10 rows.
        if (mData.size < limit) {
            // In this library's load-more module, loadMoreEnd(true) also hides the "no more data"
            // footer, so a short list shows no footer and a list of at least limit rows keeps it.
            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
        }else {
            // Reached only when a page has at least limit items; it marks the page as loaded so
            // another load-more may follow.
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    // 加载数据的方法
    fun loadNewsByCategory(refresh: Boolean, oneProductCategoryId: String) {
        // 模拟从接口获取数据
        mData.clear()

        // Called from the tab click listener, after that listener has already cleared mData and
        // set selectedCategoryId.
        when (oneProductCategoryId) {
            "1" -> {
                val images = ArrayList<String>().apply {
                    add("http://media.example/uploads/20250114/16914f36e8fd7b835eff74ae018c3c04.jpg")
                }
                val images2 = ArrayList<String>().apply {
                    add("http://media.example/uploads/20250114/16914f36e8fd7b835eff74ae018c3c04.jpg")
                    add("http://media.example/uploads/20250114/c8cbcc5d427f6c094a2088df6b3682dd.jpg")
                    add("http://media.example/uploads/20250414/6ede8a5a1db6024efac004b45fc683f5.jpg")
                }
                val item1 = NewsConsultationListBean.Data.Item0(
                    id = "1",
                    time = "2025-9-26",
                    itemType = 1,
                    title = "不带图文测试示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌",
                    srcImg = ArrayList(),
                    videoUrl = "",
                    correlationLawID = "",
                    correlationLawTitle = "",
                    correlationLawName = ""
                )
                val item2 = NewsConsultationListBean.Data.Item0(
                    id = "2",
                    time = "2025-9-26",
                    itemType = 2,
                    title = "带图文上下测试示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌",
                    srcImg = images,
                    videoUrl = "",
                    correlationLawID = "",
                    correlationLawTitle = "",
                    correlationLawName = ""
                )
                val item3 = NewsConsultationListBean.Data.Item0(
                    id = "3",
                    time = "2025-9-26",
                    itemType = 3,
                    title = "带图文左右测试示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌",
                    srcImg = images,
                    videoUrl = "",
                    correlationLawID = "",
                    correlationLawTitle = "",
                    correlationLawName = ""
                )

                val item4 = NewsConsultationListBean.Data.Item0(
                    id = "4",
                    time = "2025-9-26",
                    itemType = 4,
                    title = "带图文三图测试示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌",
                    srcImg = images2,
                    videoUrl = "",
                    correlationLawID = "",
                    correlationLawTitle = "",
                    correlationLawName = ""
                )

                mData.add(item1)
                mData.add(item2)
                mData.add(item3)
                mData.add(item4)
            }

            "2" -> {
                // Unlike the other branches, these items carry non-empty correlationLawID,
                // correlationLawTitle and correlationLawName along with a videoUrl.
                val item1 = NewsConsultationListBean.Data.Item0(
                    id = "5",
                    time = "2025-9-25",
                    itemType = 6,
                    title = "上下视频测试带连接1示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌",
                    srcImg = ArrayList(),
                    videoUrl = "https://video.example/1.mp4",
                    correlationLawID = "1",
                    correlationLawTitle = "测试1律师商品",
                    correlationLawName = "律师商品1"
                )

                val item2 = NewsConsultationListBean.Data.Item0(
                    id = "501",
                    time = "2025-9-26",
                    itemType = 6,
                    title = "上下视频测试带连接2示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌",
                    srcImg = ArrayList(),
                    videoUrl = "https://video.example/2.mp4",
                    correlationLawID = "2",
                    correlationLawTitle = "测试2律师商品",
                    correlationLawName = "律师商品2"
                )

                mData.add(item1)
                mData.add(item2)
            }

            "3" -> {
                val item1 = NewsConsultationListBean.Data.Item0(
                    id = "8",
                    time = "2025-9-26",
                    itemType = 8,
                    title = "热搜测试1示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌",
                    srcImg = ArrayList(),
                    videoUrl = "",
                    correlationLawID = "",
                    correlationLawTitle = "",
                    correlationLawName = ""
                )

                val item2 = NewsConsultationListBean.Data.Item0(
                    id = "9",
                    time = "2025-9-26",
                    itemType = 8,
                    title = "热搜测试2示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌",
                    srcImg = ArrayList(),
                    videoUrl = "",
                    correlationLawID = "",
                    correlationLawTitle = "",
                    correlationLawName = ""
                )

                val item3 = NewsConsultationListBean.Data.Item0(
                    id = "10",
                    time = "2025-9-26",
                    itemType = 8,
                    title = "热搜测试3示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌",
                    srcImg = ArrayList(),
                    videoUrl = "",
                    correlationLawID = "",
                    correlationLawTitle = "",
                    correlationLawName = ""
                )

                val item4 = NewsConsultationListBean.Data.Item0(
                    id = "11",
                    time = "2025-9-26",
                    itemType = 8,
                    title = "热搜测试4示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌",
                    srcImg = ArrayList(),
                    videoUrl = "",
                    correlationLawID = "",
                    correlationLawTitle = "",
                    correlationLawName = ""
                )

                mData.add(item1)
                mData.add(item2)
                mData.add(item3)
                mData.add(item4)
            }

            "4" -> {
                // This branch builds three video items (itemType 5, 5 and 7), one more than the
                // "4" branch of loadNewsByCategoryHash.
                val item1 = NewsConsultationListBean.Data.Item0(
                    id = "5",
                    time = "2025-9-25",
                    itemType = 5,
                    title = "左右视频测试1示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌",
                    srcImg = ArrayList(),
                    videoUrl = "https://video.example/1.mp4",
                    correlationLawID = "",
                    correlationLawTitle = "",
                    correlationLawName = ""
                )

                val item2 = NewsConsultationListBean.Data.Item0(
                    id = "501",
                    time = "2025-9-26",
                    itemType = 5,
                    title = "左右视频测试2示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌",
                    srcImg = ArrayList(),
                    videoUrl = "https://video.example/2.mp4",
                    correlationLawID = "",
                    correlationLawTitle = "",
                    correlationLawName = ""
                )

                val item3 = NewsConsultationListBean.Data.Item0(
                    id = "501",
                    time = "2025-9-26",
                    itemType = 7,
                    title = "左右视频测试3示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌示例品牌",
                    srcImg = ArrayList(),
                    videoUrl = "https://video.example/3.mp4",
                    correlationLawID = "",
                    correlationLawTitle = "",
                    correlationLawName = ""
                )

                mData.add(item1)
                mData.add(item2)
                mData.add(item3)
            }
        }
        // Same paging rule as in loadNewsByCategoryHash: page 1 replaces the list, later pages
        // append.
        if (curPage == 1) {
            adapter.setList(mData)
        } else {
            adapter.addData(mData)
        }
        // Every branch here yields at most 4 items, below limit, so the call ends load-more and,
        // while the adapter holds fewer than 10 rows, passes true to hide the footer.
        if (mData.size < limit) {
            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
        }else {
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    fun initAdapter() {
        // A span count of 1 puts one item per row, so the grid behaves as a vertical list.
        val manager: GridLayoutManager = GridLayoutManager(this, 1)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // Starts with an empty list; rows appear only when a loader calls setList or addData.
        adapter = NewsConsultationListAdapter(ArrayList(), this)
        binding.recyclerView.adapter = adapter
    }

    /**
     * 获取商家信息
     */
    fun fetchMerchantInfo(id: String) {
        val finalUrl = ApiUrls.merchantInfoByIdUrl
        // Built as a POST carrying a single "id" parameter, so the POST branch below is the one
        // taken for this request.
        val builder = OkHttpUtils.RequestParams(finalUrl, "POST").tag(this).addParam("id", id)
        // Defined before the request is sent so it can be passed to GetDataBuild in whichever
        // branch runs.
        val callback: HttpCallback<MerchantInfoBean> = object : HttpCallback<MerchantInfoBean> {
            public override fun onSuccess(bean: MerchantInfoBean) {
                // settledData, merchantName, easePayFlag and description are assigned only here,
                // when the request succeeds; until then the string fields keep their empty
                // defaults.
                settledData = bean.data
                merchantName = bean.data.name
                easePayFlag = bean.data.isOpenEasePay
                // Read from settledData after it was assigned on the line above; the result equals
                // bean.data.description.
                description = settledData.description

            }


            // Receives the error number and message reported for the response; only the message is
            // shown to the user, as a short toast.
            public override fun onError(errorNo: Int, msg: String) {
                ToastUtil.showShortText(msg)
            }

            // Shows a fixed toast that reads "network connection failed"; the exception itself is
            // not shown or logged.
            public override fun onFailure(e: Exception) {
                ToastUtil.showShortText("网络连接失败")
            }
        }
        // The URL comes from builder.url, which was built from ApiUrls.merchantInfoByIdUrl.
        val request = Request.Builder()
        request.url(builder.url)

        // Dispatches on builder.requestType, and each branch passes the same bean class and
        // callback to GetDataBuild. A type other than the four listed would match no branch and
        // send nothing.
        if (builder.requestType == "POST") {
            val call = builder.buildPost(request)
            call.enqueue(GetDataBuild(MerchantInfoBean::class.java, callback, builder))
        } else if (builder.requestType == "GET") {
            val call = builder.buildGet(request)
            call.enqueue(GetDataBuild(MerchantInfoBean::class.java, callback, builder))
        } else if (builder.requestType == "PUT") {
            val call = builder.buildPut(request)
            call.enqueue(GetDataBuild(MerchantInfoBean::class.java, callback, builder))
        } else if (builder.requestType == "DELETE") {
            val call = builder.buildDelete(request)
            call.enqueue(GetDataBuild(MerchantInfoBean::class.java, callback, builder))
        }
    }
}
