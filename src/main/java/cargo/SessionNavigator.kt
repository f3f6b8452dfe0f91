package cargo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

/**
 * Sent by AuthInterceptor when the session can no longer be refreshed.
 */
object SessionExpired

/**
 * Carries session events from the network layer to the navigation host: AuthInterceptor emits
 * SessionExpired on events, and the host follows navigationEvents, which sends the user back to the
 * "auth" graph.
 */
open class SessionNavigator {
    val events = MutableSharedFlow<SessionExpired>(extraBufferCapacity = 1)

    val navigationEvents: Flow<String> = events.map { "auth" }
}
