/*
 * Handles a tap on a location in the picker. Both branches run the same four steps and differ only
 * in the FilterDirection sent to loadsViewModel. The shown name is updated first, then the filter
 * is applied with the formatted address and the item's province and city ids. Last, the picker
 * query is cleared and the tab switches to "main".
 */
package app.fleet

import app.cargo2.FilterDirection
import com.bt.barex.feature.list.MyLoadsViewModel
import com.bt.barex.feature.list.ProvincePickerViewModel

/**
 * Shows the picked item, filters loads by it (as destination when [label] is 0, otherwise as origin),
 * clears the picker query and returns to the main screen.
 */
class LocationItemSelected(
    private val loadsViewModel: MyLoadsViewModel,
    private val provincePickerViewModel: ProvincePickerViewModel,
    private val selectedProvinceState: androidx.compose.runtime.MutableState<String?>,
    private val selectedTabState: androidx.compose.runtime.MutableState<String>,
    private val label: Int,
) : (LocationItem) -> Unit {
    override fun invoke(item: LocationItem) {
        when (label) {
            0 -> {
                // When item.subtitle is null, the province name is shown instead.
                selectedProvinceState.value = item.subtitle ?: item.provinceName
                loadsViewModel.applyLocationFilter(
                    type = FilterDirection.Destination,
                    selection = formatAddress(item),
                    provinceId = item.provinceId,
                    cityId = item.cityId
                )
                provincePickerViewModel.clearQuery()
                selectedTabState.value = "main"
            }
            else -> {
                selectedProvinceState.value = item.subtitle ?: item.provinceName
                loadsViewModel.applyLocationFilter(
                    type = FilterDirection.Origin,
                    selection = formatAddress(item),
                    provinceId = item.provinceId,
                    cityId = item.cityId
                )
                provincePickerViewModel.clearQuery()
                selectedTabState.value = "main"
            }
        }
    }
}
