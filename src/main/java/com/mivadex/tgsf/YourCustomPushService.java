/*
 * Subclasses JPush's JCommonService and adds no behaviour of its own.
 */
package com.mivadex.tgsf;

import cn.jpush.android.service.JCommonService;

/**
 * 自定义消息服务
 * */
public final class YourCustomPushService extends JCommonService {

    public YourCustomPushService() {
    }
}
