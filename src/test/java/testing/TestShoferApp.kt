package testing

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.bt.barex.app.ShoferApp
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.lang.reflect.Method
import java.time.Duration

/**
 * The app under test (robolectric.properties) with one hook: after each test, the activities it
 * left running are moved to DESTROYED and the main looper is run dry, so their compositions stop and
 * the next test in this JVM can go idle. The host's network is connected, as a device's with one is:
 * Robolectric's active network has no INTERNET capability of its own, and the app would show its
 * offline button (a test removes the capability again to see it).
 */
class TestShoferApp : ShoferApp(), TestLifecycleApplication {
    private val running = mutableSetOf<Activity>()

    override fun onCreate() {
        super.onCreate()
        val connectivity = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetwork
        val capabilities = connectivity.getNetworkCapabilities(network) ?: ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { running += activity }
            override fun onActivityDestroyed(activity: Activity) { running -= activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        })
    }

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        running.toList().forEach { activity ->
            ((activity as? LifecycleOwner)?.lifecycle as? LifecycleRegistry)?.currentState = Lifecycle.State.DESTROYED
        }
        running.clear()
        // Runs what that leaves queued (the UI dispatcher's pending dispatch among it) before
        // Robolectric resets the main looper, which would drop it and stall the next test.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }
}
