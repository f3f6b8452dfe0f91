package app.cargo.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The two-action cards CargoFieldAction (kinds 1-3) restarts, ComposeUiUtils.ToggleCard, UiHelpers.SelectableCard
 * and CargoDetailComponents.DetailCard: no file holds their bodies, so they are written from that caller, each as
 * this plain row, in ResponsiveCard's parameters: the primary action (while [enabled]) and the secondary one.
 */
@Composable
fun TwoActionCard(
    primaryAction: () -> Unit, secondaryAction: () -> Unit, enabled: Boolean, borderColor: Long, textColor: Long,
    primaryColor: Long, secondaryColor: Long, accentColor: Long, modifier: Modifier,
) {
    Row(modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(
            onClick = secondaryAction,
            border = BorderStroke(1.dp, Color(borderColor.toULong())),
            colors = ButtonDefaults.outlinedButtonColors(containerColor = Color(secondaryColor.toULong()), contentColor = Color(textColor.toULong())),
        ) { Text("انصراف") }
        Button(
            onClick = primaryAction,
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(containerColor = Color(primaryColor.toULong()), contentColor = Color(accentColor.toULong())),
        ) { Text("ادامه") }
    }
}
