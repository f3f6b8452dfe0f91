/*
 * Places the measured parts of a text field within the given width and height. The container goes
 * at the origin and the supporting placeable goes below the field area. The icons are centred
 * vertically. The placeable read from the placeholder ref is moved between an expanded and a
 * minimized position by labelProgress. Prefix, text field, label and suffix are placed in a row
 * from the start edge, each at the vertical position chosen by the helper.
 */
package app.ui4

import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import com.google.crypto.tink.shaded.protobuf.f0_2
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import support.heightOrZero
import support.minimizedAlignment
import support.widthOrZero

public class TextFieldPlacement(val layoutHelper: TextFieldLayoutHelper, val width: Int, val height: Int, val leadingIcon: Placeable?, val trailingIcon: Placeable?, val prefix: Placeable?, val suffix: Placeable?, val textField: Placeable, val placeholder: Ref.ObjectRef<Placeable?>, val label: Placeable?, val container: Placeable, val supporting: Placeable?, val measureScope: MeasureScope, val labelProgress: Float) : Function1<Placeable.PlacementScope, Unit> {
	public override operator fun invoke(scope: Placeable.PlacementScope) {
		// The placeable moved by labelProgress comes from the placeholder ref; when it is null,
		// that step and its inset math are skipped.
		val labelPlaceable: Placeable? = this.placeholder.element
		val density: Float = this.measureScope.density
		val layoutDirection: LayoutDirection = this.measureScope.layoutDirection
		val helper: TextFieldLayoutHelper = this.layoutHelper
		val iconPaddingPx: Float = with(this.measureScope) { helper.horizontalIconPadding.toPx() }
		val placeable: Placeable? = this.leadingIcon
		val placeable2: Placeable? = this.trailingIcon
		val placeable3: Placeable? = this.prefix
		val placeable4: Placeable? = this.suffix
		val placeable5: Placeable = this.textField
		val placeable6: Placeable? = this.label
		val placeable7: Placeable? = this.supporting
		val fullWidth: Int = this.width
		with(scope) {
			container.place(0, 0)
			// The supporting placeable sits under the field, so the field area excludes its
			// height: a height of 80 with a 16px supporting placeable leaves 64.
			val fieldHeight: Int = this@TextFieldPlacement.height - heightOrZero(placeable7)
			val paddingValues = helper.paddingValues
			// Top padding is converted from dp to px and rounded: 8dp at density 2.5 gives 20.
			val topPaddingPx: Int = (paddingValues.calculateTopPadding().value * density).roundToInt()
			if (placeable != null) {
				// Centred in the field area: a field of 64 and an icon of 24 give y 20.
				placeable.placeRelative(0, Math.round((fieldHeight - placeable.height) / 2.0f))
			}
			if (labelPlaceable != null) {
				// A single-line field starts the label centred; a multi-line field starts it at
				// the top padding.
				val startY: Int = if (helper.singleLine) {
					Math.round((fieldHeight - labelPlaceable.height) / 2.0f)
				} else {
					topPaddingPx
				}
				// The label moves from its resting place up to the top edge as the progress grows
				val labelY: Int = f0_2.U(labelProgress, startY, -(labelPlaceable.height / 2))
				val labelPlacement = helper.labelPlacement
				val startPaddingPx: Float = paddingValues.calculateStartPadding(layoutDirection).value * density
				val endPaddingPx: Float = paddingValues.calculateEndPadding(layoutDirection).value * density
				// With a leading icon, the inset is the icon width plus any start padding beyond
				// the icon padding: 16px padding, 12px icon padding and a 48px icon give 52.
				val startInset: Float = if (placeable == null) {
					startPaddingPx
				} else {
					(startPaddingPx - iconPaddingPx).coerceAtLeast(0.0f) + placeable.width
				}
				val endInset: Float = if (placeable2 == null) {
					endPaddingPx
				} else {
					(endPaddingPx - iconPaddingPx).coerceAtLeast(0.0f) + placeable2.width
				}
				// place uses absolute x, unlike placeRelative, so the left padding and inset
				// depend on layout direction; in RTL the end values are on the left.
				val leftPadding: Float = if (layoutDirection == LayoutDirection.Ltr) startPaddingPx else endPaddingPx
				val leftInset: Float = if (layoutDirection == LayoutDirection.Ltr) startInset else endInset
				// The expanded position aligns within the width left between the insets, while the
				// minimized one uses only the paddings and so ignores the icon widths.
				val expandedX: Float = labelPlacement.expandedAlignment.align(labelPlaceable.width, fullWidth - (startInset + endInset).roundToInt(), layoutDirection) + leftInset
				val minimizedX: Float = minimizedAlignment(labelPlacement).align(labelPlaceable.width, fullWidth - (startPaddingPx + endPaddingPx).roundToInt(), layoutDirection) + leftPadding
				labelPlaceable.place(f0_2.T(expandedX, minimizedX, labelProgress).roundToInt(), labelY, 0.0f)
			}
			if (placeable3 != null) {
				placeable3.placeRelative(widthOrZero(placeable), TextFieldLayoutHelper.verticalPosition(0, helper, fieldHeight, topPaddingPx, labelPlaceable, placeable3))
			}
			val leadingWidth: Int = widthOrZero(placeable)
			val textStart: Int = widthOrZero(placeable3) + leadingWidth
			placeable5.placeRelative(textStart, TextFieldLayoutHelper.verticalPosition(0, helper, fieldHeight, topPaddingPx, labelPlaceable, placeable5))
			if (placeable6 != null) {
				placeable6.placeRelative(textStart, TextFieldLayoutHelper.verticalPosition(0, helper, fieldHeight, topPaddingPx, labelPlaceable, placeable6))
			}
			if (placeable4 != null) {
				// The suffix ends where the trailing icon begins: a width of 300, an icon of 48
				// and a suffix of 20 give x 232.
				placeable4.placeRelative(fullWidth - widthOrZero(placeable2) - placeable4.width, TextFieldLayoutHelper.verticalPosition(0, helper, fieldHeight, topPaddingPx, labelPlaceable, placeable4))
			}
			if (placeable2 != null) {
				// The trailing icon sits against the end edge and is centred vertically like the
				// leading icon.
				placeable2.placeRelative(fullWidth - placeable2.width, Math.round((fieldHeight - placeable2.height) / 2.0f))
			}
			if (placeable7 != null) {
				// The supporting placeable starts at fieldHeight, directly under the field area.
				placeable7.placeRelative(0, fieldHeight)
			}
		}
	}
}
