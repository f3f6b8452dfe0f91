/*
 * Turns default-network changes into a stream of validated-connectivity Booleans inside a producer
 * scope, such as a callbackFlow builder.
 */
package app.network

import android.annotation.SuppressLint
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ConnectivityFlowCollector(private val connectivityChecker: ConnectivityChecker) {
    @SuppressLint("MissingPermission")
    suspend fun ProducerScope<Boolean>.collectConnectivity() {
        val networkCallback = ConnectivityCallbackAdapter(this, connectivityChecker)
        // The current state is sent before registering, so collectors get a value even if no
        // callback ever fires.
        trySend(connectivityChecker.isNetworkValidated)
        connectivityChecker.connectivityManager.registerDefaultNetworkCallback(
            networkCallback
        )
        // Suspends until the channel closes, then unregisters the callback.
        awaitClose { connectivityChecker.connectivityManager.unregisterNetworkCallback(networkCallback) }
    }
}
