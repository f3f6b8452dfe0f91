/*
 * Runs the in-process BackendServer on a free port and drives it through the Retrofit client that
 * appRetrofit builds over one shared TokenStorage. Each test starts its server, stores it in
 * server so stop() can shut it down, and registers the shipper phone. signIn then requests a code,
 * reads it back from the server, verifies it and saves both tokens. Later calls through the same
 * client carry those tokens. The first test pages and filters created cargos, and the second lets
 * the access token expire and checks the refresh sequence the server recorded.
 */
package backend

import app.cargo.remote.CargoApi
import app.data.remote.ProfileApi
import com.bt.barex.core.datastore.TokenStorage
import com.bt.barex.data.repository.appRetrofit
import com.bt.barex.core.network.AuthInterceptor
import com.bt.barex.core.network.RefreshTokenRemoteDataSource
import com.bt.barex.core.network.TokenAuthenticator
import com.bt.barex.data.remote.auth.model.OtpPhoneRequestDto
import com.bt.barex.data.remote.auth.model.VerifyOtpRequestDto
import com.bt.barex.data.remote.cargo.model.CargoBodyRequirementRequestDto
import com.bt.barex.data.remote.cargo.model.CargoCapacityRequestDto
import com.bt.barex.data.remote.cargo.model.CargoCommodityRequestDto
import com.bt.barex.data.remote.cargo.model.CargoContactRequestDto
import com.bt.barex.data.remote.cargo.model.CargoFreightRequestDto
import com.bt.barex.data.remote.cargo.model.CargoRouteRequestDto
import com.bt.barex.data.remote.cargo.model.CreateCargoRequestDto
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * The backend stand-in run in-process on a free port and driven through the app's own Retrofit
 * services, with the OkHttp stack ShoferAppProvider builds (AuthInterceptor, TokenAuthenticator,
 * RefreshTokenRemoteDataSource over TokenStorage).
 */
@RunWith(RobolectricTestRunner::class)
class BackendServerTest {
    /**
     * Nullable so stop() does nothing when a test failed before starting a server.
     */
    private var server: BackendServer? = null
    /**
     * The same instance goes to appRetrofit and is written by signIn, so the client sends the
     * tokens signIn stores, and the refresh test can see them change.
     */
    private val tokenStorage = TokenStorage(RuntimeEnvironment.getApplication())
    private val phone = "09121234567"

    @After
    fun stop() { server?.stop() }

    /**
     * ignoreUnknownKeys lets responses carry fields the DTOs do not declare without failing
     * decoding.
     */
    private fun retrofit(s: BackendServer) = appRetrofit(s, Json { ignoreUnknownKeys = true }, tokenStorage)

    /** Asks for a code, reads the one the server made, verifies it and stores the tokens as the app does. */
    private suspend fun signIn(s: BackendServer, retrofit: Retrofit): String {
        val auth = retrofit.create(ProfileApi::class.java)
        // The first request for this phone must report a freshly made code.
        assertEquals(true, auth.sendOtp(OtpPhoneRequestDto(phone, null)).meta?.isNewCode)
        // otpFor returns the code the server generated for the phone, and !! fails the test if
        // none was made.
        val code = s.otpFor(phone)!!
        // Verification has to use the exact code the server issued, because it is read back from
        // the server instead of being typed.
        val verified = auth.verifyOtp(VerifyOtpRequestDto(phone, code, null))
        tokenStorage.saveAccessToken(verified.token)
        tokenStorage.saveRefreshToken(verified.refreshToken)
        // The access token is returned so a test can check later that a refresh replaced it.
        return verified.token
    }

    /**
     * Only route and tonnage vary, and the freight is 2,000,000 per ton, so 10 t prices at 10 ×
     * 2,000,000 = 20,000,000.
     */
    private fun cargo(origin: String, destination: String, tons: Double) = CreateCargoRequestDto(
        contact = CargoContactRequestDto(phone), route = CargoRouteRequestDto(origin, destination),
        commodity = CargoCommodityRequestDto("g1"), capacity = CargoCapacityRequestDto("Weight", tons),
        freight = CargoFreightRequestDto("PerTon", 2_000_000.0),
        bodyRequirements = listOf(CargoBodyRequirementRequestDto("t1", "b1")), requiredFleetCount = 1, description = "$tons t",
    )

