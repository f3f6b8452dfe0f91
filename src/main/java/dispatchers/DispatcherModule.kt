package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher that repositories run their network and storage work on.
 */
object DispatcherModule {
    @JvmStatic
    fun provideDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
