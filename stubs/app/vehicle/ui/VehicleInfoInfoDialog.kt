// VehicleInfoComponents' InfoDialog in the compiled form VehicleInfoScreen.java calls (`VehicleInfoComponents.infoDialog`: dismiss action, the five colours packed, composer, changed); a part of the same JVM class as VehicleInfoComponents.kt, handing on to InfoDialog.
@file:JvmName("VehicleInfoComponents")
@file:JvmMultifileClass

package app.vehicle.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.ui4.unchecked

fun infoDialog(
    onDismiss: () -> Any?, backgroundColor: Long, titleColor: Long, textColor: Long, buttonColor: Long, buttonTextColor: Long,
    composer: Composer, changed: Int,
) {
    val block: @Composable () -> Unit = {
        InfoDialog(
            { onDismiss() }, Color(backgroundColor.toULong()), Color(titleColor.toULong()), Color(textColor.toULong()),
            Color(buttonColor.toULong()), Color(buttonTextColor.toULong()),
        )
    }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}
