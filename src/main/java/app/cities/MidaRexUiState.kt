/*
 * Holds the immutable state of the price inquiry screen: form selections, bottom-sheet flags and
 * the polled result. Actions replace it with copy through update. isSubmittable works out from the
 * selections and the weight text whether the form may be sent.
 */
package app.cities

import app.model.MidaRexStatusResponse
import app.model.TruckTypeInfo
import app.ui3.ScreenComposables

data class MidaRexUiState(
    val origin: MidaRexCitySelection? = null,
    val destination: MidaRexCitySelection? = null,
    val selectedPrivavanType: TruckTypeInfo? = null,
    val selectedCommodity: MidaRexCommoditySelection? = null,
    val weightInKg: String = "",
    val isTrafficLoad: Boolean = false,
    val isLoading: Boolean = false,
    val submissionError: String? = null,
    val midaRexResult: MidaRexStatusResponse? = null,
    val showResultSheet: Boolean = false,
    val showLoadingSheet: Boolean = false,
    val showPrivavanTypeSheet: Boolean = false,
    val showCommoditySheet: Boolean = false,
    val showOriginSheet: Boolean = false,
    val showDestinationSheet: Boolean = false,
    val allPrivavanTypes: List<TruckTypeInfo> = emptyList(),
    val privavanSearchQuery: String = "",
    val lastRequestId: String? = null,
    val showErrorSheet: Boolean = false,
    val isSubmitError: Boolean = false
) {
    val isSubmittable: Boolean
        get() {
            val normalizedWeight = ScreenComposables.toAsciiDigits(weightInKg)
            return origin != null &&
                destination != null &&
                selectedPrivavanType != null &&
                selectedCommodity != null &&
                normalizedWeight.toDoubleOrNull() != null &&
                normalizedWeight.toDouble() > 0
        }
}
