// Stand-in under the decompiler's name `app.theme.ThemeColors`: the national-code field's background in its active and inactive form (packed colours), which the field (app/splash/ScreenContentLambda kind 1) reads.
package app.theme

import androidx.compose.ui.graphics.Color

object ThemeColors {
    @JvmField val fieldBackgroundActive: Long = Color(0xFF1E1E1E).value.toLong()
    @JvmField val fieldBackgroundInactive: Long = Color(0xFFF5F5F5).value.toLong()
}