    @Test
    fun signedInShipperCreatesCargosAndListsThemBackByPageAndFilter() = runBlocking {
        // Port 0 picks a free port, and also() records the server before anything else can throw.
        val s = BackendServer(0).start().also { server = it }
        s.addShipper(phone)
        val retrofit = retrofit(s)
        signIn(s, retrofit)
        val cargos = retrofit.create(CargoApi::class.java)

        // In creation order, ids[0] is 101→301 with 10 t, ids[1] is 201→401 with 20 t, and ids[2]
        // is 101→501 with 30 t.
        val ids = listOf(cargo("101", "301", 10.0), cargo("201", "401", 20.0), cargo("101", "501", 30.0))
            .map { req -> cargos.createCargo(req).cargoId }

        // Newest first, two a page: the first cargo created is alone on page 2.
        val page2 = cargos.getMyCargoList(2, 2, null, null)
        // With newest first and a page size of 2, page 1 holds ids[2] and ids[1], which leaves
        // ids[0] alone.
        assertEquals(listOf(ids[0]), page2.data!!.map { it.id })
        assertEquals(3, page2.meta.totalCount)
        // Three cargos at two per page need ceil(3/2) = 2 pages.
        assertEquals(2, page2.meta.totalPages)
        // Page 2 is the last page, so there is a previous page and no next one.
        assertTrue(page2.meta.hasPreviousPage && !page2.meta.hasNextPage)
        assertEquals("تهران", page2.data!![0].attributes.route!!.originCityName)
        // ids[0] carries 10 t at 2,000,000 per ton, and a delta of 0 demands the exact figure.
        assertEquals(20_000_000.0, page2.data!![0].attributes.calculatedPrice!!.numericValue!!, 0.0)

        // Origin filter 101 matches ids[0] and ids[2], newest first, while ids[1] from 201 is left
        // out.
        val fromTehran = cargos.getMyCargoList(1, 10, "101", null)
        assertEquals(listOf(ids[2], ids[0]), fromTehran.data!!.map { it.id })

        // A cargo whose origin is its destination is refused with a 400.
        val bad = runCatching { cargos.createCargo(cargo("101", "101", 10.0)) }.exceptionOrNull()
        // Had the call succeeded, exceptionOrNull would be null and this cast would fail the test.
        assertEquals(400, (bad as HttpException).code())
    }

    @Test
    fun expiredAccessTokenGets401AndTheAppsAuthenticatorRefreshesIt() = runBlocking {
        // A 300 ms access lifetime lets the token expire inside the test.
        val s = BackendServer(0, accessTtl = Duration.ofMillis(300)).start().also { server = it }
        s.addShipper(phone)
        val retrofit = retrofit(s)
        val first = signIn(s, retrofit)
        // 400 ms is longer than the 300 ms lifetime, so the stored token is stale.
        Thread.sleep(400)

        // The stale token gets a 401; the interceptor refreshes it and resends, so the call succeeds.
        val cargos = retrofit.create(CargoApi::class.java)
        val list = cargos.getMyCargoList(1, 10, null, null)
        // This test created no cargos, so the refreshed call returns an empty list.
        assertEquals(0, list.meta.totalCount)
        // The refresh must have stored a new access token in place of the one signIn saved.
        assertNotEquals(first, tokenStorage.getAccessToken())
        // drop(2) skips the send-code and verify requests made by signIn, which leaves the
        // rejected call, the refresh and the resent call.
        assertEquals(listOf("GET /api/v1/cargos 401", "POST /api/v1/Auth/refresh-token 200", "GET /api/v1/cargos 200"),
            s.received.drop(2).map { "${it.method} ${it.path} ${it.status}" })

        // Without any token the server answers 401.
        tokenStorage.saveAccessToken(null)
        // With no refresh token there is nothing to refresh, so the 401 reaches the caller.
        tokenStorage.saveRefreshToken(null)
        val denied = runCatching { cargos.getMyCargoList(1, 10, null, null) }.exceptionOrNull()
        assertEquals(401, (denied as HttpException).code())
    }
}
