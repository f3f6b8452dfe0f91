package cargo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Sent by AuthInterceptor when the session can no longer be refreshed.
 */
object SessionExpired

/**
 * Carries session events from the network layer to the navigation host, which follows
 * navigationEvents (routes).
 */
interface SessionNavigator {
    val events: MutableSharedFlow<SessionExpired>

    val navigationEvents: Flow<String>
}
