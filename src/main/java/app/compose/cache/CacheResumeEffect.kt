package app.compose.cache

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

suspend fun CacheResumeEffect(
    c: CoroutineContext,
    cache: CargoListState
) {
    // With no explicit context, collect in the caller's context; otherwise switch to it first.
    if (c == EmptyCoroutineContext) {
        cache.collectUpdates()
    } else {
        // Runs CacheLoadBlock inside c and returns only after that block completes.
        withContext(c) {
            CacheLoadBlock(cache)
        }
    }
}
