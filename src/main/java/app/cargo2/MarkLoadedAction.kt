package app.cargo2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import app.prefs.SetHomeFlagEdit
import prefs.homeLocationStore

class MarkLoadedAction(
    private val context: Context,
    private val isLoaded: MutableState<Boolean>
) {
    /**
     * isLoaded becomes true only after the DataStore edit completes. If the edit throws, isLoaded
     * keeps its old value.
     */
    suspend operator fun invoke() {
        context.homeLocationStore.edit(SetHomeFlagEdit(2, null))

        isLoaded.value = true
    }
}
