@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.vehicle.ui

import androidx.compose.material3.SheetState

suspend fun resetState(
	navigationHost: SheetState,
	verticalScrollState: androidx.compose.ui.focus.FocusRequester,
	exception: androidx.compose.runtime.MutableState<Any?>
) {
	navigationHost.hide()
	// The flag is cleared only after navigationHost.hide() returns.
	exception.value = false
	verticalScrollState.requestFocus()
}
