/*
 * Builds an animated loading brush: a linear gradient of base, highlight, base in the theme's
 * skeleton colours. Its end point slides along the diagonal while an infinite transition runs from
 * 0 to 1000 every 1200 ms.
 */
package com.google.crypto.tink.shaded.protobuf

import androidx.compose.animation.core.RepeatMode
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.ui.graphics.Brush
import app.theme.ThemeSettings
import runtime.end
import skeleton.Animations
import skeleton.Color
import skeleton.Easings
import skeleton.LinearGradient
import skeleton.valueState
import theme.AppColors
import theme.ThemeLocals
import theme.ThemeMode

/** The screens' loading placeholder brush (d_2.o0), moved whole out of the R8-merged ArrayDecoders: the theme's skeleton colours, base-highlight-base, sweeping diagonally. */
internal object SkeletonBrushes {
  /** Animated gradient used as a loading placeholder. */
  @JvmStatic
  fun rememberSkeletonBrush(composer: ComposerImpl): Brush {
    composer.startReplaceGroup(-737529646)
    val mode = (composer.consume(ThemeLocals.LocalThemeSettings) as ThemeSettings).mode.value as ThemeMode
    composer.startReplaceGroup(630747298)
    // SYSTEM follows the device's dark setting; DARK and LIGHT are fixed.
    val dark = when (mode) {
      ThemeMode.DARK -> true
      ThemeMode.LIGHT -> false
      ThemeMode.SYSTEM -> ComposeUiUtil.isSystemInDarkTheme(composer)
    }
    composer.end(false)
    val base: Long
    if (dark) {
      base = AppColors.darkSkeletonBase
    } else {
      base = AppColors.lightSkeletonBase
    }
    val highlight = if (dark) AppColors.darkSkeletonHighlight else AppColors.lightSkeletonHighlight
    // Linear easing with Restart, so each cycle jumps back to 0 instead of reversing.
    val offset = Animations.animateFloat(
      Animations.rememberInfiniteTransition("skeleton", composer, 0), 0.0f, 1000.0f,
      Animations.infiniteRepeatable(Animations.tween(1200, 0, Easings.LinearEasing, 2), RepeatMode.Restart, 0L, 4),
      "offset", composer, 29112, 0,
    )
    val colors = listOf(Color(base), Color(highlight), Color(base))
    // Reading the animated value during composition ties the caller to it, so the brush is rebuilt
    // as the value moves. Both coordinates take the same value, packed as two float bit patterns
    // into one Long: 500 gives an end of (500, 500), and the start 0L packs (0, 0).
    val endX = (offset.valueState.value as Number).toFloat()
    val endY = (offset.valueState.value as Number).toFloat()
    val end = (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
    val brush = LinearGradient(colors, 0L, end, 0)
    composer.end(false)
    return brush
  }
}
