/*
 * A new ThemeViewModel is built over the same ThemeStorage each time, so reading mode from a fresh
 * instance shows what an earlier setMode persisted. An empty store reads as SYSTEM, and so does a
 * stored name the enum lacks.
 */
package com.bt.barex.app.theme

import com.bt.barex.core.datastore.ThemeStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import theme.ThemeMode

@RunWith(RobolectricTestRunner::class)
class ThemeViewModelTest {
    private val storage = ThemeStorage(RuntimeEnvironment.getApplication())

    @Test
    fun chosenThemeIsKeptForTheNextStart() {
        // Nothing is stored yet, so the mode starts at SYSTEM.
        assertEquals(ThemeMode.SYSTEM, ThemeViewModel(storage).mode.value)

        ThemeViewModel(storage).setMode(ThemeMode.DARK)
        assertEquals(ThemeMode.DARK, ThemeViewModel(storage).mode.value)

        // A name the enum does not know falls back to SYSTEM.
        storage.preferences.edit().putString("theme_mode", "SEPIA").commit()
        assertEquals(ThemeMode.SYSTEM, ThemeViewModel(storage).mode.value)
    }
}
