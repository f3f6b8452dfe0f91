/*
 * Navigates to the "auth" route for a RequireLogin session event; every other event throws
 * UnsupportedEventException instead, so callers must deliver only that event.
 */
package app.cargo

import androidx.navigation.F_2
import errors.UnsupportedEventException
import app.cargo.ui.NavigationActionHandler
import session.SessionEvent

class AuthNavigationCoroutine(val navController: F_2) : suspend (SessionEvent) -> Unit {

	override suspend fun invoke(event: SessionEvent) {
		if (event != SessionEvent.RequireLogin) {
			throw UnsupportedEventException(0)
		}
		navController
			.navigate(
				"auth",
				NavigationActionHandler(navController, 21)
			)
	}
}
