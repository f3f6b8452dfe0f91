package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The confirm button of a destructive dialog (cancelling a load). */
val DialogConfirmContainerColor = Color(0xFFD32F2F)
val DialogConfirmContentColor = Color.White

/** The dismiss button of that dialog's card (app/pelsanex/ui/CardContent); no file holds its colours. */
val SecondaryButtonContainerColor = Color(0xFFEEEEEE)
val SecondaryButtonContentColor = Color(0xFF424242)
