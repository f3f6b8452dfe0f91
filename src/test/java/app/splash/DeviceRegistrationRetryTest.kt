package app.splash

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import backend.BackendServer
import com.bt.barex.app.ui.screens.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTest

/**
 * The splash registers the device first: with the backend out of reach it stays on its connection-error sheet,
 * and the sheet's retry, once the backend answers, registers and leads on to log-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DeviceRegistrationRetryTest : ScreenTest() {
    @Test
    fun aFailedRegistrationIsRetriedFromItsSheet() {
        // A port that answered once and is closed now.
        val down = BackendServer(0).start()
        val port = down.port
        System.setProperty("app.baseUrl", down.baseUrl)
        down.stop()
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        var backend: BackendServer? = null
        try {
            waitFor("خطا در برقراری ارتباط")
            assertTrue(shown("خطا در اتصال به اینترنت"))
            backend = BackendServer(port).start()
            compose.onNodeWithText("تلاش مجدد").performClick()
            waitFor("ادامه")
            assertTrue(backend.received.any { it.path.endsWith("v1/identity/devices/register") })
        } finally {
            scenario.close()
            backend?.stop()
        }
    }
}
