/*
 * A single callback class, whose integer kind chooses how an incoming value is written into a
 * shared MutableState, serves many different UI events. Most kinds replace the state outright,
 * some filter a list by equality, and kinds 9 and 14 call a function stored in the state instead.
 * Invoke returns Unit except for kinds 14 and 16, which return a computed Float and a dispose
 * result.
 */
package app.cargo.ui

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import app.appearance.ColorPalette
import app.snackbar.ThemeConfig
import app.cargo.ui2.MyCargoItem
import app.cargo.ui3.CargoScreenDisposeResult
import app.cargo.ui3.cargoScreenTheme
import app.fleet.VehicleFilterItem

/**
 * Callback that updates a MutableState from its argument; [kind] selects the update.
 */
class CargoStateUpdater(val state: MutableState<Any?>, val kind: Int) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        // Any unmatched kind, including a negative one, falls to the else branch and stores the
        // size of a LayoutCoordinates.
        when (kind) {
            0 -> {
                val selection = value as SelectionItem
                // Removes every entry equal to the argument, so all duplicates go at once; with no
                // match the list is unchanged but still reassigned.
                state.value = (state.value as List<SelectionItem>).filter { it != selection }
            }
            1 -> {
                value as Boolean
                state.value = null
            }
            2 -> {
                val option: String = value as String
                // Choosing the option already held clears the state to null, and any other option
                // replaces it: "A" followed by "A" gives null.
                val current: String? = state.value as String?
                state.value = if (current == option) null else option
            }
            3 -> state.value = value as MyCargoItem
            4 -> state.value = value as String
            5 -> state.value = value as Boolean
            6 -> {
                val item = value as VehicleFilterItem
                state.value = (state.value as List<VehicleFilterItem>).filter { it != item }
            }
            7 -> {
                val option = value as T.g_2
                state.value = if (option.c) option.b else option.a
            }
            8 -> if (state != null) state.value = value as List<*>?
            9 -> (state.value as (Any?) -> Any?).invoke(value as v0.b_2)
            10, 11, 12, 13 -> state.value = value as LayoutCoordinates
            // Here the state holds a Float mapping, and its result is returned as a Float instead
            // of Unit.
            14 -> return ((state.value as (Any?) -> Any?).invoke(value as Float) as Number).toFloat()
            15 -> {
                val item = value as VehicleFilterItem
                state.value = (state.value as List<VehicleFilterItem>).filter { it != item }
            }
            16 -> {
                value as DisposableEffectScope
                // Sets the global palette to the cargo theme only while the state's number is 0,
                // and clears it otherwise.
                ColorPalette.value =
                    if ((state.value as Number).toInt() == 0) ThemeConfig(cargoScreenTheme) else null
                return CargoScreenDisposeResult()
            }
            17, 18 -> state.value = value as Int
            else -> {
                val coordinates = value as LayoutCoordinates
                state.value = coordinates.size
            }
        }
        return Unit
    }
}
