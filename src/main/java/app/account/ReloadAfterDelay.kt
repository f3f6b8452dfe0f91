/*
 * Marks a reload as pending, waits five seconds, clears the flag, then runs a full load.
 */
package app.account

import com.bt.barex.feature.list.account.AccountViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun AccountViewModel.reloadAfterDelay() {
    _ui.update { it.copy(isReloadPending = true) }
    // Wait five seconds before reloading
    delay(5000)
    _ui.update { it.copy(isReloadPending = false) }
    load(full = true)
}
