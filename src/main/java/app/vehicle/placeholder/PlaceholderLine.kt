package app.vehicle.placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

/** One loading bar: the caller's size, painted with the shared placeholder brush, corners rounded by cornerRadius. */
@Composable
fun PlaceholderLine(cornerRadius: Dp, modifier: Modifier, brush: Brush) {
    Box(modifier = modifier.background(brush, RoundedCornerShape(cornerRadius)))
}
