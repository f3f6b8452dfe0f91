package app.vehicle.ui

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Sizes of InfoCardContent's row: the card's inset, the image box and the two text lines.
internal val CardPadding = 12.dp
internal val CardContentSpacing = 12.dp
internal val ImageBoxWidth = 96.dp
internal val ImageBoxHeight = 72.dp
internal val TextSpacing = 4.dp
internal val ValueFontSize = 16.sp
internal val LabelFontSize = 12.sp
