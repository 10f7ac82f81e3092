/*
 * Runs OkHttpUtils against a local HttpServer that answers every request with a body the test
 * sets. It reaches that server by pointing the JVM's HTTP proxy properties at it, so requests for
 * the example host land there. post() stores the body, fires one POST and blocks until one of the
 * three callbacks records its outcome. The tests check that the reply's code picks success or
 * error, that malformed or empty bodies end in onFailure, that a 401 posts a MessageEvent, and
 * that a saved token is sent as a Bearer header.
 */
package com.mivadex.common.utils.network

import app.api.UserSession
import com.mivadex.common.LibApp
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.bean.BaseBean
import com.mivadex.tgsf.waitUntil
import com.sun.net.httpserver.HttpServer
import http.HttpCallback
import java.net.InetSocketAddress
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LibApp::class)
class OkHttpUtilsTest {
    /**
     * Port 0 lets the system choose a free port; the chosen one is read back from server.address
     * once the server has started.
     */
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
    /**
     * Written by post() before each request and read by the handler thread. The handler sends it
     * back unchanged, even when it is empty.
     */
    private var body = ""
    /**
     * The authorization header of the most recent request, or null when none was sent.
     */
    private var authorization: String? = null

    /**
     * Records the code of every MessageEvent posted on the default EventBus while this object is
     * registered.
     */
    class Events {
        val codes = mutableListOf<Int>()

        @Subscribe
        fun onEvent(event: MessageEvent<Any>) {
            codes += event.code
        }
    }

    @Before
    fun startServer() {
        server.createContext("/") { exchange ->
            authorization = exchange.requestHeaders.getFirst("authorization")
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // From here on, plain-HTTP requests go to this server whatever host the URL names.
        System.setProperty("http.proxyHost", "localhost")
        System.setProperty("http.proxyPort", server.address.port.toString())
    }

    @After
    fun stopServer() {
        server.stop(0)
        // The proxy properties are cleared so they don't leak into other tests.
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
    }

    private fun post(json: String): String {
        body = json
        var result: String? = null
        OkHttpUtils.RequestParams("http://shop.example/prodappapi/app/test", "POST").build(object : HttpCallback<BaseBean> {
            override fun onSuccess(bean: BaseBean) { result = "success ${bean.code}" }
            override fun onError(code: Int, msg: String) { result = "error $code $msg" }
            override fun onFailure(e: Exception) { result = "failure" }
        })
        // The callback may run on another thread, so this polls until one of the three branches
        // has set result.
        waitUntil { result != null }
        return result!!
    }

    @Test
    fun envelopeCodeDecidesTheCallbackAnd401PostsLoginExpired() {
        val events = Events()
        EventBus.getDefault().register(events)
        assertEquals("success 200", post("""{"code":200,"msg":"ok","data":{}}"""))
        // A code sent as a string still counts, and 301 is treated as success, not error.
        assertEquals("success 301", post("""{"code":"301","msg":"ok","data":{}}"""))
        assertEquals("error 500 busy", post("""{"code":500,"msg":"busy"}"""))
        // No event has been posted yet, because only a 401 reply posts one.
        assertEquals(emptyList<Int>(), events.codes)
        assertEquals("error 401 expired", post("""{"code":401,"msg":"expired"}"""))
        assertEquals(listOf(6), events.codes)
        // A reply without msg ends in onFailure, not onError, so onError needs both fields.
        assertEquals("failure", post("""{"code":500}"""))
        // A body that doesn't fit the bean, or none at all, still ends in a callback.
        assertEquals("failure", post("""{"code":200,"msg":{}}"""))
        assertEquals("failure", post(""))
        EventBus.getDefault().unregister(events)
    }

    @Test
    fun savedLoginSignsLaterRequests() {
        // Setting the token and saving the session is all that's needed; the next request carries
        // the token with no further call.
        UserSession.token = "t1"
        UserSession.saveUserInfo()
        post("""{"code":200,"msg":"ok","data":{}}""")
        assertEquals("Bearer t1", authorization)
    }
}
