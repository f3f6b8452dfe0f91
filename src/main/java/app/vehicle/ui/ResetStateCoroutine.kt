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

/** The launch block PlateLetterSubmit hands its scope (no file holds the compiled class): [resetState]; the continuation argument Kotlin adds itself. */
class ResetStateCoroutine(
	private val sheetState: SheetState,
	private val focusRequester: androidx.compose.ui.focus.FocusRequester,
	private val dismissState: androidx.compose.runtime.MutableState<*>,
	@Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
	@Suppress("UNCHECKED_CAST")
	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
		resetState(sheetState, focusRequester, dismissState as androidx.compose.runtime.MutableState<Any?>)
}
