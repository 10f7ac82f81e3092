/*
 * Builds the full address of every server endpoint the app calls over HTTP and exposes each one as
 * a read-only string on a single shared object. Each address comes from the same chain: the domain
 * constant becomes the http site root, the root plus "/prodappapi/app/" becomes apiPrefix, and
 * each endpoint appends its own relative path. The vals are computed once, in declaration order,
 * when the object is first accessed, and stay fixed afterwards. The only state callers can change
 * at runtime is the baseUrl/fallbackUrl pair, and no endpoint string reads it. Some entries
 * resolve to identical text, such as smsCodeUrl and smsCodeAltUrl, or aliPayUrl and aliPayAltUrl.
 */
package app.api

/**
 * API 接口地址集合
 */
object ApiUrls {

    /** 域名常量 */
    const val domain: String = "shop.example"
    /**
     * domainAlt holds the same host string as domain, so siteUrlAlt and siteUrl compile to
     * identical text. Because both are const, the compiler inlines their values at every use site
     * instead of reading the field. Editing either value therefore needs a rebuild of any module
     * that references it, or that module keeps the old host.
     */
    const val domainAlt: String = "shop.example"

    /** 站点根地址（HTTP） */
    const val siteUrl: String = "http://$domain"
    const val siteUrlAlt: String = "http://$domainAlt"

    /** 可修改的站点地址 */
    var baseUrl: String = siteUrl
    var fallbackUrl: String = siteUrlAlt

    /** API 路径前缀 */
    val apiPrefix: String = "$siteUrl/prodappapi/app/"

    // ==================== 用户认证 ====================

    /** 用户登录 */
    val loginUrl: String = "${apiPrefix}user/auth/login"

    /** App 版本信息 */
    val appVersionUrl: String = "${apiPrefix}appVersion/getAppVersionInfo"

    /** 发送短信验证码 */
    val smsCodeUrl: String = "${apiPrefix}sms/code"

    /** 校验是否已注册 */
    val checkRegisterUrl: String = "${apiPrefix}user/checkRegister"

    /** 校验短信验证码 */
    val smsCheckCodeUrl: String = "${apiPrefix}sms/checkCode"

    /** 更新用户密码 */
    val updatePasswordUrl: String = "${apiPrefix}user/updatePwd"

    // ==================== 用户信息 ====================

    /** 注销用户账号 */
    val cancelUserUrl: String = "${apiPrefix}user/cancelUser"

    /** 获取 App 用户协议 */
    val userAgreementsUrl: String = "${apiPrefix}userAgreements/getAppUserAgreements"

    /** 获取 App 商家协议 */
    val merchantAgreementsUrl: String = "${apiPrefix}merchantAgreements/getAppMerchantAgreements"

    /** 发送短信验证码（备用） */
    val smsCodeAltUrl: String = "${apiPrefix}sms/code"

    /** 更新用户手机号 */
    val updatePhoneNumberUrl: String = "${apiPrefix}user/updatePhonenumber"

    /** 获取 App 隐私政策 */
    val privacyPoliciesUrl: String = "${apiPrefix}privacyPolicies/getAppPrivacyPolicies"

    /** 用户注册 */
    val registerUrl: String = "${apiPrefix}user/register"

    // ==================== 商品管理 ====================

    /** 获取 App 商品列表 */
    val productListUrl: String = "${apiPrefix}product/getAppProductList"

    /** 获取用户信息 */
    val userInfoUrl: String = "${apiPrefix}user/info"

    /** 用户登出 */
    val logoutUrl: String = "${apiPrefix}user/auth/logout"

    /** 校验用户手机号 */
    val checkUserPhoneNumberUrl: String = "${apiPrefix}user/checkUserPhonenumber"

    /** 更新用户信息 */
    val updateUserUrl: String = "${apiPrefix}user/updateUser"

    // ==================== 商品详情 ====================

    /** 获取热销商品列表 */
    val hotProductListUrl: String = "${apiPrefix}product/getAppHotProductList"

    /** 获取 App 商家排行列表 */
    val rankMerchantListUrl: String = "${apiPrefix}merchant/getAppRankMerchantList"

    /** 获取商家商品列表 */
    val merchantProductListUrl: String = "${apiPrefix}product/getAppMerchantProductList"

    /** 获取商家自营商品列表 */
    val merchantSelfProductListUrl: String = "${apiPrefix}product/getAppMerchantSelfProductList"

    /** 获取用户推荐列表 */
    val memberReferrerUseListUrl: String = "${apiPrefix}member/getMemberReferrerUseList"

