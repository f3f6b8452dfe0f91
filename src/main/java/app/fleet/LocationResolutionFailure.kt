/*
 * Handles a failed location-settings check. A ResolvableApiException launches its resolution
 * dialog through the given launcher. Any other failure, or a launch that throws
 * SendIntentException, marks the given state false; kind only chooses how that false is written.
 */
package app.fleet

import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState
import app.cargo2.setVisibleState
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener

class LocationResolutionFailure(
    private val launcher: ActivityResultLauncher<IntentSenderRequest>,
    private val enabledState: MutableState<Boolean>,
    private val kind: Int
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        when (kind) {
            // Kind 0 assigns the state value directly.
            0 -> {
                if (e is ResolvableApiException) {
                    try {
                        launcher.launch(IntentSenderRequest.Builder(e.resolution.intentSender).build())
                    } catch (sendEx: IntentSender.SendIntentException) {
                        enabledState.value = false
                    }
                } else {
                    enabledState.value = false
                }
            }
            else -> {
                // Other kinds write the false through setVisibleState instead of a direct
                // assignment.
                if (e is ResolvableApiException) {
                    try {
                        launcher.launch(IntentSenderRequest.Builder(e.resolution.intentSender).build())
                    } catch (sendEx: IntentSender.SendIntentException) {
                        enabledState.setVisibleState(false)
                    }
                } else {
                    enabledState.setVisibleState(false)
                }
            }
        }
    }
}
