package com.bt.barex.core.network

import app.data.remote.BidApi
import auth.UserAgentInterceptor
import cargo.SessionNavigator
import com.bt.barex.core.datastore.TokenStorage
import com.bt.barex.data.repository.geography.GeographyRepositoryImpl
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * A repository call through Retrofit and OkHttp built as ShoferAppProvider builds them (providers 7,
 * 8, 9, 11, 12, 14), against a small HTTP server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticatedRetrofitTest {
    /**
     * Set in startServer before each test and stopped after it.
     */
    private lateinit var server: HttpServer
    /**
     * Synchronized because handlers run on server threads while the test reads the list on its own
     * thread.
     */
    private val seen = Collections.synchronizedList(mutableListOf<String>())
    private val tokenStorage = TokenStorage(RuntimeEnvironment.getApplication())

    /** The access token the server accepts; anything else gets a 401. */
    @Volatile private var validToken = "a1"

    @Before
    fun startServer() {
        // Port 0 picks a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/v1/provinces") { exchange ->
            val auth = exchange.requestHeaders.getFirst("Authorization")
            // AuthInterceptor marks its own resends with X-Token-Retry; TokenAuthenticator does not.
            val marker = if (exchange.requestHeaders.containsKey("X-Token-Retry")) " (interceptor retry)" else ""
            // The marker shows whether a resend came from AuthInterceptor or from elsewhere.
            seen += "provinces $auth$marker"
            // A missing header reads as null and never matches, so it also gets a 401.
            if (auth != "Bearer $validToken") {
                exchange.reply(401, """{"title":"Unauthorized"}""")
            } else {
                exchange.reply(200, """{"data":[{"id":"8","name":"Tehran","code":23}],"meta":{}}""")
            }
        }
        server.createContext("/api/v1/Auth/refresh-token") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            seen += "refresh ${exchange.requestMethod} ${exchange.requestHeaders.getFirst("Authorization")} $body"
            // The comparison is exact text, so a different key order or spacing in the body counts
            // as an invalid refresh.
            if (body == """{"refreshToken":"r1"}""") {
                // The switch happens before replying, so the resent call finds a2 accepted.
                validToken = "a2"
                exchange.reply(200, """{"token":"a2","refreshToken":"r2"}""")
            } else {
                exchange.reply(401, """{"title":"invalid refresh token"}""")
            }
        }
        // Both contexts are registered before start so that no request arrives unhandled.
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    /**
     * The length is taken from the encoded bytes, so multi-byte text gets a correct
     * Content-Length.
     */
    private fun HttpExchange.reply(status: Int, json: String) {
        val bytes = json.encodeToByteArray()
        responseHeaders.add("Content-Type", "application/json")
        // Headers must be sent before the body is written, and closing the body in use ends the
        // exchange.
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    private fun repository(): GeographyRepositoryImpl {
        // Retrofit requires a base URL ending in a slash, and relative API paths resolve under
        // /api/.
        val baseUrl = "http://127.0.0.1:${server.address.port}/api/"
        val json = Json { ignoreUnknownKeys = true }
        // This client has no interceptors or authenticator, so a refresh request cannot trigger
        // another refresh.
        val refreshClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val refreshRemote = RefreshTokenRemoteDataSource(json, refreshClient, baseUrl)
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(UserAgentInterceptor("Barex/1.4.0 (Android 15; test)", "1.4.0"))
            .addInterceptor(AuthInterceptor(tokenStorage, refreshRemote, SessionNavigator(), json))
            .authenticator(TokenAuthenticator(tokenStorage, refreshRemote))
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
        // The repository sees only BidApi, so the whole token handling happens inside OkHttp.
        return GeographyRepositoryImpl(retrofit.create(BidApi::class.java))
    }

    @Test
    fun repositoryCallSendsTheStoredTokenAndDecodesTheAnswer() = runBlocking {
        tokenStorage.saveAccessToken("a1")
        // a1 is the token the server accepts, so no refresh should happen.
        tokenStorage.saveRefreshToken("r1")

        val provinces = repository().getProvinces()

        assertEquals(1, provinces.size)
        assertEquals("8", provinces[0].id)
        assertEquals("Tehran", provinces[0].name)
        // A single request with no retry marker shows the stored token was sent once, unchanged.
        assertEquals(listOf("provinces Bearer a1"), seen.toList())
    }

    @Test
    fun expiredAccessTokenIsRefreshedByTheAuthenticatorAndTheCallRetried() = runBlocking {
        // a0 is rejected by the server, while r1 is the one refresh token it accepts.
        tokenStorage.saveAccessToken("a0")
        tokenStorage.saveRefreshToken("r1")

        val provinces = repository().getProvinces()

        assertEquals(listOf("Tehran"), provinces.map { it.name })
        // The resend carries no X-Token-Retry marker, so AuthInterceptor did not resend it, and
        // the refresh still carries the old a0.
        assertEquals(
            listOf(
                "provinces Bearer a0",
                """refresh POST Bearer a0 {"refreshToken":"r1"}""",
                "provinces Bearer a2",
            ),
            seen.toList(),
        )
        assertEquals("a2", tokenStorage.getAccessToken())
        // The raw preference under refresh is read to confirm the rotated refresh token r2 was
        // persisted.
        assertEquals("r2", tokenStorage.preferences.getString("refresh", null))
    }

    @Test
    fun refreshAnsweredWithoutTokensEndsInTheCallsOwn401() = runBlocking {
        // A gateway answers the refresh with 200 and a page instead of the tokens.
        server.removeContext("/api/v1/Auth/refresh-token")
        // The refresh now answers 200 with a body that holds no tokens, so the access token stays
        // a0.
        server.createContext("/api/v1/Auth/refresh-token") { exchange -> exchange.reply(200, "<html>ok</html>") }
        tokenStorage.saveAccessToken("a0")
        tokenStorage.saveRefreshToken("r1")

        val error = runCatching { repository().getProvinces() }.exceptionOrNull()

        // Since the token stays a0, the retried call is rejected again, and its 401 reaches the
        // caller as an HttpException.
        assertEquals(401, (error as retrofit2.HttpException).code())
    }
}
