/*
 * Shows a fixed error snackbar once, then clears the flag so the hint does not repeat until it is
 * set again.
 */
package app.fleet

import androidx.compose.runtime.MutableState
import app.snackbar.SnackbarController

class ShowLocationHint(
    private val hintSender: SnackbarController,
    private val locationEnabled: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (locationEnabled.value) {
            SnackbarController.showError(hintSender, "برای مشاهده بارهای اطراف، لطفاً دسترسی مکان\u200cیابی را فعال کنید")
            locationEnabled.value = false
        }
    }
}