    /** 获取分销商会员推荐列表 */
    val distributorMemberReferrerUseListUrl: String = "${apiPrefix}member/getDistributorMemberReferrerUseList"

    /** 更新被推荐用户备注 */
    val updateReferredUserRemarkUrl: String = "${apiPrefix}user/updateReferreredUserRemark"

    /** 更新被推荐分销用户备注 */
    val updateReferredDistributorUserRemarkUrl: String = "${apiPrefix}user/updateReferreredDistributorUserRemark"

    /** 获取文书模板列表 */
    val documentTemplateListUrl: String = "${apiPrefix}documentTemplate/getAppDocumentTemplateList"

    /** 获取合伙人会员推荐列表 */
    val partnerMemberReferrerUseListUrl: String = "${apiPrefix}member/getPartnerMemberReferrerUseList"

    // ==================== 收藏 & 认证 ====================

    /** 保存商品收藏信息 */
    val saveProductFavoritesUrl: String = "${apiPrefix}productFavorites/saveAppProductFavorites"

    /** 用户实名认证 */
    val realNameAuthenticationUrl: String = "${apiPrefix}user/userRealNameAuthentication"

    // ==================== 轮播图 ====================

    /** 获取 App 轮播图列表 */
    val bannerListUrl: String = "${apiPrefix}banner/getAppSysAppBannerList"

    // ==================== 商品分类 ====================

    /** 获取分级商品分类列表 */
    val productCategoryListUrl: String = "${apiPrefix}productCategory/getLeveProductCategoryList"

    /** 获取 App 分类商品列表 */
    val categoryProductListUrl: String = "${apiPrefix}product/getAppCategoryProductList"

    /** 获取商品信息 */
    val productInfoUrl: String = "${apiPrefix}product/getProductInfo"

    /** 获取订单预留订单号 */
    val reserveOrderNoUrl: String = "${apiPrefix}order/getReserveOrderNo"

    /** 绑定推荐人用户 */
    val bindReferrerUrl: String = "${apiPrefix}user/bindReferrerUser"

    /** 用户创建订单 */
    val createOrderUrl: String = "${apiPrefix}order/createOrder"

    /** 创建线下支付订单 */
    val offLinePayCreateOrderUrl: String = "${apiPrefix}order/offLinePayCreateOrder"

    /** 创建 easeAliPay 支付订单 */
    val easeAliPayCreateOrderUrl: String = "${apiPrefix}order/easeAliPayCreateOrder"

    /** 创建零元支付订单 */
    val zeroPayCreateOrderUrl: String = "${apiPrefix}order/zeroPayCreateOrder"

    /** 获取用户订单账单信息 */
    val userOrderBillInfoUrl: String = "${apiPrefix}order/getUserOrderBillInfo"

    /** 测试支付 */
    val testPayUrl: String = "${apiPrefix}testPay/appPay"

    /** 支付宝订单支付 */
    val aliPayUrl: String = "${apiPrefix}aliPay/appPay"

    /** 微信V3订单支付 */
    val wxPayUrl: String = "${apiPrefix}wxPayV3/appPay"

    /** easeAliPay 支付 */
    val easeAliPayUrl: String = "${apiPrefix}easeAliPay/appPay"

    /** 查询 easeAliPay 在线支付信息 */
    val queryOnlinePayInfoUrl: String = "${apiPrefix}easeAliPay/queryOnlinePayInfo"

    /** 支付宝订单支付（备用） */
    val aliPayAltUrl: String = "${apiPrefix}aliPay/appPay"

    /** 获取线下支付账户信息 */
    val offLineAccountInfoUrl: String = "${apiPrefix}offLinePay/getOffLineAccountInfo"

    /** 保存支付凭证 */
    val savePayVoucherUrl: String = "${apiPrefix}offLinePay/savePayVoucher"

    // ==================== 订单管理 ====================

    /** 获取用户订单列表 */
    val userOrderListUrl: String = "${apiPrefix}order/getUserOrderList"

    /** 获取商户订单列表 */
    val merchantOrderListUrl: String = "${apiPrefix}order/getMerchantOrderList"

    /** 获取用户订单信息 */
    val userOrderInfoUrl: String = "${apiPrefix}order/getUserOrderInfo"

    /** 取消订单 */
    val cancelOrderUrl: String = "${apiPrefix}order/cancelOrder"

    /** 获取用户订单统计信息 */
    val userOrderStatisticsUrl: String = "${apiPrefix}order/getUserOrderStatistics"

    /** 获取用户退款订单列表 */
    val userRefundOrderListUrl: String = "${apiPrefix}order/getUserRefundOrderList"

