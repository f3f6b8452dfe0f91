/*
 * Creates navigation and text-input callbacks. The details route always carries fromCombo=true
 * plus the given fromPreview flag, with the truck type id placed into the path as given.
 */
package app.cargo.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

internal fun openVehicleDetails(
    navController: NavController,
    fromPreview: Boolean,
): (String) -> Unit = { truckTypeId ->
    navController.navigate("create_cargo/vehicle_details/$truckTypeId?fromCombo=true&fromPreview=$fromPreview")
}

// Ignores input while read-only and keeps at most 201 characters
internal fun limitedTextChange(
    text: MutableState<String>,
    readOnly: Boolean,
): (String) -> Unit = { newValue ->
    if (!readOnly) {
        text.value = newValue.take(201)
    }
}
