package app.vehicle.ui

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Sizes of the vehicle form's sections: the fleet number field, the confirm dialog's buttons and the bottom bar. */
internal object VehicleInfoMetrics {
    val sectionSpacing = 8.dp
    val titleFontSize = 14.sp
    val subtitleFontSize = 12.sp
    val inputFieldHeight = 52.dp
    val inputFieldCornerRadius = 12.dp
    val buttonHeight = 48.dp
    val buttonCornerRadius = 12.dp

    // Names the step bar and the button labels read (VehicleInfoStatusContent, ButtonContent).
    val HorizontalPadding = 16.dp
    val LoadingButtonWidth = 140.dp
    @get:JvmName("getButtonHeightAlias") val ButtonHeight get() = buttonHeight
    @get:JvmName("getButtonCornerRadiusAlias") val ButtonCornerRadius get() = buttonCornerRadius
    // ButtonContent hands these to TextStyle.copy in compiled form: packed TextUnit values.
    val buttonFontSize: Long = app.ui4.J2_2.packSp(14f)
    val previousButtonFontSize: Long = app.ui4.J2_2.packSp(13f)

    // VehicleInfoComponents' step indicator and selectable card.
    val stepPaddingVertical = 8.dp
    val stepSpacing = 6.dp
    val progressWidth = 120.dp
    val progressSpacing = 4.dp
    val progressHeight = 4.dp
    val progressCornerRadius = 2.dp
    val stepLabelFontSize = 12.sp
    val cardHeight = 120.dp
    val cardCornerRadius = 16.dp

    // VehicleInfoContent3's lists and grid, as plain dp numbers (its compiled calls take numbers).
    const val screenPadding = 16f
    const val gridSpacing = 10f
    const val itemSpacing = 10f
}

/** VehicleInfoStatusContent and ButtonContent call the metrics by this name. */
internal typealias VehicleInfoDimens = VehicleInfoMetrics
