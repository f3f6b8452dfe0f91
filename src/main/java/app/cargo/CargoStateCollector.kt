/*
 * Collects session events and hands each one to AuthNavigationCoroutine; with collectLatest, a
 * handler still running is cancelled when a newer event arrives.
 */
package app.cargo

import androidx.navigation.F_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import session.SessionEvent

class CargoStateCollector(val stateFlow: Flow<SessionEvent>, val navController: F_2) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		stateFlow.collectLatest(AuthNavigationCoroutine(navController))
	}
}
