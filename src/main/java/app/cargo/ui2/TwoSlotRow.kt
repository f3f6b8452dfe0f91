/*
 * Lays out two 42dp-high pill buttons side by side with a 16dp gap: a leading button that
 * stretches across the spare width and a fixed 110dp trailing button. While selected is true both
 * are disabled, and the leading button is also disabled whenever enabled is false.
 */
package app.cargo.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.pelsanex.ui.RegisterContent

@Composable
fun TwoSlotRow(
    paddingHorizontal: Dp,
    paddingVertical: Dp,
    enabled: Boolean,
    selected: Boolean,
    containerColor: Color,
    contentColor: Color,
    leadingContent: () -> Unit,
    trailingContainerColor: Color,
    trailingContentColor: Color,
    trailingContent: () -> Unit
) {
    // A 1000dp corner radius is more than half the 42dp height, so Compose clamps it and both
    // buttons draw as pills.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = paddingHorizontal, vertical = paddingVertical),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // weight(1f) gives this button whatever width is left. For example, a 360dp row with 16dp
        // horizontal padding leaves 360 - 32 - 16 - 110 = 202dp. When disabled, the container
        // fades to 40 percent opacity and the content to 60 percent.
        Button(
            onClick = leadingContent,
            modifier = Modifier
                .weight(1f)
                .height(42.dp),
            enabled = enabled && !selected,
            shape = RoundedCornerShape(1000.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = containerColor.copy(alpha = 0.4f),
                disabledContentColor = contentColor.copy(alpha = 0.6f)
            ),
            content = app.ui4.unchecked(RegisterContent(selected, contentColor.value.toLong(), 0))
        )

        // No disabled colours are passed here, so ButtonDefaults supplies them when selected
        // disables this button.
        Button(
            onClick = trailingContent,
            modifier = Modifier
                .width(110.dp)
                .height(42.dp),
            enabled = !selected,
            shape = RoundedCornerShape(1000.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = trailingContainerColor,
                contentColor = trailingContentColor
            ),
            content = app.ui4.unchecked(ComposableSingletonsC.laterButtonLambda)
        )
    }
}
