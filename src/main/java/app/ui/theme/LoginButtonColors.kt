package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The login buttons' light-theme container and content colours, and the disabled content colours. */
val ButtonContainerLight = Color(0xFF1E63D6)
val ButtonContentLight = Color(0xFFFFFFFF)
val DisabledContentDark = Color(0xFF6B6B6B)
val DisabledContentLight = Color(0xFFA0A4AB)
