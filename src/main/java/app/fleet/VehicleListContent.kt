package app.fleet

import app.cargo.ui.CallsViewModelAction
import app.cargo.ui.EmptyStateContent
import app.cities.CityItemContentLambda
import app.model.TruckType
import androidx.compose.foundation.lazy.LazyListScope
import C.p

/**
 * Builds the list in a fixed order: header, empty-state section, all-body-types toggle row, one entry per
 * body type, then the bottom item.
 */
class VehicleListContent(
    val bodyTypes: List<*>,
    val chosenItems: List<*>,
    val title: String,
    val titleColor: Long,
    val subtitleColor: Long,
    val accentColor: Long,
    val borderColor: Long,
    val backgroundColor: Long,
    val dividerColor: Long,
    val chosenIds: d0.a0_2<*>,
    val selectedColor: Long,
    val truckType: TruckType?,
    val allChosen: Boolean,
    val namePrefix: String
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        val header = VehicleListHeaderItem(
            chosenItems,
            title,
            titleColor,
            subtitleColor,
            accentColor,
            borderColor,
            backgroundColor,
            dividerColor,
            chosenIds
        )
        C.i.o(scope, null, l0.d_2(-1199509717, header, true), 3)

        val section = EmptyStateContent(selectedColor, 19)
        C.i.o(scope, null, l0.d_2(2145310292, section, true), 3)

        // The toggle row receives bodyTypes as its list, while the header above receives
        // chosenItems.
        val brandItem = BrandListItem(
            truckType,
            allChosen,
            bodyTypes,
            accentColor,
            selectedColor,
            chosenIds
        )
        C.i.o(scope, null, l0.d_2(1391286003, brandItem, true), 3)

        val items = bodyTypes
        val count = items.size
        val contentType = CallsViewModelAction(2, items)
        val itemContent = CityItemContentLambda(
            items,
            namePrefix,
            accentColor,
            selectedColor,
            chosenIds,
            2
        )
        // Adds one entry per element of bodyTypes. An empty list adds none, leaving only the fixed
        // items.
        scope.p(count, null, contentType, l0.d_2(802480018, itemContent, true))

        C.i.o(scope, null, VehicleFilterSingletons.bottomItem, 3)
    }
}
