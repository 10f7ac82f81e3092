/*
 * Shows the same invite list as its parent, loaded from the partner list url.
 */
package com.mivadex.tgsf.ui.fragment

import app.api.ApiUrls

/**
 * 我邀请的推广商用户
 */
class InviteRecordRightFragment : InviteRecordLeftFragment() {
    override val url = ApiUrls.partnerMemberReferrerUseListUrl
}
