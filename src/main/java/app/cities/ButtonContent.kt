/*
 * Draws the inner content of a button from one shared state holder, picking one of several layouts
 * by the kind number fixed at construction. The button calls it as a three-argument function with
 * its scope, the composer and a change mask. On each call it reads state.value and casts it to the
 * type that kind expects. Kinds 0, 1 and 3 show a spinner while a flag is set and a text label
 * otherwise, and the indicator size differs per kind: 24, 18 and 20. Kind 2 and every other kind
 * show one of two labels, chosen by whether a Uri is present.
 */
package app.cities

import android.net.Uri

import app.account.AccountUiState
import androidx.compose.runtime.Composer
import app.dispatch.MutableState
import app.font.TextWeight
import app.graphics.ColorFilterHolder
import app.modifier.Modifier2
import app.support.TextStyle
import app.theme.ColorPalette
import app.ui.WeightModifier
import app.ui4.ProgressIndicator
import app.ui4.Text
import androidx.compose.material3.Typography
import app.ui4.TypeScaleLocal

import androidx.compose.foundation.layout.c_2

import com.google.crypto.tink.shaded.protobuf.s0_2
import d0.b0
import d0.p

// Content of several buttons; kind selects which one is drawn
class ButtonContent(val state: MutableState<Any?>, val kind: Int) : kotlin.Function3<WeightModifier, Composer, Int, kotlin.Unit> {
    override operator fun invoke(`$this$Button`: WeightModifier, `$composer`: Composer, `$changed`: Int) {
        // Inputs unchanged since the last composition: skip drawing
        if ((`$changed` and 0x11) == 16 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
            return
        }
        // kind must match the type held in state: 0 needs MidaRexUiState, 1 AccountUiState, 3
        // a non-null Boolean, and any other kind a nullable Uri. A mismatch throws on the cast.
        when (kind) {
            0 -> {
                // The loading flag comes from MidaRexUiState.isLoading, so the label only returns
                // once that flag clears.
                val state0 = state.value as MidaRexUiState
                if (state0.isLoading) {
                    `$composer`.b0(-566263072)
                    ProgressIndicator(
		c_2.j(Modifier2.base, 24),
		ColorPalette.primary,
		2, 0L, 0, 0.0f,
		`$composer`, 390, 56,
	)
                    `$composer`.p(false)
                } else {
                    `$composer`.b0(-566023752)
                    // The 14 passes through s0_2.u before becoming the font size, and the weight
                    // is passed directly rather than through a style.
                    val fontSize = s0_2.u(14)
                    val weight = TextWeight.bold
                    Text(
		"استعلام کرایه",
		null, 0L, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
		`$composer`, 1597446, 0, 262062,
	)
                    `$composer`.p(false)
                }
            }
            1 -> {
                // Here the flag is AccountUiState.logoutLoading, so this content tracks the logout
                // progress rather than a general loading state.
                val state0 = state.value as AccountUiState
                if (state0.logoutLoading) {
                    `$composer`.b0(1146886070)
                    ProgressIndicator(
		c_2.j(Modifier2.base, 18),
		ColorFilterHolder.primary,
		2, 0L, 0, 0.0f,
		`$composer`, 438, 56,
	)
                    `$composer`.p(false)
                } else {
                    `$composer`.b0(1147173719)
                    // Theme's button text style with a 14 size and bold weight
                    val style = TextStyle.copy(
		(`$composer`.consume(TypeScaleLocal.key) as Typography).labelLarge,
		0L, s0_2.u(14), TextWeight.bold, null, 0L, 0, 0, 0L, null, null, 16777209,
	)
                    // Unlike the other branches, font size and weight arrive only through the
                    // style argument, so the individual size and weight arguments stay empty.
                    Text(
		"تأیید",
		null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
		`$composer`, 6, 0, 131070,
	)
                    `$composer`.p(false)
                }
            }
            2 -> {
                // This branch has no loading case: a null value picks the first label, any Uri
                // picks the other.
                val picked = state.value as Uri?
                val label = if (picked != null) "تغییر تصویر" else "انتخاب تصویر"
                Text(
		label,
		null, 0L, 0L, null, TextWeight.accent, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
		`$composer`, 1572864, 0, 262078,
	)
            }
            3 -> {
                // A null value throws here, because the cast is to a non-null Boolean.
                val isSending = state.value as Boolean
                if (isSending) {
                    `$composer`.b0(-1204128853)
                    ProgressIndicator(
		c_2.j(Modifier2.base, 20),
		ColorPalette.primary,
		2, 0L, 0, 0.0f,
		`$composer`, 390, 56,
	)
                    `$composer`.p(false)
                } else {
                    `$composer`.b0(-1203870096)
                    val weight = TextWeight.accent
                    Text(
		"ارسال",
		null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
		`$composer`, 1572870, 0, 262078,
	)
                    `$composer`.p(false)
                }
            }
            else -> {
                // This repeats kind 2, so an unlisted kind such as 4 or -1 draws the same
                // image-picker label.
                val picked = state.value as Uri?
                val label = if (picked != null) "تغییر تصویر" else "انتخاب تصویر"
                Text(
		label,
		null, 0L, 0L, null, TextWeight.accent, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
		`$composer`, 1572864, 0, 262078,
	)
            }
        }
    }
}
