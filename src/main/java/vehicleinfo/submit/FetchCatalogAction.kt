/*
 * Asks the view model to load the catalog, passing the refresh flag through unchanged.
 */
package vehicleinfo.submit

import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel

suspend fun FetchCatalogAction(
    viewModel: VehicleInfoViewModel,
    forceRefresh: Boolean
) {
    viewModel.fetchCatalog(forceRefresh)
}
