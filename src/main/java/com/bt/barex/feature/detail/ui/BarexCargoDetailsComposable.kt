/*
 * Shows one cargo's details to a driver. The route composable reads cargoId from the back stack
 * entry and hands it to the screen, together with a Hilt view model and the back and call
 * callbacks. The screen starts a load keyed on cargoId and collects the view model's uiState. It
 * then shows the detail lines on success, or an error text with a retry on error, or a progress
 * indicator for any other state.
 */
package com.bt.barex.feature.detail.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.cargo2.CargoDetailsLoader
import app.cargo2.CargoDetailsUiState
import app.cargo2.ScreenLambdaHolder2
import app.ui.ComposeLambda2
import app.ui4.unchecked
import app.model.DriverCargo
import com.bt.barex.feature.list.CargoDetailsViewModel
import kotlinx.coroutines.CoroutineScope

/** A driver's view of one cargo, route "home/cargo_details?cargoId={cargoId}". */
@Composable
fun BarexCargoDetailsComposable(controller: NavController) {
    // routeCargoId gives "" when the argument is missing, and the screen then loads with that
    // empty id.
    BarexCargoDetailsScreen(
        cargoId = routeCargoId(controller),
        viewModel = hiltViewModel(),
        onBack = { controller.popBackStack() },
        // ComposeLambda2 kind 14: the contact report opens, then the cargo's phone is dialled.
        onCall = unchecked<(DriverCargo) -> Unit>(ComposeLambda2(controller, 14, LocalContext.current)),
    )
}

@Suppress("UNCHECKED_CAST")
@Composable
fun BarexCargoDetailsScreen(cargoId: String, viewModel: CargoDetailsViewModel, onBack: () -> Unit, onCall: (DriverCargo) -> Unit) {
    // The effect is keyed on cargoId, so the loader restarts only when the id changes, not on each
    // recomposition.
    LaunchedEffect(cargoId, block = CargoDetailsLoader(viewModel, cargoId, null) as suspend CoroutineScope.() -> Unit)
    val state by viewModel.uiState.collectAsState()
    DetailPage(title = "جزئیات بار", onBack = onBack) {
        // Copying state into s lets the smart cast to Success or Error hold inside each branch,
        // which a delegated property would not allow.
        when (val s = state) {
            is CargoDetailsUiState.Success -> DriverCargoDetails(s.cargo) { onCall(s.cargo) }
            is CargoDetailsUiState.Error -> {
                Text(s.message)
                // Retry calls loadCargoDetails directly, because the LaunchedEffect above does not
                // run again while cargoId stays the same.
                TextButton(onClick = { viewModel.loadCargoDetails(cargoId) }) { Text("تلاش مجدد") }
            }
            else -> CircularProgressIndicator()
        }
    }
}

@Composable
private fun DriverCargoDetails(cargo: DriverCargo, onCall: () -> Unit) {
    // place joins city and province: a city equal to its province shows once, and a blank city
    // gives the province alone.
    DetailLine("مبدا", place(cargo.route.originCityName, cargo.route.originProvinceName))
    DetailLine("مقصد", place(cargo.route.destinationCityName, cargo.route.destinationProvinceName))
    DetailLine("مسافت", cargo.distanceText)
    DetailLine("نوع بار", cargo.commodityName)
    // capacityText puts free tonnage ahead of weight: 12.0 tons shows as "12" after the ".0"
    // suffix is removed, 12.5 stays "12.5", and null gives no row.
    DetailLine("ظرفیت", capacityText(cargo.capacity.isFreeTon, cargo.capacity.weightInTons))
    DetailLine("کرایه", cargo.price?.display)
    DetailLine("تعداد ناوگان", cargo.requiredFleetCount?.toString())
    DetailLine("بارگذار", if (cargo.isFreightCompany) "شرکت حمل" else "صاحب بار")
    // The rating appears only when isAvailable is true; otherwise the value is null and DetailLine
    // skips the row.
    DetailLine("امتیاز بارگذار", cargo.shipperRating?.takeIf { it.isAvailable }?.rate?.toString())
    DetailLine("تلفن بارگذار", cargo.contactPhone)
    DetailLine("توضیحات", cargo.description)
    DetailLine("آخرین تماس", cargo.lastDriverContactSummary)
    // The onCall here is the parameterless wrapper built by the screen, which passes this cargo to
    // the screen's own onCall.
    Button(onClick = onCall, modifier = Modifier.fillMaxWidth(), content = unchecked<@Composable RowScope.() -> Unit>(ScreenLambdaHolder2.contactOwnerButton))
}
