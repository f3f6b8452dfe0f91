package app.imagepicker.compose

import android.content.Context
import android.net.Uri
import com.google.crypto.tink.shaded.protobuf.f_2

/*
 * What ImagePickerSheetContent reads and no file declares, written from that one caller: the picker's pending camera
 * target, the selection's GPS info (cleared before a new capture), and the camera output uri (f_2.A's, or null when
 * it cannot be made).
 */

/** The camera's output uri while a capture is under way. */
data class ImagePickerState(val cameraPendingUri: Uri? = null)

/** The picked image's GPS info, if it carried any. */
data class ImagePickerSelectionState(val selectedGpsInfo: Any? = null)

fun createCameraImageUri(context: Context): Uri? = runCatching { f_2.A(context) }.getOrNull()
