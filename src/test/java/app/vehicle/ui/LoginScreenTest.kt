package app.vehicle.ui

import analytics.AnalyticsManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.data.remote.DeviceRegistrationApi
import app.data.remote.ProfileApi
import backend.BackendServer
import com.bt.barex.core.datastore.DataStoreManager
import com.bt.barex.core.datastore.DeviceStorage
import com.bt.barex.core.datastore.ThemeStorage
import com.bt.barex.core.datastore.TokenStorage
import com.bt.barex.data.repository.auth.AuthRepositoryImpl
import com.bt.barex.data.repository.auth.TokenSessionRepository
import com.bt.barex.data.repository.device.DeviceRepositoryImpl
import com.bt.barex.domain.usecase.auth.ResendOtpUseCase
import com.bt.barex.domain.usecase.auth.SaveAuthTokenUseCase
import com.bt.barex.domain.usecase.auth.SendOtpUseCase
import com.bt.barex.domain.usecase.auth.VerifyOtpUseCase
import com.bt.barex.domain.usecase.device.RegisterDeviceUseCase
import com.bt.barex.feature.auth.presentation.viewmodel.LoginViewModel
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import retrofit2.Retrofit

/** Log-in from the login screen: phone, the code the stand-in made (a wrong one first), then signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LoginScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    private var server: BackendServer? = null

    @After
    fun stop() { server?.stop() }

    /** Waits, letting the main looper run what the view model posts to it. */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        condition()
    }

    @Test
    fun phoneThenCodeSignsIn() {
        val s = BackendServer(0).start().also { server = it }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val json = Json { ignoreUnknownKeys = true }
        val retrofit = Retrofit.Builder().baseUrl(s.baseUrl)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        val deviceStorage = DeviceStorage(activity)
        val devices = DeviceRepositoryImpl(retrofit.create(DeviceRegistrationApi::class.java), deviceStorage, json, activity, Dispatchers.IO)
        val repo = AuthRepositoryImpl(retrofit.create(ProfileApi::class.java), deviceStorage, json, RegisterDeviceUseCase(devices), Dispatchers.IO)
        val tokens = TokenStorage(activity)
        val session = TokenSessionRepository(tokens, deviceStorage, ThemeStorage(activity), DataStoreManager(activity), activity)
        val analytics = object : AnalyticsManager {
            override fun logEvent(name: String, params: Map<String, Any?>?) {}
            override fun setUserId(userId: String) {}
            override fun setUserProperty(name: String, value: String) {}
            override fun logError(name: String, message: String?, params: Map<String, Any?>?) {}
        }
        val model = LoginViewModel(SendOtpUseCase(repo), ResendOtpUseCase(repo), VerifyOtpUseCase(repo), SaveAuthTokenUseCase(session), tokens, analytics)
        var loggedIn = false
        activity.setContent { LoginScreen(onLoggedIn = { loggedIn = true }, model = model) }

        compose.onNode(hasSetTextAction()).performTextInput("09121234567")
        compose.onNodeWithText("ادامه").performClick()
        waitFor { s.otpFor("09121234567") != null && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 4 }
        val code = s.otpFor("09121234567")!!

        fun typeCode(digits: String) {
            digits.forEachIndexed { i, d -> compose.onAllNodes(hasSetTextAction())[i].performTextInput(d.toString()) }
            compose.onNodeWithText("ورود / ثبت نام").performClick()
        }
        typeCode(if (code == "0000") "1111" else "0000")
        waitFor { compose.onAllNodes(hasText("کد تایید نادرست است.")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(false, loggedIn)

        typeCode(code)
        waitFor { loggedIn }
        assertTrue(!tokens.getAccessToken().isNullOrBlank())
    }
}
