/*
 * Five log severities; ordinal rises from Verbose to Error.
 */
package com.mivadex.common.extentions

enum class LogLevel { Verbose, Debug, Info, Warn, Error }
