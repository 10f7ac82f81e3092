package com.mivadex.tgsf.ui

import android.os.Bundle
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.tgsf.adapter.ChatFragmentAdapter
import com.mivadex.tgsf.ui.fragment.NewsFragment
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityChatListBinding

/** The chat list opened after the IM login: the conversation list in its pager. */
open class ChatListActivity : BaseActivity<ActivityChatListBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = ChatFragmentAdapter(this)
        adapter.setFragments(listOf(NewsFragment()))
        binding.viewPager.adapter = adapter
    }
}
