/*
 * Draws a full-width row with a weighted filled button and a content-sized outlined button, both
 * pill-shaped, where kind picks one of two label sets. The companion invoke turns raw floats and
 * packed colour longs into Dp and Color values. It then wraps the row in a two-argument function
 * that takes a Composer, so callers that hold only untyped lambdas can run it. The content
 * callback drives the filled button, and the label callback drives the outlined one.
 */
package app.cargo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ButtonContentColor

/**
 * Row with a filled and an outlined pill-shaped button; [kind] selects the button labels.
 */
class OptionRow(
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val selected: Boolean,
    val selectedColor: Color,
    val unselectedColor: Color,
    val borderColor: Color,
    val content: () -> Unit,
    val label: () -> Unit,
    val contentColor: Color,
    val kind: Int,
) : @Composable () -> Unit {

    companion object {
        /**
         * The compiled shape ResponsiveCard builds it in (paddings as dp values, colours packed), handed over as the
         * composable lambda it wraps (a class cannot stand as one).
         */
        operator fun invoke(
            horizontalPadding: Float, verticalPadding: Float, selected: Boolean, selectedColor: Long, unselectedColor: Long,
            borderColor: Long, content: () -> Unit, label: () -> Unit, contentColor: Long, kind: Int,
        ): Any {
            // Each Long is reinterpreted bit for bit as the ULong that Color stores, so packed
            // colours keep their exact value.
            val row = OptionRow(
                horizontalPadding.dp, verticalPadding.dp, selected, Color(selectedColor.toULong()), Color(unselectedColor.toULong()),
                Color(borderColor.toULong()), content, label, Color(contentColor.toULong()), kind,
            )
            // Only the composer argument is used; the changed argument is ignored.
            return object : (Any?, Any?) -> Any {
                override fun invoke(composer: Any?, changed: Any?): Any {
                    val block: @Composable () -> Unit = { row() }
                    // Calls the composable lambda as a plain function of Composer and Int, passing
                    // 0 for the change flags.
                    app.ui4.unchecked<(androidx.compose.runtime.Composer, Int) -> Unit>(block)(composer as androidx.compose.runtime.Composer, 0)
                    return Unit
                }
            }
        }
    }

    /**
     * Builds the whole row from the stored constructor properties; the instance keeps no state
     * between compositions.
     */
    @Composable
    override fun invoke() {
        // Any kind other than 0 takes the second branch, which differs only in taking its labels
        // from AltOptionRowLabels.
        when (kind) {
            0 -> {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding, vertical = verticalPadding),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // The button is enabled exactly when selected, so the disabled colours apply
                    // otherwise and the unselected arms of the two conditionals never show. An
                    // unselected row therefore shows unselectedColor with borderColor content.
                    // Because of weight(1f), the button takes all the width left after the
                    // outlined button and the 16dp gap.
                    Button(
                        onClick = content,
                        modifier = Modifier.weight(1f).height(42.dp),
                        enabled = selected,
                        shape = RoundedCornerShape(1000.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (selected) selectedColor else unselectedColor,
                            contentColor = if (selected) ButtonContentColor else borderColor,
                            disabledContainerColor = unselectedColor,
                            disabledContentColor = borderColor,
                        ),
                        contentPadding = PaddingValues(horizontal = 22.dp, vertical = 9.dp),
                        content = OptionRowLabels.confirm,
                    )
                    // This button is always enabled, so it responds whether or not the row is
                    // selected, and it keeps its intrinsic width.
                    OutlinedButton(
                        onClick = label,
                        modifier = Modifier.height(42.dp),
                        shape = RoundedCornerShape(1000.dp),
                        colors = ButtonDefaults.outlinedButtonColors(
                            containerColor = Color.Transparent,
                            contentColor = contentColor,
                        ),
                        contentPadding = PaddingValues(horizontal = 22.dp, vertical = 12.dp),
                        content = OptionRowLabels.dismiss,
                    )
                }
            }
            else -> {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding, vertical = verticalPadding),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    Button(
                        onClick = content,
                        modifier = Modifier.weight(1f).height(42.dp),
                        enabled = selected,
                        shape = RoundedCornerShape(1000.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (selected) selectedColor else unselectedColor,
                            contentColor = if (selected) ButtonContentColor else borderColor,
                            disabledContainerColor = unselectedColor,
                            disabledContentColor = borderColor,
                        ),
                        contentPadding = PaddingValues(horizontal = 22.dp, vertical = 9.dp),
                        content = AltOptionRowLabels.confirm,
                    )
                    OutlinedButton(
                        onClick = label,
                        modifier = Modifier.height(42.dp),
                        shape = RoundedCornerShape(1000.dp),
                        colors = ButtonDefaults.outlinedButtonColors(
                            containerColor = Color.Transparent,
                            contentColor = contentColor,
                        ),
                        contentPadding = PaddingValues(horizontal = 22.dp, vertical = 12.dp),
                        content = AltOptionRowLabels.dismiss,
                    )
                }
            }
        }
    }
}
