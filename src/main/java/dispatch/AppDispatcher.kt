package dispatch

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatcher the repositories run their calls on (DispatcherModule provides it). */
typealias AppDispatcher = CoroutineDispatcher
