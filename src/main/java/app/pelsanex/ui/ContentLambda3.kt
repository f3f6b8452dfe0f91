/*
 * Draws a full-width pill button that sits above the navigation bar and is shown only while the
 * cargo value is non-null. The cargo is only checked for null. The click action is built from the
 * string, context and handler fields, and the two color fields set the button's container and
 * content colors.
 */
package app.pelsanex.ui

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.pelsanex.ui.contactOwnerAction as CargoUiAction
import app.cargo.ui.NavigationActionHandler
import app.model.DriverCargo

class ContentLambda3(
    val mode: DriverCargo?,
    val direction: Color,
    val labelText2: Color,
    val standards: String,
    val options: Context,
    val options2: String,
    val onOptionsLoaded: NavigationActionHandler?,
    val onCompetitorSearch: String,
) {
    @Composable
    operator fun invoke() {
        // The action button is only shown once the cargo is available.
        if (mode != null) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            ) {
                val colors = ButtonDefaults.buttonColors(containerColor = direction, contentColor = labelText2)
                // Keyed on every value the action uses, so a change to any of them builds a fresh
                // action, while an unchanged set reuses the old one.
                val onClick = remember(standards, options, options2, onOptionsLoaded, onCompetitorSearch) {
                    // The argument order differs from the field order: the context is passed last.
                    CargoUiAction(standards, options2, onOptionsLoaded, onCompetitorSearch, options)
                }
                // The 2000 dp radius exceeds half the 50 dp height, so Compose shrinks the corners
                // and both ends become fully round.
                Button(
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    shape = RoundedCornerShape(2000.dp),
                    colors = colors,
                    contentPadding = PaddingValues(horizontal = 22.dp, vertical = 7.dp),
                    content = ButtonContents.label,
                )
            }
        }
    }
}
