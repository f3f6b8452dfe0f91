/* What the tests share: the backend stand-in, signing in, screens to drive, the app's repositories and view models built as the app builds them. */
package testing

import analytics.AnalyticsManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.cargo.remote.CargoApi
import app.data.driver.DriverCallsApi
import app.data.driver2.SubmitDriverCallReportJob
import app.data.remote.DeviceRegistrationApi
import app.data.remote.ListingApi
import app.data.remote.ProfileApi
import app.model.AgreementStatus
import backend.BackendServer
import backend.Cargo
import backend.CargoInput
import backend.DriverCall
import backend.issueWaybill
import com.bt.barex.app.ui.screens.MainActivity
import com.bt.barex.core.datastore.DataStoreManager
import com.bt.barex.core.datastore.DeviceStorage
import com.bt.barex.core.datastore.ThemeStorage
import com.bt.barex.core.datastore.TokenStorage
import com.bt.barex.data.repository.auth.AuthRepositoryImpl
import com.bt.barex.data.repository.auth.TokenSessionRepository
import com.bt.barex.data.repository.cargoRequest
import com.bt.barex.data.repository.device.DeviceRepositoryImpl
import com.bt.barex.data.repository.driver.DriverCallsRepositoryImpl
import com.bt.barex.data.repository.profile.ProfileRepositoryImpl
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.domain.usecase.auth.ClearSessionUseCase
import com.bt.barex.domain.usecase.auth.LogoutUseCase
import com.bt.barex.domain.usecase.device.RegisterDeviceUseCase
import com.bt.barex.domain.usecase.profile.GetUserProfileUseCase
import com.bt.barex.feature.list.account.AccountViewModel
import app.data.remote.AppHomePagesApi
import com.bt.barex.core.datastore.ListHomeUpdateStorage
import com.bt.barex.data.repository.apphomepages.AppHomePagesRepositoryImpl
import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import com.bt.barex.domain.usecase.app.GetAppHomePageUseCase
import com.bt.barex.domain.usecase.cargo.GetCargoFormSchemaUseCase
import com.bt.barex.feature.list.HomePageViewModel
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import retrofit2.Retrofit
import java.time.Duration

/** A test with the backend stand-in: started on a free port at first use, stopped after the test. */
abstract class StandInTest {
    private var started: BackendServer? = null
    val server: BackendServer get() = started ?: BackendServer(0).start().also { started = it }
    val json = Json { ignoreUnknownKeys = true }

    @After
    fun stopStandIn() { started?.stop() }

    /** Runs the main looper (what view models post to it) until [done], for 30 s at most. */
    fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        do shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        while (!done() && System.currentTimeMillis() < until)
    }

    /** [phone] signed in at the stand-in over the app's OkHttp stack (its tokens in the app's storage). */
    fun signIn(phone: String): Retrofit = runBlocking { signedInRetrofit(server, phone, json) }
}

/**
 * A Compose screen test: a plain activity showing a composable, or MainActivity against the stand-in;
 * after the test the activity goes too, so nothing of its composition keeps running into the next test.
 */
abstract class ScreenTest : StandInTest() {
    @get:Rule val compose = createEmptyComposeRule()
    private var screen: ActivityController<ComponentActivity>? = null
    private var scenario: ActivityScenario<MainActivity>? = null

    @After
    fun stopScreen() {
        screen?.pause()?.stop()?.destroy()
        scenario?.close()
    }

    fun activity(): ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { screen = it }.get()

    fun show(content: @Composable () -> Unit): ComponentActivity = activity().apply { setContent(content = content) }

    /** MainActivity with the app's own graph, its backend the stand-in (app.baseUrl). */
    fun launchMain(intent: Intent? = null): ActivityScenario<MainActivity> {
        System.setProperty("app.baseUrl", server.baseUrl)
        return (if (intent == null) ActivityScenario.launch(MainActivity::class.java) else ActivityScenario.launch<MainActivity>(intent))
            .also { scenario = it }
    }

    /** Runs the main looper while it waits; state written outside composition is applied here too (after another Compose test, nothing else may send it). */
    fun waitFor(condition: () -> Boolean) = compose.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Snapshot.sendApplyNotifications()
        condition()
    }

    fun waitFor(text: String) = waitFor { shown(text) }

    open fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
}

