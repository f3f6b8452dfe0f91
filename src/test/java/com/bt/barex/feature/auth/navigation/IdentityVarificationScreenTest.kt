package com.bt.barex.feature.auth.navigation

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.data.remote.DeviceRegistrationApi
import app.data.remote.ProfileApi
import backend.BackendServer
import com.bt.barex.core.datastore.DeviceStorage
import com.bt.barex.data.repository.auth.AuthRepositoryImpl
import com.bt.barex.data.repository.device.DeviceRepositoryImpl
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.domain.usecase.auth.SubmitNationalIdUseCase
import com.bt.barex.domain.usecase.device.RegisterDeviceUseCase
import com.bt.barex.feature.auth.presentation.ui.identityverification.IdentityVerificationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The national id typed on the identity screen reaches the backend stand-in, then the success screen opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class IdentityVarificationScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    private var server: BackendServer? = null

    @After
    fun stop() { server?.stop() }

    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        condition()
    }

    @Test
    fun nationalIdIsSubmittedAndSuccessShown() {
        val s = BackendServer(0).start().also { server = it }
        val phone = "09121234567"
        val json = Json { ignoreUnknownKeys = true }
        val retrofit = runBlocking { signedInRetrofit(s, phone, json) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val devices = DeviceRepositoryImpl(retrofit.create(DeviceRegistrationApi::class.java), DeviceStorage(activity), json, activity, Dispatchers.IO)
        val repo = AuthRepositoryImpl(retrofit.create(ProfileApi::class.java), DeviceStorage(activity), json, RegisterDeviceUseCase(devices), Dispatchers.IO)
        val model = IdentityVerificationViewModel(SubmitNationalIdUseCase(repo))
        activity.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "auth/identity_verification") {
                composable("auth/identity_verification") { IdentityVarificationScreen(nav, model) }
                composable("auth/identity_verification_success") { IdentityVerificationSuccessScreen(nav, model) }
            }
        }

        compose.onNode(hasSetTextAction()).performTextInput("0012345679")
        compose.onNodeWithText("تأیید و ادامه").performClick()
        waitFor { s.state.userForPhone(phone).nationalId != null }
        assertEquals("0012345679", s.state.userForPhone(phone).nationalId)
        waitFor { compose.onAllNodes(hasText("هویت شما تأیید شد")).fetchSemanticsNodes().isNotEmpty() }
    }
}
