package app.account

import androidx.compose.runtime.withFrameNanos

import com.bt.barex.feature.list.account.AccountViewModel

/**
 * Needs a MonotonicFrameClock in the coroutine context, because withFrameNanos suspends on it.
 */
internal suspend fun reloadAccount(model: AccountViewModel) {
    // Wait for the next frame before reloading.
    withFrameNanos { }
    model.load()
}
