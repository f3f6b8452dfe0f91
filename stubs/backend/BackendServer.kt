// Backend stand-in: the one small HTTP server the app talks to here (routing, JSON through the app's DTOs, bearer check, start/stop, main).
package backend

import com.bt.barex.data.remote.auth.model.ProblemDetailsDto
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/** The wire format: the app's Json settings, with defaults and nulls written so required keys are present. */
val wireJson = Json { ignoreUnknownKeys = true; encodeDefaults = true; explicitNulls = true }

/** An error answered as ProblemDetails (RFC 7807), the shape the app decodes. */
class Problem(
    val status: Int,
    val title: String,
    val detail: String? = null,
    val code: String? = null,
    val errors: Map<String, List<String>>? = null,
    val headers: Map<String, String> = emptyMap(),
) : RuntimeException(detail ?: title)

fun badRequest(detail: String, errors: Map<String, List<String>>? = null) =
    Problem(400, "Bad Request", detail, "validation_failed", errors)
fun notFound(what: String) = Problem(404, "Not Found", "$what was not found.", "not_found")
fun forbidden(detail: String) = Problem(403, "Forbidden", detail, "forbidden")
fun conflict(detail: String) = Problem(409, "Conflict", detail, "conflict")

/** What a handler answers: a status and a body already encoded (JSON unless contentType says otherwise). */
class Reply(val status: Int, val body: ByteArray = ByteArray(0), val contentType: String = "application/json; charset=utf-8")

fun <T> ok(serializer: KSerializer<T>, value: T, status: Int = 200) =
    Reply(status, wireJson.encodeToString(serializer, value).encodeToByteArray())
fun noContent() = Reply(204)

/** One request as the handlers see it: path parameters, query (repeated keys kept), body and the signed-in user. */
class Call(val exchange: HttpExchange, val path: Map<String, String>, val query: Map<String, List<String>>, val user: User?, val bodyText: String) {
    fun q(name: String): String? = query[name.lowercase()]?.firstOrNull()?.takeIf { it.isNotEmpty() }
    fun qs(name: String): List<String> = query[name.lowercase()].orEmpty().filter { it.isNotEmpty() }
    fun qInt(name: String): Int? = q(name)?.let { it.toIntOrNull() ?: throw badRequest("'$name' must be a whole number.") }
    fun qDouble(name: String): Double? = q(name)?.let { it.toDoubleOrNull() ?: throw badRequest("'$name' must be a number.") }
    fun <T> body(serializer: KSerializer<T>): T = try {
        wireJson.decodeFromString(serializer, bodyText)
    } catch (e: SerializationException) {
        throw badRequest("The request body could not be read: ${e.message}")
    } catch (e: IllegalArgumentException) {
        throw badRequest("The request body could not be read: ${e.message}")
    }
    /** The signed-in user; routes registered with auth = true never run without one. */
    val me: User get() = user!!
    /** This server's own origin, for links it hands out. */
    val origin: String get() = "http://" + (exchange.requestHeaders.getFirst("Host") ?: "${exchange.localAddress.hostString}:${exchange.localAddress.port}")
}

internal class Route(val method: String, val segments: List<String>, val auth: Boolean, val handler: (Call) -> Reply) {
    val params = segments.count { it.startsWith("{") }
    fun match(parts: List<String>): Map<String, String>? {
        if (parts.size != segments.size) return null
        val found = HashMap<String, String>()
        for ((template, part) in segments.zip(parts)) {
            if (template.startsWith("{")) found[template.trim('{', '}')] = part
            else if (!template.equals(part, ignoreCase = true)) return null
        }
        return found
    }
}

/** The routing table the service files fill: paths relative to the API root, as the Retrofit services write them. */
class Routes {
    private val list = ArrayList<Route>()
    fun get(path: String, auth: Boolean = true, handler: (Call) -> Reply) = add("GET", path, auth, handler)
    fun post(path: String, auth: Boolean = true, handler: (Call) -> Reply) = add("POST", path, auth, handler)
    fun put(path: String, auth: Boolean = true, handler: (Call) -> Reply) = add("PUT", path, auth, handler)
    fun delete(path: String, auth: Boolean = true, handler: (Call) -> Reply) = add("DELETE", path, auth, handler)
    private fun add(method: String, path: String, auth: Boolean, handler: (Call) -> Reply) {
        list += Route(method, path.trim('/').split('/'), auth, handler)
    }
    /** Literal segments win over parameters ("v1/cargos/form-schema" before "v1/cargos/{id}"). */
    internal fun find(method: String, parts: List<String>): Pair<Route, Map<String, String>>? {
        val matches = list.mapNotNull { r -> r.match(parts)?.let { r to it } }.sortedBy { it.first.params }
        if (matches.isEmpty()) return null
        return matches.firstOrNull { it.first.method == method }
            ?: throw Problem(405, "Method Not Allowed", "$method is not served on this path.", "method_not_allowed")
    }
}

/**
 * The backend stand-in. Everything lives in memory in [state]. The app's base URL is ".../api/", so
 * every service path is served under [API_ROOT]. Port 0 takes any free port (tests).
 */
