package cargo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

/**
 * The app's one SessionNavigator (a singleton in the graph): an expired session sends the user
 * back to the "auth" graph.
 */
class CargoFeatureEntry : SessionNavigator {
    override val events = MutableSharedFlow<SessionExpired>(extraBufferCapacity = 1)

    override val navigationEvents: Flow<String> = events.map { "auth" }
}
