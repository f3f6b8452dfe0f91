/*
 * Passes one of six fixed strings to J2_2.b, together with a style taken from the current
 * Typography, each time it is invoked with a Composer and a changed-flags number. The integer kind
 * fixed at construction selects both the string and the style. The companion object holds one
 * shared instance for each kind from 0 to 5. Every branch falls back to composer.skipToGroupEnd
 * under the same skip condition.
 */
package app.vehicle.ui

import app.ui4.J2_2
import androidx.compose.material3.Typography
import app.ui4.g3_2

/**
 * kind is read on every call. Values 0 to 4 have their own branch, and any other value, including
 * 5, falls to the else branch.
 */
class ButtonContent(val kind: Int) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
	override fun invoke(
		p1: Any?,
		p2: Any?,
		p3: Any?,
	): Any? {
		// The first argument is never read. The second must be a Composer and the third a Number,
		// or these casts throw ClassCastException.
		val composer = p2 as androidx.compose.runtime.Composer
		val changed = (p3 as Number).toInt()
		// Skip recomposition when nothing changed
		val skip = (changed and 0x11) == 16 && composer.skipping
		when (kind) {
			0 -> {
				if (skip) {
					composer.skipToGroupEnd()
				} else {
					// Kind 0 uses bodyMedium unchanged. Kinds 1 to 3 instead pass titleSmall
					// through Z0.M_2Kt.a with a font size from VehicleInfoDimens.
					J2_2.b(
						"\u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u062f \u062a\u0623\u06cc\u06cc\u062f", null,
						0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						(composer.consume(g3_2.a) as Typography).bodyMedium, composer, 6, 0, 131070
					)
				}
			}
			1 -> {
				if (skip) {
					composer.skipToGroupEnd()
				} else {
					J2_2.b(
						"\u062e\u06cc\u0631", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
						null,
						Z0.M_2Kt.a(
							(composer.consume(g3_2.a) as Typography).titleSmall, 0L, VehicleInfoDimens.buttonFontSize, null, null, 0L, 0, 0, 0L, null, null,
							16777213
						), composer, 6, 0, 131070
					)
				}
			}
			2 -> {
				if (skip) {
					composer.skipToGroupEnd()
				} else {
					// Only kind 2 uses previousButtonFontSize; kinds 1 and 3 both use
					// buttonFontSize.
					J2_2.b(
						"\u0645\u0631\u062d\u0644\u0647 \u0642\u0628\u0644", null, 0L, 0L, null, null, null, 0L,
						null, null, 0L, 0, false, 0, 0, null,
						Z0.M_2Kt.a(
							(composer.consume(g3_2.a) as Typography).titleSmall, 0L, VehicleInfoDimens.previousButtonFontSize, null, null, 0L, 0, 0, 0L, null, null,
							16777213
						), composer, 6, 0, 131070
					)
				}
			}
			3 -> {
				if (skip) {
					composer.skipToGroupEnd()
				} else {
					J2_2.b(
						"\u062a\u0623\u06cc\u06cc\u062f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
						false, 0, 0, null,
						Z0.M_2Kt.a(
							(composer.consume(g3_2.a) as Typography).titleSmall, 0L, VehicleInfoDimens.buttonFontSize, null, null, 0L, 0, 0, 0L, null, null,
							16777213
						), composer, 6, 0, 131070
					)
				}
			}
			4 -> {
				if (skip) {
					composer.skipToGroupEnd()
				} else {
					// Kind 4 and the else branch pass null in the style slot, and 262142 instead
					// of 131070 as the last argument.
					J2_2.b(
						"\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645", null, 0L, 0L, null, null, null, 0L,
						null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142
					)
				}
			}
			else -> {
				if (skip) {
					composer.skipToGroupEnd()
				} else {
					J2_2.b(
						"\u062a\u0645\u0627\u0633 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc",
						null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
						0, 262142
					)
				}
			}
		}
		// The result is always Unit, whichever branch ran and whether or not it skipped.
		return Unit
	}

	companion object {
		val GetCode = ButtonContent(0)
		val No = ButtonContent(1)
		val PreviousStep = ButtonContent(2)
		val Confirm = ButtonContent(3)
		val Understood = ButtonContent(4)
		val ContactSupport = ButtonContent(5)
	}
}
