/*
 * Logs each install-result broadcast it receives and posts an AppPackageMessage to the DataBus
 * channel keyed by that class's simple name.
 */
package com.mivadex.common.utils.installapk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import logging.Logger

import cn.dorsavex.market.utils.installapk.DataBus

import events.AppPackageMessage

/**
 * 安装之后的广播接收器
 */
class InstallResultReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Logger.log("onReceive-> 安装成功:$intent")
        // The intent's contents are not checked, and the posted package name is a constant, not
        // read from the intent.
        DataBus
            .getOrCreateLiveData<AppPackageMessage>(AppPackageMessage::class.java.simpleName).postValue(AppPackageMessage("com.example.video"))
    }
}
