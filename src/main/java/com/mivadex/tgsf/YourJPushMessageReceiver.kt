package com.mivadex.tgsf

import android.content.Context
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

/**
 * Each override only calls the super implementation, so JPush's default handling applies. The
 * message arguments may be null.
 */
class YourJPushMessageReceiver:JPushMessageReceiver() {
    /**
     * 接收到自定义消息的回调函数
     * @param context Context
     * @param customMessage 自定义消息
     */
    override fun onMessage(context: Context, customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)
    }

    /**
     * 接收到通知的回调函数
     * @param context Context
     * @param notificationMessage 通知消息
     */
    override fun onNotifyMessageArrived(context: Context, notificationMessage: NotificationMessage?) {
        super.onNotifyMessageArrived(context, notificationMessage)
    }

    /**
     * 点击通知的回调函数
     * @param context Context
     * @param notificationMessage 通知消息
     */
    override fun onNotifyMessageOpened(context: Context, notificationMessage: NotificationMessage?) {
        super.onNotifyMessageOpened(context, notificationMessage)
    }
}
