// What ModalSheetContent's vehicle-type guide (mode 0, VehicleInfoScreen.java's modal sheet) names and no file declares, written from that caller: its menu row (SheetMenuItem, in compiled form: icon, title, an optional badge), the online-chat row's action (ContextActions kind 1: ExternalLinkAction's support page). Its confirm button's label is SheetSingletons.confirmButton (VehicleInfoSheetParts).
package app.vehicle.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui4.unchecked

internal fun SheetMenuItem(title: String, icon: ImageVector, badge: String?, onClick: () -> Any?, composer: Composer, changed: Int, default: Int) {
    val block: @Composable () -> Unit = {
        Row(
            Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null)
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            if (badge != null) Text(badge, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
        }
    }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}

internal class ContextActions(private val context: Context, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ExternalLinkAction(context, kind).invoke()
}