    /** 获取用户退款订单信息 */
    val userRefundOrderInfoUrl: String = "${apiPrefix}order/getUserRefundOrderInfo"

    /** 获取合伙人的分红订单记录列表 */
    val partnerDividendOrderListUrl: String = "${apiPrefix}order/getPartnerDividendOrderList"

    /** 获取代理人的分红订单记录列表 */
    val agentDividendOrderListUrl: String = "${apiPrefix}order/getAgentDividendOrderList"

    /** 获取分销员的分红订单记录列表 */
    val distributorDividendOrderListUrl: String = "${apiPrefix}order/getDistributorDividendOrderList"

    // ==================== 钱包 ====================

    /** 获取钱包交易分页记录 */
    val walletTransactionPageUrl: String = "${apiPrefix}wallet/walletTransaction/getAppWalletTransactionPage"

    /** 获取钱包提现分页记录 */
    val walletWithdrawPageUrl: String = "${apiPrefix}wallet/walletWithdraw/getAppWalletWithdrawPage"

    /** 获取用户钱包账户信息 */
    val walletAccountInfoUrl: String = "${apiPrefix}wallet/walletAccount/getWalletAccountInfo"

    /** 获取钱包企业账户详细信息 */
    val walletCorporateInfoUrl: String = "${apiPrefix}wallet/walletCorporate/getWalletCorporateInfo"

    /** 创建企业钱包账户信息 */
    val createWalletCorporateUrl: String = "${apiPrefix}wallet/walletCorporate/createWalletCorporate"

    /** 获取线下出款账户信息 */
    val offLineOutAccountInfoUrl: String = "${apiPrefix}offLinePay/getOffLineOutAccountInfo"

    /** 创建钱包提现申请 */
    val createWalletWithdrawUrl: String = "${apiPrefix}wallet/walletWithdraw/createWalletWithdraw"

    /** 员工分红订单列表 */
    val employeeDividendOrderListUrl: String = "${apiPrefix}order/getEmployeeDividendOrderList"

    /** 商家分红订单列表 */
    val merchantDividendOrderListUrl: String = "${apiPrefix}order/getMerchantDividendOrderList"

    /** 获取合伙人订单列表 */
    val partnerOrderListUrl: String = "${apiPrefix}order/getPartnerOrderList"

    /** 获取代理人订单列表 */
    val agentOrderListUrl: String = "${apiPrefix}order/getAgentOrderList"

    /** 获取员工订单列表 */
    val employeeOrderListUrl: String = "${apiPrefix}order/getEmployeeOrderList"

    /** 获取商家关联订单列表 */
    val merchantCorrelationOrderListUrl: String = "${apiPrefix}order/getAppMerchantCorrelationOrderList"

    /** 获取用户分销订单列表 */
    val userDistributorOrderListUrl: String = "${apiPrefix}order/getUserDistributorOrderList"

    /** 获取用户全部优惠券赠送记录列表 */
    val allCouponGiveawayRecordListUrl: String = "${apiPrefix}couponRecord/getAppUserAllCouponGiveawayRecordList"

    /** 获取建议反馈列表 */
    val reasonableSuggestionListUrl: String = "${apiPrefix}suggestion/getReasonableSuggestionList"

    // ==================== 文件资源 ====================

    /** 上传资源 */
    val ossUploadUrl: String = "${apiPrefix}resource/oss/upload"

    /** 点播视频 */
    val vodVideoUrl: String = "${apiPrefix}vod/video"

    /** 点播图片 */
    val vodImageUrl: String = "${apiPrefix}vod/image"

    /** 创建建议反馈 */
    val createReasonableSuggestionUrl: String = "${apiPrefix}suggestion/createReasonableSuggestion"

    // ==================== 商家管理 ====================

    /** 创建商户信息 */
    val createMerchantUrl: String = "${apiPrefix}merchant/createMerchant"

    /** 获取商家信息 */
    val merchantInfoUrl: String = "${apiPrefix}merchant/getMerchantInfo"

    /** 校验绑定注册 */
    val checkBindRegisterUrl: String = "${apiPrefix}user/checkBindRegister"

    /** 更新商户信息 */
    val updateMerchantUrl: String = "${apiPrefix}merchant/updateMerchant"

    /** 获取商家信息根据ID */
    val merchantInfoByIdUrl: String = "${apiPrefix}merchant/getMerchantInfoById"

    /** 获取商家申请信息 */
    val merchantApplyInfoUrl: String = "${apiPrefix}merchant/getMerchantApplyInfo"

