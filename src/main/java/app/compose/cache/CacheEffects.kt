/*
 * Binds one CargoListState to each CacheSource in composition and runs a load effect and a resume
 * effect for it; also supplies a default CacheConfig.
 */
package app.compose.cache

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.compose.source.CacheSource
import app.compose.state.CacheConfig
import app.compose.state.LoadedCargoState
import app.compose.state.LoadsScreenHelper
import kotlin.coroutines.EmptyCoroutineContext

// A single "not loaded" instance fills both trailing slots.
val defaultConfig: CacheConfig = LoadedCargoState(false).let { notLoaded ->
    CacheConfig(LoadsScreenHelper.initial, notLoaded, notLoaded)
}

@Composable
fun CacheSource.rememberCache(): CargoListState {
    val cache = remember(this) {
        CargoListState(this)
    }

    // Each effect runs in its own coroutine, so loading and update collection proceed side by
    // side; a new state cancels and restarts both.
    LaunchedEffect(cache) {
        CacheLoadEffect(EmptyCoroutineContext, cache)
    }

    LaunchedEffect(cache) {
        CacheResumeEffect(EmptyCoroutineContext, cache)
    }

    return cache
}
