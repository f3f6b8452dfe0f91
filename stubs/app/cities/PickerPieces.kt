// Stand-ins for the MidaRex picker pieces that ReportSheetContent's picker kinds (0-2) name and no file declares (their lists are app/cities' CityListContentLambda and EmptyStateListContent, see CityPickerNames): the selections' names and the confirm buttons' labels, which hand on to ButtonLabelLambda's confirm labels.
package app.cities

import app.ui4.unchecked

typealias CityItem = MidaRexCitySelection

typealias CargoTypeItem = MidaRexCommoditySelection

object OriginButtonContent {
    @JvmField val buttonLabel: Function3<Any?, Any?, Any?, Any?> = unchecked(ConfirmButtonLabel)
}

object DestinationButtonContent {
    @JvmField val buttonLabel: Function3<Any?, Any?, Any?, Any?> = unchecked(ConfirmButtonLabelAlt)
}

object CargoTypeButtonContent {
    @JvmField val buttonLabel: Function3<Any?, Any?, Any?, Any?> = unchecked(ConfirmButtonLabelThird)
}
