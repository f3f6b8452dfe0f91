// Names app/fleet/SummaryLambda calls that no file declares, written from its calls so it builds (its only caller,
// app/cargo/ui/LazyItemContent, builds only its variant 0, for kind 1, the vehicle-filter chips; no built file builds
// kind 1 or variants 1-3): CargoInfo is the VehicleFilterItem that kind 1 hands it, its label the truck and body type
// names; DriverCargoRating.score is its rate; LoadCardUiModel.text its distance text; Composer.shouldExecute as this
// runtime writes it (d0.S); SizeKt.sizeIn (c_2.i) with its defaults mask; G0.c_2.Y, variant 2's icon, a star.
package app.fleet

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.cargo2.LoadCardUiModel
import app.model.DriverCargoRating
import d0.S

typealias CargoInfo = VehicleFilterItem

val VehicleFilterItem.label: String get() = "$truckTypeName - $bodyTypeName"

val DriverCargoRating.score: Double? get() = rate

val LoadCardUiModel.text: String get() = distanceText

fun Composer.shouldExecute(parametersChanged: Boolean, flags: Int): Boolean = S(flags, parametersChanged)

/** sizeIn(minWidth, minHeight, maxWidth, maxHeight); a set mask bit (1, 2, 4, 8) leaves that bound unspecified. */
fun androidx.compose.foundation.layout.c_2.i(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
    modifier.sizeIn(
        if (mask and 1 != 0) Dp.Unspecified else minWidth.dp,
        if (mask and 2 != 0) Dp.Unspecified else minHeight.dp,
        if (mask and 4 != 0) Dp.Unspecified else maxWidth.dp,
        if (mask and 8 != 0) Dp.Unspecified else maxHeight.dp,
    )

fun G0.c_2.Y(): ImageVector = Icons.Filled.Star
