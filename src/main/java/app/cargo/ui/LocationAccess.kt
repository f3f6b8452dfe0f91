package app.cargo.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat

// The location-access helpers that CargoUiAction's last kind calls (the first commit names them on app.cargo2's
// DashboardScreenKt, which lacks them; no file holds their bodies).

/** Writes whether location access was asked for into [state]. */
fun setLocationRequested(state: MutableState<Boolean>, requested: Boolean) {
    state.value = requested
}

/** Whether the fine or the coarse location permission is granted. */
fun hasLocationPermission(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