class BackendServer(
    requestedPort: Int = Integer.getInteger("backend.port", 8080),
    accessTtl: Duration = Duration.ofSeconds(java.lang.Long.getLong("backend.accessTtlSeconds", 900L)),
) {
    val state = State(accessTtl)
    private val routes = Routes().also { r ->
        authRoutes(r, state)
        cargoRoutes(r, state)
        driverRoutes(r, state)
        catalogRoutes(r, state)
        accountRoutes(r, state)
        waybillRoutes(r, state)
        uploadRoutes(r, state)
    }
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0)
    private val executor = Executors.newFixedThreadPool(4)

    init {
        server.createContext("/") { exchange -> exchange.use { serve(it) } }
        server.executor = executor
    }

    val port: Int get() = server.address.port
    /** The URL to give the app's Retrofit (it ends in "/api/"). */
    val baseUrl: String get() = "http://${server.address.hostString}:$port$API_ROOT"

    fun start(): BackendServer = apply { server.start() }
    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    /** Every request answered, in order: what a test checks the app sent. */
    val received: MutableList<Received> = CopyOnWriteArrayList()

    /** Makes this phone number sign in as a shipper (everyone else is a driver), also for an account that exists. */
    fun addShipper(phoneNumber: String) = synchronized(state) {
        val phone = State.normalizePhone(phoneNumber) ?: throw IllegalArgumentException("not a mobile number: $phoneNumber")
        state.shipperPhones += phone
        state.users.values.filter { it.phone == phone }.forEach { it.userType = "shipper" }
    }

    /** The one-time code last made for this phone number (tests read it here instead of stdout). */
    fun otpFor(phoneNumber: String): String? = state.currentOtp(phoneNumber)

    private fun serve(exchange: HttpExchange) {
        // The raw bytes stay on the exchange for routes that take binary bodies (uploads).
        val body = exchange.requestBody.readBytes().also { exchange.setAttribute(RAW_BODY, it) }.decodeToString()
        val reply = try {
            val rawPath = exchange.requestURI.rawPath
            if (!rawPath.startsWith(API_ROOT) && !rawPath.startsWith(FILES_ROOT)) throw notFound("The path $rawPath")
            val parts = rawPath.removePrefix(API_ROOT.takeIf { rawPath.startsWith(it) } ?: "/")
                .trim('/').split('/').map { URLDecoder.decode(it, Charsets.UTF_8) }
            val (route, params) = routes.find(exchange.requestMethod, parts) ?: throw notFound("The path $rawPath")
            val user = if (route.auth) state.authenticate(exchange.requestHeaders.getFirst("Authorization")) else
                state.userForHeader(exchange.requestHeaders.getFirst("Authorization"))
            val call = Call(exchange, params, parseQuery(exchange.requestURI.rawQuery), user, body)
            Catalog.origin.set(call.origin)
            synchronized(state) { route.handler(call) }
        } catch (p: Problem) {
            p.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
            val dto = ProblemDetailsDto(
                type = "https://httpstatuses.io/${p.status}", title = p.title, status = p.status, detail = p.detail,
                instance = exchange.requestURI.path, errors = p.errors, code = p.code, traceId = state.newId(),
            )
            Reply(p.status, wireJson.encodeToString(ProblemDetailsDto.serializer(), dto).encodeToByteArray(),
                "application/problem+json; charset=utf-8")
        } catch (e: Exception) {
            e.printStackTrace()
            Reply(500, """{"title":"Internal Server Error","status":500,"detail":"${e.javaClass.simpleName}"}""".encodeToByteArray(),
                "application/problem+json; charset=utf-8")
        }
        received += Received(exchange.requestMethod, exchange.requestURI.path, exchange.requestURI.rawQuery, body, reply.status)
        println("[backend] ${exchange.requestMethod} ${exchange.requestURI} -> ${reply.status}")
        if (reply.status == 204 || reply.body.isEmpty()) {
            exchange.sendResponseHeaders(reply.status, -1)
        } else {
            exchange.responseHeaders.set("Content-Type", reply.contentType)
            exchange.sendResponseHeaders(reply.status, reply.body.size.toLong())
            exchange.responseBody.use { it.write(reply.body) }
        }
    }

    private fun parseQuery(raw: String?): Map<String, List<String>> {
        if (raw.isNullOrEmpty()) return emptyMap()
        return raw.split('&').filter { it.isNotEmpty() }.map {
            val i = it.indexOf('=')
            val key = URLDecoder.decode(if (i < 0) it else it.substring(0, i), Charsets.UTF_8)
            val value = if (i < 0) "" else URLDecoder.decode(it.substring(i + 1), Charsets.UTF_8)
            key to value
        }.groupBy({ it.first.lowercase() }, { it.second })
    }

    companion object {
        const val API_ROOT = "/api/"
        /** Files the server links to (waybill PDFs), outside the API. */
        const val FILES_ROOT = "/files/"
        /** The exchange attribute holding the request body's bytes. */
        const val RAW_BODY = "backend.rawBody"
    }
}

/** One request as the server saw it, and the status it answered. */
data class Received(val method: String, val path: String, val query: String?, val body: String, val status: Int)

/** Starts the stand-in on -Dbackend.port (default 8080) and prints where it listens. */
fun main() {
    val server = BackendServer().start()
    println("Backend stand-in listening on port ${server.port} (base URL ${server.baseUrl})")
}
