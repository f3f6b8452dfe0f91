// Stand-ins for the MidaRex picker pieces that ReportSheetContent's picker kinds (0-2) name and no file declares, while app/cities' own picker files (CityListContentLambda, CityItemContentLambda, ...) are excluded: the picker constructor has no caller, so the list contents draw NOTHING; the button labels hand on to ButtonLabelLambda's confirm labels. They go when the pickers build.
package app.cities

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui4.unchecked

typealias CityItem = MidaRexCitySelection

typealias CargoTypeItem = MidaRexCommoditySelection

@Suppress("UNUSED_PARAMETER")
class CityListContent(
    resultState: State<Any?>, query: MutableState<Any?>, textColor: Long, onClick: Function0<Any?>?, selectedColor: Long,
    selectedState: MutableState<Any?>, kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = Unit
}

@Suppress("UNUSED_PARAMETER")
class CargoTypeListContent(
    resultState: State<Any?>, query: MutableState<Any?>, textColor: Long, onClick: Function0<Any?>?, selectedColor: Long,
    progressColor: Long, selectedState: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = Unit
}

object OriginButtonContent {
    @JvmField val buttonLabel: Function3<Any?, Any?, Any?, Any?> = unchecked(ConfirmButtonLabel)
}

object DestinationButtonContent {
    @JvmField val buttonLabel: Function3<Any?, Any?, Any?, Any?> = unchecked(ConfirmButtonLabelAlt)
}

object CargoTypeButtonContent {
    @JvmField val buttonLabel: Function3<Any?, Any?, Any?, Any?> = unchecked(ConfirmButtonLabelThird)
}
