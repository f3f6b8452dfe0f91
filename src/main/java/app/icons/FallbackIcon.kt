package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.ui.graphics.vector.ImageVector

/** Drawn where a vehicle card has no image URL (InfoCardContent): a truck. */
val FallbackIcon: ImageVector get() = Icons.Filled.LocalShipping