    /** 商家申请审批 */
    val approvalMerchantUrl: String = "${apiPrefix}merchant/approvalMerchant"

    /** 商家列表 */
    val merchantListUrl: String = "${apiPrefix}merchant/getAppMerchantList"

    /** 自营商家列表 */
    val selfProductMerchantListUrl: String = "${apiPrefix}merchant/getAppSelfProductMerchantList"

    /** 获取商家授权委托书地址 */
    val merchantAttorneyPowerUrl: String = "${apiPrefix}merchant/getMerchantAttorneyPowerUrl"

    /** 获取商家一级商品分类列表 */
    val merchantOneProductCategoryListUrl: String = "${apiPrefix}productCategory/getMerchantOneProductCategoryList"

    /** 获取用户优惠券赠送记录列表 */
    val userCouponGiveawayRecordListUrl: String = "${apiPrefix}couponRecord/getAppUserCouponGiveawayRecordList"

    /** 获取商品商家列表 */
    val productMerchantListUrl: String = "${apiPrefix}merchant/getAppProductMerchantList"

    // ==================== 收藏 & 退款 ====================

    /** 获取商品收藏分页记录 */
    val productFavoritesPageUrl: String = "${apiPrefix}productFavorites/getAppProductFavoritesPage"

    /** 保存发起退款申请 */
    val saveRefundOrderApplyUrl: String = "${apiPrefix}refundOrder/saveRefundOrderApply"

    /** 获取申请原因列表 */
    val applyReasonListUrl: String = "${apiPrefix}applyReason/getApplyReasonList"

    // ==================== IM / 腾讯云 IM ====================

    /** 获取 IM 用户信息 */
    val imUserInfoUrl: String = "${apiPrefix}im/imTencentCloud/getImUserInfo"

    /** 获取腾讯 IM 用户签名 */
    val tencentImUserSigUrl: String = "${apiPrefix}im/imTencentCloud/getTencentImUserSig"

    /** 获取 IM 商家用户信息 */
    val imMerchantUserInfoUrl: String = "${apiPrefix}im/imTencentCloud/getImMerchantUserInfo"

    /** 更新 IM 通知消息阅读状态 */
    val updateImReportMsgReadStatusUrl: String = "${apiPrefix}im/imTencentCloud/updateImReportMsgReadStatus"

    /** 平台发送 IM 文本消息 */
    val imPlatformSendTextMsgUrl: String = "${apiPrefix}im/imTencentCloud/imPlatformSendTextMsg"

    /** 更新 IM 用户状态 */
    val updateImUserStatusUrl: String = "${apiPrefix}user/updateImUserStatus"

    /** 获取 IM 商家商品列表 */
    val imMerchantProductListUrl: String = "${apiPrefix}product/getAppImMerchantProductList"

    /** 发送 IM 自定义消息 */
    val imSendCustomizeMsgUrl: String = "${apiPrefix}im/imTencentCloud/imSendCustomizeMsg"

    /** 获取 IM 通知消息信息 */
    val imReportMessageInfoUrl: String = "${apiPrefix}im/imTencentCloud/getImReportMessageInfo"

    /** 订单绑定法务客户 */
    val bendOrderLegalCustomerUrl: String = "${apiPrefix}order/bendOrderLegalCustomer"

    // ==================== 法律 & 商品详情 ====================

    /** 获取法务客户分页列表 */
    val legalCustomerPageUrl: String = "${apiPrefix}legalCustomer/getAppLegalCustomerPage"

    /** 获取咨询商品信息 */
    val consultProductInfoUrl: String = "${apiPrefix}product/getConsultProductInfo"

    /** 获取法律商品信息 */
    val lawProductInfoUrl: String = "${apiPrefix}product/getLawProductInfo"

    /** 获取隐私号商品信息 */
    val yinSiHaoProductInfoUrl: String = "${apiPrefix}product/getYinsihaoProductInfo"

    /** 查询微信 V3 支付信息 */
    val queryWxPayInfoUrl: String = "${apiPrefix}wxPayV3/queryWxPayPayInfo"

    /** 获取分销商分页列表 */
    val distributorPageUrl: String = "${apiPrefix}distributor/getDistributorPage"

    /** 根据手机号获取被邀请的分销用户 */
    val invitationDistributorUserUrl: String = "${apiPrefix}distributor/getInvitationDistributorUserByPhonenumber"

    /** 更新用户邀请的分销员 */
    val updateUserInvitationDistributorUrl: String = "${apiPrefix}distributor/updateUserInvitationDistributor"

    /** 获取分销员用户分页列表 */
    val distributorUserPageUrl: String = "${apiPrefix}distributor/getDistributorUserPage"

