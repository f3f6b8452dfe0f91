/*
 * Draws one banner of a horizontal pager as a full-width, rounded, coloured box holding a cropped
 * image. The box is made clickable through buildClickableModifier. The page index picks the banner
 * from pages, and a click passes that banner to onClick.
 */
package app.cargo2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:annotation")
@Composable
fun HorizontalPagerPageContent(
    pages: List<WaybillServiceBanner>,
    cornerRadius: Float,
    backgroundColor: Color,
    onClick: (WaybillServiceBanner) -> kotlin.Unit,
    page: Int
) {
    // page must be a valid index into pages, or this throws.
    val current = pages[page]
    val isEnabled = "https://app.example/mag/category/radio/".isNotBlank()

    // Remembered per onClick and banner, so recomposition reuses the same lambda unless either of
    // them changes.
    val action = remember(onClick, current) {
        { onClick(current) }
    }

    // Height follows from the full width through the fixed aspect ratio. Clipping comes before the
    // background, so the colour is drawn inside the rounded corners.
    val baseModifier = Modifier
        .fillMaxWidth()
        .aspectRatio(3.4594595f)
        .clip(RoundedCornerShape(cornerRadius.dp))
        .background(
            color = backgroundColor
        )
    val finalModifier = buildClickableModifier(
        modifier = baseModifier,
        isEnabled = isEnabled,
        onClick = action
    )

    Box(
        modifier = finalModifier,
        contentAlignment = Alignment.Center
    ) {
        Image(
            // Banner drawable resource
            painter = painterResource(2131165319),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
    }
}
