/*
 * Suspending action that applies SetHomeFlagEdit to the homeLocationPrefs DataStore and sets
 * isLoaded to true only after that edit has completed.
 */
package app.cargo2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import app.prefs.SetHomeFlagEdit
import kotlinx.coroutines.CoroutineScope
import app.prefs.homeLocationPrefs

class MarkLoadedAction(
    private val context: Context,
    private val isLoaded: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        // edit suspends until the change is written; if it throws, isLoaded stays false.
        context.homeLocationPrefs.edit { it.SetHomeFlagEdit() }

        isLoaded.value = true
    }
}
