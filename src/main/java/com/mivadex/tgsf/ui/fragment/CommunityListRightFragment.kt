package com.mivadex.tgsf.ui.fragment

/** The "最新" (newest) tab of CommunityListActivity: posts with isNew; videos open on that list (type "3"). */
class CommunityListRightFragment : CommunityListLeftFragment() {
    override val listKey = "isNew"
    override val videoListType = "3"
}
