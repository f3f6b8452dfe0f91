/*
 * Forwards default-network callbacks into a producer channel as Booleans. Available, capability
 * and lost events each re-read the checker's validated state, while onUnavailable sends false
 * directly.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope

class ConnectivityCallbackAdapter(
    private val listener: ProducerScope<Boolean>,
    private val connectivityChecker: ConnectivityChecker) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // trySend never suspends; if the channel rejects the value, the failed result is ignored.
        listener.trySend(connectivityChecker.isNetworkValidated)
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        listener.trySend(connectivityChecker.isNetworkValidated)
    }

    override fun onLost(network: Network) {
        // Re-reading here, rather than sending false, reports whatever network is active after the
        // loss.
        listener.trySend(connectivityChecker.isNetworkValidated)
    }

    override fun onUnavailable() {
        listener.trySend(false)
    }
}
