package com.mivadex.common.utils.network

import app.util.JsonUtils
import com.google.gson.Gson

/** The Gson that reads and writes the request and response bodies. */
object GsonHolder {
    val gson: Gson get() = JsonUtils.gson
}
