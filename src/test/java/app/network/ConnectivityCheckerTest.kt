/*
 * Checks that ConnectivityChecker.isNetworkValidated follows the active network's capabilities,
 * set through Robolectric's shadow ConnectivityManager. In the cases tried, it is true only with
 * both INTERNET and VALIDATED, and false again once they are cleared or no network is active.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class ConnectivityCheckerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun validatedOnlyWhileTheActiveNetworkReachesTheInternet() {
        val checker = ConnectivityChecker(context)
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetwork!!
        // The same capabilities object is changed and set again, so INTERNET is still there when
        // VALIDATED is added.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(network, capabilities)
        // Internet capable but not validated, as behind a captive portal: offline.
        assertFalse(checker.isNetworkValidated)

        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(manager).setNetworkCapabilities(network, capabilities)
        assertTrue(checker.isNetworkValidated)

        // A fresh, empty capabilities object drops both flags.
        shadowOf(manager).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
        assertFalse(checker.isNetworkValidated)

        // With no active network or network info, the checker has nothing to validate.
        shadowOf(manager).setDefaultNetworkActive(false)
        shadowOf(manager).setActiveNetworkInfo(null)
        assertFalse(checker.isNetworkValidated)
    }
}
