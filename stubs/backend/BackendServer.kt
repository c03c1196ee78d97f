// Stand-in for the app's backend API (the hosts named in the Services): a small HTTP server on
// 127.0.0.1 doing the work on its own in-memory state. The app reaches it through the JVM
// property backend.url (see Utilities/SharedPrefs.kt). Endpoints live in areas (Areas.kt).
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * The server. start() binds 127.0.0.1 on the given port (0: a free one) and returns the base URL
 * to put in backend.url. Every call runs under a lock on [state], so handlers need no locking.
 */
class BackendServer(val state: BackendState = BackendState(), areas: List<Area> = ALL_AREAS) {
    private val routes = Routes()
    private var server: HttpServer? = null

    /** Every call received, in order: "METHOD /path?query". */
    val calls: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    init {
        areas.forEach { it.register(routes) }
    }

    val url: String
        get() = "http://127.0.0.1:${server!!.address.port}"

    fun start(port: Int = 0): String {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.executor = Executors.newFixedThreadPool(4)
        s.createContext("/") { exchange -> handle(exchange) }
        s.start()
        server = s
        return url
    }

    fun stop() {
        server?.let {
            it.stop(0)
            (it.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
        }
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val call = Call.from(exchange, state)
            calls.add("${call.method} ${exchange.requestURI.rawPath}" +
                (exchange.requestURI.rawQuery?.let { "?$it" } ?: ""))
            val match = routes.find(call.method, call.path)
            if (match == null) {
                Reply.error(404, "No such endpoint: ${call.method} ${call.path}")
            } else {
                call.pathParams = match.second
                synchronized(state) { match.first(call) }
            }
        } catch (e: Refused) {
            e.reply
        } catch (e: Exception) {
            Reply.error(500, e.toString())
        }
        val bytes = reply.body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }
}

/** A resource area: registers its handlers. Add new areas to ALL_AREAS in Areas.kt. */
interface Area {
    fun register(routes: Routes)
}

typealias Handler = (Call) -> Reply

/**
 * Route registry. A path may hold {name} segments, read back with call.pathParams["name"].
 * Matching is on the path alone; the query is in call.query.
 */
class Routes {
    private val entries = mutableListOf<Triple<String, List<String>, Handler>>()

    fun get(path: String, handler: Handler) = add("GET", path, handler)
    fun post(path: String, handler: Handler) = add("POST", path, handler)
    fun put(path: String, handler: Handler) = add("PUT", path, handler)
    fun delete(path: String, handler: Handler) = add("DELETE", path, handler)

    fun add(method: String, path: String, handler: Handler) {
        entries.add(Triple(method, segments(path), handler))
    }

    fun find(method: String, path: String): Pair<Handler, Map<String, String>>? {
        val parts = segments(path)
        for ((m, pattern, handler) in entries) {
            if (!m.equals(method, ignoreCase = true) || pattern.size != parts.size) continue
            val params = mutableMapOf<String, String>()
            val matches = pattern.indices.all { i ->
                val p = pattern[i]
                if (p.startsWith("{") && p.endsWith("}")) {
                    params[p.substring(1, p.length - 1)] = parts[i]; true
                } else p.equals(parts[i], ignoreCase = true)
            }
            if (matches) return handler to params
        }
        return null
    }

    private fun segments(path: String) = path.trim('/').split('/').filter { it.isNotEmpty() }
}

/** One request as the handlers see it. */
class Call(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val bodyText: String,
    val state: BackendState,
) {
    var pathParams: Map<String, String> = emptyMap()

    /** The JSON object body; an empty object when the body is empty. */
    val body: JSONObject by lazy { if (bodyText.isBlank()) JSONObject() else JSONObject(bodyText) }

    /** The token of an "Authorization: Bearer <token>" header, or null. */
    val bearer: String?
        get() = headers["authorization"]?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }
            ?.substring(7)?.trim()?.takeIf { it.isNotEmpty() && it != "null" }

    /**
     * The account the call is answered for: the bearer token's when one is sent, otherwise the one
     * this device is signed in as (BackendState.signedIn); null when there is none.
     */
    val account: Account?
        get() = bearer.let { if (it != null) state.accountForToken(it) else state.signedIn() }

    /** The account the bearer token was issued to; refuses with 401 otherwise. */
    fun requireAccount(): Account =
        bearer?.let { state.accountForToken(it) } ?: throw Refused(Reply.error(401, "Unauthorized"))

    companion object {
        fun from(exchange: HttpExchange, state: BackendState): Call {
            val uri = exchange.requestURI
            val query = (uri.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
                val key = it.substringBefore('=')
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
            val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            return Call(exchange.requestMethod, uri.path, query, headers, body, state)
        }
    }
}

/** A reply: status and JSON text. */
class Reply(val status: Int, val body: String) {
    companion object {
        /** The app's usual envelope: {"success": true, "data": ...}. */
        fun ok(data: Any?): Reply = Reply(200, JSONObject().put("success", true).put("data", data ?: JSONObject.NULL).toString())
        fun json(obj: JSONObject, status: Int = 200) = Reply(status, obj.toString())
        fun array(arr: JSONArray, status: Int = 200) = Reply(status, arr.toString())

        /**
         * {"success": false, "data": {"message": m, "error": {"message": m}}}: the shapes the app's
         * error readers look for (Extensions.getError and the AuthService handlers).
         */
        fun error(status: Int, message: String): Reply = Reply(status, JSONObject().put("success", false)
            .put("data", JSONObject().put("message", message).put("error", JSONObject().put("message", message))).toString())
    }
}

/** Thrown by a handler to answer with [reply] at once. */
class Refused(val reply: Reply) : RuntimeException(reply.body)
