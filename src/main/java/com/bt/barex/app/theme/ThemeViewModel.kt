/*
 * Keeps the chosen theme mode in a StateFlow and saves it under the theme_mode preference key. The
 * saved value is restored when the view model is built.
 */
package com.bt.barex.app.theme

import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import com.bt.barex.core.datastore.ThemeStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import theme.ThemeMode

@HiltViewModel
class ThemeViewModel @Inject constructor(
    private val storage: ThemeStorage
) : ViewModel() {

    /**
     * A missing key, or a stored name that is not a ThemeMode constant, makes valueOf throw, and
     * runCatching turns that into SYSTEM.
     */
    private val _mode = MutableStateFlow(
        (storage.preferences.getString("theme_mode", ThemeMode.SYSTEM.name) ?: ThemeMode.SYSTEM.name).let { saved ->
            runCatching { ThemeMode.valueOf(saved) }
                .getOrDefault(ThemeMode.SYSTEM)
        }
    )
    val mode: StateFlow<ThemeMode> = _mode.asStateFlow()

    fun setMode(newMode: ThemeMode) {
        // Skips the preference write when the mode has not changed.
        if (_mode.value == newMode) return
        _mode.value = newMode
        storage.preferences.edit {
            putString("theme_mode", newMode.name)
        }
    }
}
