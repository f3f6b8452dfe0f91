package app.splash

import app.network.ConnectivityChecker
import app.network.ConnectivityFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Online/offline as a flow for MainActivityContent's network warning: the current state first, then
 * every change the default network callback reports (ConnectivityFlowCollector does the work).
 */
fun ConnectivityChecker.observeConnectivity(): Flow<Boolean> = callbackFlow {
    with(ConnectivityFlowCollector(this@observeConnectivity)) { collectConnectivity() }
}