/** The stand-in's user for [phone] with a national id, signed in: its tokens in the app's token storage. */
fun BackendServer.signInWithNationalId(phone: String) {
    val (access, refresh) = state.issueTokens(state.userForPhone(phone).apply { nationalId = "0012345679" })
    TokenStorage(ApplicationProvider.getApplicationContext()).apply { saveAccessToken(access); saveRefreshToken(refresh) }
}

/** A cargo of the shipper [shipper] (signed in to post it) on the stand-in: Tehran to Shiraz; its id. */
fun BackendServer.postCargo(shipper: String): String {
    addShipper(shipper)
    return runBlocking { signedInRetrofit(this@postCargo, shipper).create(CargoApi::class.java).createCargo(cargoRequest(shipper)).cargoId }
}

/** A driver calls about [cargoId] and reports an agreement (the app's job); the call's id. */
fun BackendServer.agreedCall(cargoId: String, driver: String = "09351112233"): String {
    runBlocking {
        val calls = DriverCallsRepositoryImpl(signedInRetrofit(this@agreedCall, driver).create(DriverCallsApi::class.java), Dispatchers.IO)
        SubmitDriverCallReportJob(calls, cargoId, AgreementStatus.AGREED).run()
    }
    return state.calls.values.single { it.cargoId == cargoId }.id
}

/** Retrofit on the stand-in with the app's JSON converter, over [client]. */
fun BackendServer.retrofit(json: Json, client: OkHttpClient = OkHttpClient()): Retrofit = Retrofit.Builder().baseUrl(baseUrl).client(client)
    .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()

/** The app's auth repository over [retrofit], registering devices as the app does. */
fun authRepository(retrofit: Retrofit, context: Context, json: Json) = AuthRepositoryImpl(retrofit.create(ProfileApi::class.java), DeviceStorage(context), json,
    RegisterDeviceUseCase(DeviceRepositoryImpl(retrofit.create(DeviceRegistrationApi::class.java), DeviceStorage(context), json, context, Dispatchers.IO)), Dispatchers.IO)

val noAnalytics = object : AnalyticsManager {
    override fun logEvent(name: String, params: Map<String, Any?>?) {}
    override fun setUserId(userId: String?) {}
    override fun setUserProperty(name: String, value: String) {}
    override fun logError(name: String, message: String?, params: Map<String, Any?>?) {}
}

/** The account screen's view model over the app's repositories, signed in through [retrofit]. */
internal fun accountViewModel(retrofit: Retrofit, context: Context, json: Json) = AccountViewModel(
    LogoutUseCase(authRepository(retrofit, context, json)),
    ClearSessionUseCase(TokenSessionRepository(TokenStorage(context), DeviceStorage(context), ThemeStorage(context), DataStoreManager(context), context)),
    GetUserProfileUseCase(ProfileRepositoryImpl(retrofit.create(ListingApi::class.java), json, Dispatchers.IO)),
    context, noAnalytics,
)

/** [count] waybills of the driver [phone], each on its agreed call about one shipper's cargo, issued as the stand-in issues them. */
fun BackendServer.issueWaybills(phone: String, count: Int): List<backend.Waybill> {
    val s = state
    val driver = s.userForPhone(phone)
    val shipper = s.userForPhone("09127654321").apply { userType = "shipper" }
    val cargo = Cargo(s.newId(), shipper.id, CargoInput(null, "101", "201", backend.Catalog.commodities.first().id,
        "Fixed", 10.0, "Flat", 5_000_000.0, emptyList(), 1, null), s.now())
    s.cargos[cargo.id] = cargo
    return (1..count).map {
        val call = DriverCall(s.newId(), cargo.id, driver.id, "Agreed", s.now())
        s.calls[call.id] = call
        issueWaybill(s, call)
    }
}

/** The driver's home page view model over the app's repositories, signed in through [driver]. */
fun homePageViewModel(driver: Retrofit, cargos: DriverCargoRepositoryImpl, context: Context, json: Json) = HomePageViewModel(
    GetAppHomePageUseCase(AppHomePagesRepositoryImpl(driver.create(AppHomePagesApi::class.java), Dispatchers.IO)),
    GetCargoFormSchemaUseCase(CargosRepositoryImpl(driver.create(CargoApi::class.java), json, Dispatchers.IO)),
    cargos, ListHomeUpdateStorage(context),
)
