package com.mivadex.common.extentions

import app.util.AppGlobals
import com.blankj.utilcode.util.LogUtils

/**
 * 打印日志
 * @param level 日志级别
 * @param tag 标签
 * @param msg 内容
 */
fun printLog(level: LogLevel, tag: String, msg: String) {
    if (!AppGlobals.enabled) {
        return
    }

    when (level) {
        LogLevel.Verbose -> LogUtils.vTag(tag, msg)
        LogLevel.Debug -> LogUtils.dTag(tag, msg)
        LogLevel.Info -> LogUtils.iTag(tag, msg)
        LogLevel.Warn -> LogUtils.wTag(tag, msg)
        LogLevel.Error -> LogUtils.eTag(tag, msg)
    }
}

/**
 * 打印debug（默认标签）
 * @param msg 消息
 */
fun Any.logDebug(msg: String) {
    printLog(LogLevel.Debug, AppGlobals.defaultLogTag, msg)
}

/**
 * 打印debug日志
 * @param tag 标签
 * @param msg 消息
 */
fun Any.logDebugWithTag(tag: String, msg: String) {
    printLog(LogLevel.Debug, tag, msg)
}

fun String.logDebugString(tag: String = AppGlobals.defaultLogTag) {
    printLog(LogLevel.Debug, tag, this)
}

/**
 * 打印 error 日志（默认标签）
 * @param msg 消息
 */
fun Any.logError(msg: String) {
    printLog(LogLevel.Error, AppGlobals.defaultLogTag, msg)
}

/**
 * 打印 error 日志
 * @param tag 标签
 * @param msg 消息
 */
fun Any.logErrorWithTag(tag: String, msg: String) {
    printLog(LogLevel.Error, tag, msg)
}

/**
 * 打印 error 日志
 * @param tag 标签
 */
fun String.logErrorString(tag: String = AppGlobals.defaultLogTag) {
    printLog(LogLevel.Error, tag, this)
}

/**
 * 打印 Info 日志（默认标签）
 * @param msg 消息
 */
fun Any.logInfo(msg: String) {
    printLog(LogLevel.Info, AppGlobals.defaultLogTag, msg)
}

/**
 * 打印 Info 日志
 * @param tag 标签
 * @param msg 消息
 */
fun Any.logInfoWithTag(tag: String, msg: String) {
    printLog(LogLevel.Info, tag, msg)
}

/**
 * 打印 Info 日志
 * @param tag 标签
 */
fun String.logInfoString(tag: String = AppGlobals.defaultLogTag) {
    printLog(LogLevel.Info, tag, this)
}

/**
 * 打印 Verbose 日志（默认标签）
 * @param msg 消息
 */
fun Any.logVerbose(msg: String) {
    printLog(LogLevel.Verbose, AppGlobals.defaultLogTag, msg)
}

/**
 * 打印 Verbose 日志
 * @param tag 标签
 * @param msg 消息
 */
fun Any.logVerboseWithTag(tag: String, msg: String) {
    printLog(LogLevel.Verbose, tag, msg)
}

/**
 * 打印 Verbose 日志
 * @param tag 标签
 */
fun String.logVerboseString(tag: String = AppGlobals.defaultLogTag) {
    printLog(LogLevel.Verbose, tag, this)
}

/**
 * 打印 Warn 日志（默认标签）
 * @param msg 消息
 */
fun Any.logWarn(msg: String) {
    printLog(LogLevel.Warn, AppGlobals.defaultLogTag, msg)
}

/**
 * 打印 Warn 日志
 * @param tag 标签
 * @param msg 消息
 */
fun Any.logWarnWithTag(tag: String, msg: String) {
    printLog(LogLevel.Warn, tag, msg)
}

/**
 * 打印 Warn 日志
 * @param tag 标签
 */
fun String.logWarnString(tag: String = AppGlobals.defaultLogTag) {
    printLog(LogLevel.Warn, tag, this)
}