    /** 获取推荐人合伙人用户 */
    val referrerPartnerUserUrl: String = "${apiPrefix}distributor/getReferrerPartnerUser"

    /** 分销商订单列表 */
    val distributorOrderListUrl: String = "${apiPrefix}order/getDistributorOrderList"

    /** 创建分销商申请 */
    val createDistributorUrl: String = "${apiPrefix}distributor/createDistributor"

    /** 获取分销商审批信息 */
    val distributorApprovalInfoUrl: String = "${apiPrefix}distributor/getDistributorApprovalInfo"

    /** 更新商家联系电话 */
    val updateMerchantContactPhoneUrl: String = "${apiPrefix}merchant/updateAppMerchantContactPhone"

    // ==================== 隐私号 ====================

    /** 绑定隐私号 */
    val bindYinSiHaoUrl: String = "${apiPrefix}yinsihao/bindYinSiHao"

    /** 获取隐私号通话分页记录 */
    val yinSiHaoCallPageUrl: String = "${apiPrefix}yinsihao/getYinSiHaoCallPage"

    /** 更新商家 consVolume */
    val updateMerchantConsVolumeUrl: String = "${apiPrefix}merchant/updateAppMerchantConsVolume"

    /** 根据 ID 获取商家综合评分信息 */
    val merchantCompositeScoreInfoUrl: String = "${apiPrefix}merchant/getMerchantCompositeScoreInfoById"

    /** 获取邀请的推荐合伙人用户 */
    val invitationReferrerPartnerUserUrl: String = "${apiPrefix}distributor/getInvitationReferrerPartnerUser"

    /** 用户直接邀请分销员 */
    val directUserInvitationDistributorUrl: String = "${apiPrefix}distributor/directUserInvitationDistributor"

    // ==================== 商品评分 ====================

    /** 商品综合评分分页列表 */
    val productCompositeScorePageUrl: String = "${apiPrefix}productCompositeScore/getAppProductCompositeScorePage"

    /** 保存商品综合评分信息 */
    val createProductCompositeScoreUrl: String = "${apiPrefix}productCompositeScore/createAppProductCompositeScoreSave"

    /** 订单案件进度列表 */
    val orderCaseProgressListUrl: String = "${apiPrefix}orderCaseProgress/getAppOrderCaseProgressList"

    // ==================== 社区 VOD ====================

    /** 添加社区视频 VOD 信息 */
    val addCommunityVodVideoUrl: String = "${apiPrefix}communityVodVideo/addCommunityVodVideo"

    /** 添加社区图片 VOD 信息 */
    val addCommunityVodImageUrl: String = "${apiPrefix}communityVodImage/addCommunityVodImage"

    /** 获取社区 VOD 分页列表 */
    val communityVodPageUrl: String = "${apiPrefix}communityVod/getAppCommunityVodPage"

    /** 获取社区图片信息 */
    val communityVodImageInfoUrl: String = "${apiPrefix}communityVodImage/getCommunityVodImageInfo"

    /** 获取社区视频信息 */
    val communityVodVideoInfoUrl: String = "${apiPrefix}communityVodVideo/getCommunityVodVideoInfo"

    /** 获取社区 VOD 历史分页列表 */
    val historyCommunityVodPageUrl: String = "${apiPrefix}communityVod/getAppHistoryCommunityVodPage"

    /** 删除社区图片 */
    val deleteCommunityVodImageUrl: String = "${apiPrefix}communityVodImage/deleteCommunityVodImage"

    /** 删除社区视频 */
    val deleteCommunityVodVideoUrl: String = "${apiPrefix}communityVodVideo/deleteCommunityVodVide"

    /** 添加社区 VOD 组合信息 */
    val addCommunityVodCompositeUrl: String = "${apiPrefix}communityVodComposite/addCommunityVodComposite"

    /** 获取社区 VOD 组合树 */
    val communityVodCompositeTreeUrl: String = "${apiPrefix}communityVodComposite/getAppCommunityVodCompositeTree"

    /** 删除社区收藏记录 */
    val deleteCommunityVodFavoritesUrl: String = "${apiPrefix}communityVodFavorites/deleteCommunityVodFavorites"

    /** 添加社区专题收藏记录 */
    val addCommunityVodFavoritesUrl: String = "${apiPrefix}communityVodFavorites/addCommunityVodFavorites"

    /** 用户社区收藏分页列表 */
    val userCommunityVodFavoritesPageUrl: String = "${apiPrefix}communityVodFavorites/getAppUserCommunityVodFavoritesPage"
}
