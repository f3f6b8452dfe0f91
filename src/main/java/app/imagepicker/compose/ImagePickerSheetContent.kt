/*
 * Shows the body of a bottom sheet with two ways to get an image: the camera, which writes to a
 * new file Uri, or the system document picker limited to images. Each button first hides the sheet
 * through the shared sheetVisible flag and then starts one of the launchers passed in. The camera
 * path also writes to the shared picker and selection states. It stores the pending Uri before
 * launching and clears it again if the launch throws, so that state never keeps a Uri for a camera
 * that did not start.
 */
package app.imagepicker.compose

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ImagePickerSheetContent(
    context: Context,
    galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    cameraLauncher: ActivityResultLauncher<Uri>,
    documentLauncher: ActivityResultLauncher<Array<String>>,
    sheetVisible: MutableState<Boolean>,
    pickerState: MutableState<ImagePickerState>,
    selectionState: MutableState<ImagePickerSelectionState>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(text = "انتخاب منبع تصویر", fontWeight = FontWeight.Bold)

        // Order in this handler: hide the sheet, drop any earlier GPS info, then create the target
        // file; the GPS info is cleared even when file creation fails.
        Button(
            onClick = {
                sheetVisible.value = false
                selectionState.value = selectionState.value.copy(selectedGpsInfo = null)
                val uri = createCameraImageUri(context)
                if (uri == null) {
                    // createCameraImageUri returned null, so there is no file for the camera to
                    // write to.
                    Toast.makeText(
                        context,
                        "ایجاد فایل دوربین ممکن نیست",
                        Toast.LENGTH_SHORT,
                    ).show()
                    // Leaves only the onClick lambda, before cameraPendingUri is set, so the
                    // picker state stays unchanged.
                    return@Button
                }

                pickerState.value = pickerState.value.copy(cameraPendingUri = uri)
                try {
                    // cameraPendingUri already holds this Uri while the camera activity runs; both
                    // catch branches below reset it to null.
                    cameraLauncher.launch(uri)
                } catch (_: ActivityNotFoundException) {
                    // No camera app: fall back to the system photo picker.
                    pickerState.value = pickerState.value.copy(cameraPendingUri = null)
                    // Selected GPS info stays cleared on this path too, since it was reset before
                    // the launch was tried.
                    galleryLauncher.launch(
                        PickVisualMediaRequest(PickVisualMedia.ImageOnly)
                    )
                } catch (_: SecurityException) {
                    // Launch refused for lack of permission: clear the pending Uri and report it,
                    // with no fallback picker.
                    pickerState.value = pickerState.value.copy(cameraPendingUri = null)
                    Toast.makeText(
                        context,
                        "دسترسی دوربین مجاز نیست",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            shape = RoundedCornerShape(12.dp),
        ) {
            Text(text = "دوربین")
        }

        // Opens the document picker filtered to image MIME types; unlike the camera button, it
        // leaves pickerState and selectionState untouched.
        OutlinedButton(
            onClick = {
                sheetVisible.value = false
                documentLauncher.launch(arrayOf("image/*"))
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            shape = RoundedCornerShape(12.dp),
        ) {
            Text(text = "فایل")
        }

        // Adds space equal to the navigation bar height so the buttons stay above it.
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}
