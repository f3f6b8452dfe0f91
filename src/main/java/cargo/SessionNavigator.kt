package cargo

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Session events for the navigation graph. AuthInterceptor emits SessionExpired when the server
 * rejects the refresh token; the graph collects navigationEvents and goes back to log-in.
 */
class SessionNavigator {
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val navigationEvents: SharedFlow<Any> = events.asSharedFlow()
}

/** The refresh token was rejected and the stored tokens were cleared. */
object SessionExpired
