/*
 * Wipes locally kept session state: the token and theme preferences are cleared and committed, and
 * device storage is cleared, before the DataStore and a named local database are removed.
 */
package app.auth.flow

import androidx.datastore.preferences.core.edit
import com.bt.barex.data.repository.auth.TokenSessionRepository

internal class ClearSessionFlow(
    private val sessionRepository: TokenSessionRepository,
) {
    suspend operator fun invoke() {
        val tokenPrefs = sessionRepository.tokenStorage.preferences
        tokenPrefs.edit().clear().commit()

        sessionRepository.deviceStorage.clear()

        val themePrefs = sessionRepository.themeStorage.preferences
        themePrefs.edit().clear().commit()

        // Both steps are wrapped in runCatching, so a failure here is swallowed and never leaves
        // invoke; the earlier steps have no such guard.
        runCatching { sessionRepository.dataStoreManager.dataStore.edit { it.clear() } }
        runCatching {
            sessionRepository.appContext.deleteDatabase("shofer.db")
        }
    }
}
