package com.mivadex.tgsf

import android.os.Looper
import app.api.UserSession
import backend.ShopBackend
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Shadows.shadowOf

/** The backend replacement, started once per test JVM; shop.example reaches it through the JVM's proxy settings. */
object TestBackend {
    private val server: ShopBackend by lazy { ShopBackend.start(0) }

    fun start(): ShopBackend {
        // Robolectric restarts the clock each test but keeps static fields: PictureSelector's
        // double-tap guard would drop a new test's first tap as a repeat of the last test's. The last tap is set
        // a minute back, not at zero: the clock starts near zero and the guard spans 600 ms.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -60_000L)
        System.setProperty("http.proxyHost", "localhost")
        System.setProperty("http.proxyPort", server.port().toString())
        return server
    }

    /** The test's own call to the backend: POST a JSON body, answer the parsed envelope. */
    fun post(path: String, json: String = "{}", token: String? = null): com.google.gson.JsonObject {
        start()
        val c = URL("http://shop.example/prodappapi/app/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        if (token != null) c.setRequestProperty("authorization", "Bearer $token")
        c.outputStream.use { it.write(json.toByteArray()) }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** Logs in by password and keeps the session the way the app does after a login. */
    fun login(phone: String = "13800000000", password: String = "123456"): String {
        val token = post("user/auth/login", """{"phonenumber":"$phone","password":"$password"}""")
            .getAsJsonObject("data").get("access_token").asString
        UserSession.token = token
        UserSession.saveUserInfo()
        return token
    }
}

/** Runs the main looper until the condition holds (network answers arrive on OkHttp's threads). */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
}
