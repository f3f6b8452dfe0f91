// Stand-in for R8's merged click lambda the decompiler named app.callbacks.StateResetAction (declared nowhere), the kinds
// app.fleet.SearchScreenContent uses.
package app.callbacks

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 2 (the origin picker's "around me"; context, locationRequested, statusMessage, hasLocationPermission,
 * showLocationSheet, locationEnabled): with access a fix is requested, without it the location sheet opens.
 * Kind 3 (the settings sheet's dismiss; scope, sheet, its flag, ...): the sheet hides and its flag clears.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
class StateResetAction(
    private val a: Any?, private val b: Any?, private val c: MutableState<*>, private val d: MutableState<*>,
    private val e: MutableState<*>, private val f: MutableState<*>, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                val context = a as Context
                val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
                (d as MutableState<Any?>).value = granted
                if (granted) (b as MutableState<Any?>).value = true else (e as MutableState<Any?>).value = true
            }
            3 -> {
                (a as CoroutineScope).launch { (b as SheetState).hide() }
                (c as MutableState<Any?>).value = false
            }
        }
    }
}
