/*
 * Draws a full-width card of fixed height that either shows a message when no image Uri is given
 * or loads the Uri with Coil, cropping it to fill the card. Loading and failure are drawn by
 * separate slot composables, and the failure slot is given the current Uri through a state holder.
 */
package app.imagepicker.compose

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import coil.size.Size

@Composable
internal fun ImageCardContent(
    height: Dp,
    imageUri: Uri?,
    textColor: Color,
    context: Context,
) {
    Box(
        modifier = Modifier.fillMaxWidth().height(height)
    ) {
        // A null Uri never starts a request: the card shows only the fixed text in textColor.
        if (imageUri == null) {
            Text(
                text = "تصویری انتخاب نشده است",
                color = textColor,
            )
        } else {
            // Keyed on imageUri, so the request is rebuilt only when the Uri changes, not on every
            // recomposition; Size.ORIGINAL decodes at full size and Crop then scales it to the
            // box.
            val thumbRequest = remember(imageUri) {
                ImageRequest.Builder(context).data(imageUri).crossfade(true)
                    .size(Size.ORIGINAL).build()
            }

            // The error slot reads this state, so it sees the latest Uri even if its lambda was
            // captured during an earlier composition.
            val uriState = rememberUpdatedState(imageUri)
            SubcomposeAsyncImage(
                model = thumbRequest,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                loading = { ImagePlaceholderContent.LoadingFillContent(this, it, currentComposer, 0) },
                // A failed load shows ImageErrorContent's message and the Uri instead of an empty box.
                error = { ImageErrorContent(textColor.value.toLong(), uriState, 0)(this, it, currentComposer, 0) },
                contentScale = ContentScale.Crop,
            )
        }
    }
}
