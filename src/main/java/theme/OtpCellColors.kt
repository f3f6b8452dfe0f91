package theme

import androidx.compose.ui.graphics.Color

/** Fill of an OTP digit cell on the login screen, in dark and in light theme. */
val DarkOtpCellColor = Color(0xFF2A2A2A)
val LightOtpCellColor = Color(0xFFF1F3F6)
