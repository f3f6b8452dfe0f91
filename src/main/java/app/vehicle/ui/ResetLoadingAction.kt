package app.vehicle.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

// Hides the sheet, clears its flag and moves focus back to the requester
@OptIn(ExperimentalMaterial3Api::class)
internal class ResetLoadingAction(
    private val sheetState: SheetState,
    private val focusRequester: FocusRequester,
    private val loadingState: MutableState<Boolean>,
) {

    suspend operator fun invoke() {
        // hide() suspends until the sheet is hidden. The flag is cleared and focus moved only
        // afterwards, and not at all if the hide is cancelled.
        sheetState.hide()
        loadingState.value = false
        focusRequester.requestFocus()
    }
}
