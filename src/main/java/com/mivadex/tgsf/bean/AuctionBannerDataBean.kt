package com.mivadex.tgsf.bean

/**
 * One page of a banner: viewType 1 shows imageUrl, 2 plays videoUrl; a tap goes to appJumpUrl.
 */
class AuctionBannerDataBean(
    @JvmField var imageUrl: String?,
    @JvmField var videoUrl: String?,
    @JvmField var viewType: Int,
    @JvmField var appJumpUrl: String?
)
