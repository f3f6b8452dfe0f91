package app.ui.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

/** One placeholder block of a loading skeleton: the modifier's size, painted by the shimmer brush with rounded corners. */
@Composable
fun SkeletonBlock(cornerRadius: Dp, modifier: Modifier, brush: Brush) {
    Box(modifier.background(brush, RoundedCornerShape(cornerRadius)))
}
