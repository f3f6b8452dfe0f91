package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The confirm button of a destructive dialog (cancelling a load). */
val DialogConfirmContainerColor = Color(0xFFD32F2F)
val DialogConfirmContentColor = Color.White
