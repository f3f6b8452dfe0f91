package app.vehicle.ui

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Sizes of the vehicle form's sections: the fleet number field and the confirm dialog's buttons. */
internal object VehicleInfoMetrics {
    val sectionSpacing = 8.dp
    val titleFontSize = 14.sp
    val subtitleFontSize = 12.sp
    val inputFieldHeight = 52.dp
    val inputFieldCornerRadius = 12.dp
    val buttonHeight = 48.dp
    val buttonCornerRadius = 12.dp
}
