package com.mivadex.tgsf;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.jpush.android.service.JCommonService;

/**
 * 自定义消息服务
 * */
@StabilityInferred(parameters = 0)
public final class YourCustomPushService extends JCommonService {

    public static final int serviceVersion = 8;
    /**
     * No overrides, so every behavior comes from JCommonService.
     */
    public YourCustomPushService() {
    }
}
