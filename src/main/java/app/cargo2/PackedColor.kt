package app.cargo2

import androidx.compose.ui.graphics.Color

/** theme.AppColors holds packed colour values (Color.value); the home page draws them as Colors. */
internal fun packed(value: Long): Color = Color(value.toULong())
