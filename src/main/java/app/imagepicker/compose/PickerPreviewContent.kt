/*
 * Lays out a preview screen as a Scaffold with a top bar for going back, a bottom bar and a body
 * that shows the source and thumbnail images. While the shared showOverlay flag is true, a dimmed
 * full-size layer with a spinner card is composed after the Scaffold.
 */
package app.imagepicker.compose

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.OverlayScrim

@Composable
internal fun PickerPreviewContent(
    sourceUri: Uri?,
    thumbUri: Uri?,
    backgroundColor: Color,
    overlayBackgroundColor: Color,
    overlayContentColor: Color,
    onBack: () -> Unit,
    bottomBarColor: Color,
    showOverlay: MutableState<Boolean>,
    overlayIconColor: Color,
    overlayBorderColor: Color,
) {
    // Both Uris must be present; with either one null, the bottom bar receives false.
    val hasImages = sourceUri != null && thumbUri != null
    Scaffold(
        topBar = {
            PickerTopBar(overlayBackgroundColor, overlayContentColor, onBack)
        },
        bottomBar = {
            PickerBottomBar(hasImages, bottomBarColor, showOverlay)
        },
        containerColor = backgroundColor,
    ) { innerPadding ->
        PickerPreviewBody(
            innerPadding,
            overlayContentColor,
            sourceUri,
            overlayBackgroundColor,
            overlayIconColor,
            thumbUri,
            overlayBorderColor,
        )
    }

    // showOverlay is the same MutableState passed to PickerBottomBar, so whatever changes it there
    // adds or removes this layer.
    if (showOverlay.value) {
        // The scrim box fills the whole size and is emitted after the Scaffold.
        Box(
            modifier = Modifier.fillMaxSize().background(OverlayScrim)
        ) {
            // Rounded card in the overlay colours holding an indeterminate progress spinner,
            // padded 24dp on each side.
            Surface(
                shape = RoundedCornerShape(16.dp),
                color = overlayBackgroundColor,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.padding(24.dp),
                    color = overlayContentColor,
                )
            }
        }
    }
}
