package theme

import androidx.compose.ui.graphics.Color

/** Half-dark scrim drawn over a whole screen while it waits (the KYC review's submit overlay). */
val OverlayScrim = Color(0x80000000)
