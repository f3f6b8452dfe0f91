package theme

import androidx.compose.ui.graphics.Color

/** Text of the vehicle form's info note: the usual colour, and the one shown when the note is highlighted (dark theme). */
val DefaultTextColor = Color(0xFF4A4A4A)
val HighlightedTextColor = Color(0xFFD6D6D6)
