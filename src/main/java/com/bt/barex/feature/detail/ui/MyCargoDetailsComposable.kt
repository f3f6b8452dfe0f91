package com.bt.barex.feature.detail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.cargo.ui2.ComposableSingletonsB
import app.cargo.ui2.ConfirmAction
import app.cargo.ui2.ProfileCardContent
import app.cargo.ui2.ProposalListContent
import app.cargo.ui2.ProposalListState
import app.cargo.ui2.SuccessResult
import app.cargo.ui2.UiResult
import app.ui.components.LoadsCancelConfirmationDialog
import app.ui4.unchecked
import com.bt.barex.feature.list.myloads.MyCargoDetailViewModel
import com.bt.barex.feature.list.myloads.MyLoadsViewModel

/** A shipper's own cargo, route "home/my_cargo_details?cargoId={cargoId}": detail, drivers' calls, cancel. */
@Composable
fun MyCargoDetailsComposable(controller: NavController) {
    MyCargoDetailsScreen(
        cargoId = routeCargoId(controller),
        viewModel = hiltViewModel(),
        loadsViewModel = hiltViewModel(),
        onBack = { controller.popBackStack() },
        // NavigationActionHandler kind 18: the cargo's create-cargo steps in edit mode.
        onEdit = { id -> app.cargo.ui.NavigationActionHandler(controller, 18).invoke(id) },
        onReport = app.fleet.RouteBuilder(controller, 1),
    )
}

@Suppress("UNCHECKED_CAST")
@Composable
fun MyCargoDetailsScreen(
    cargoId: String, viewModel: MyCargoDetailViewModel, loadsViewModel: MyLoadsViewModel, onBack: () -> Unit,
    onEdit: (String) -> Unit = {},
    // (driverContactId, driverName, driverImageUrl): the report form on a driver who called (RouteBuilder branch 1).
    onReport: (Any?, Any?, Any?) -> Unit = { _, _, _ -> },
) {
    LaunchedEffect(cargoId) { viewModel.loadCargoDetail(cargoId) }
    val state by viewModel.uiState.collectAsState()
    val confirming by viewModel.confirmingAction.collectAsState()
    val cancellingId by loadsViewModel.cancellingId.collectAsState()
    var askCancel by remember { mutableStateOf(false) }
    var expanded by remember { mutableStateOf(false) }
    val reportRequested = remember { mutableStateOf(false) }
    // The card's report raises reportRequested; the report form is on a driver's contact: the driver the shipper agreed with.
    LaunchedEffect(reportRequested.value) {
        val detail = (state as? SuccessResult)?.detail
        if (reportRequested.value && detail != null) {
            reportRequested.value = false
            detail.driverProposals.firstOrNull { it.shipperConfirmation == "Agreed" }?.let { onReport(it.id, it.driver?.fullName, it.driver?.profileImageUrl) }
        }
    }
    DetailPage(title = "جزئیات بار من", onBack = onBack) {
        val s = state
        if (s is UiResult) {
            Text(s.message ?: "خطا در بارگذاری اطلاعات بار", color = MaterialTheme.colorScheme.error)
            return@DetailPage
        }
        if (s !is SuccessResult) {
            CircularProgressIndicator()
            return@DetailPage
        }
        val detail = s.detail
        val colors = MaterialTheme.colorScheme
        // The first commit's card of the load (ProfileCardContent): "اطلاعات بار", the route, the fleet, the details its
        // "جزییات" opens (CardContentLambda), edit (PanelContent kind 3) and report (kind 2, which raises reportRequested).
        Card(modifier = Modifier.fillMaxWidth(), content = unchecked<@Composable ColumnScope.() -> Unit>(ProfileCardContent(
            colors.surface.value.toLong(), colors.outlineVariant.value.toLong(), detail, detail.status == "Active", expanded,
            colors.onSurface.value.toLong(), { expanded = !expanded }, colors.onSurfaceVariant.value.toLong(),
            colors.onSurface.value.toLong(), { onEdit(detail.id) }, reportRequested,
        )))

        Text("تماس رانندگان", style = MaterialTheme.typography.titleSmall)
        val onConfirmation: (Any?, Any?, Any?) -> Unit = { c, contactId, agreed ->
            viewModel.setShipperConfirmation(c as String, contactId as String, agreed as Boolean)
        }
        // The first commit's proposal list: a card per driver who called (accept / decline), or its no-bid line.
        LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 4000.dp), verticalArrangement = Arrangement.spacedBy(8.dp),
            content = ProposalListContent(detail, MaterialTheme.colorScheme.onSurface, confirming != null, onConfirmation,
                onReport, ProposalListState(confirming)))

        // The first commit's label for the load's removal (ButtonLambda kind 2 through ComposableSingletonsB: "برداشتن بار"
        // in white on a full-width row, the frame of the load card's "ویرایش"), so a filled button.
        Button(onClick = { askCancel = true }, modifier = Modifier.fillMaxWidth(), content = unchecked(ComposableSingletonsB.removeTextButtonLambda))
        if (askCancel) {
            val cancel: (Any?) -> Unit = { id -> loadsViewModel.cancelCargo(id as String) { ok -> askCancel = false; if (ok) onBack() } }
            LoadsCancelConfirmationDialog(
                onConfirm = ConfirmAction(cancel, s, 0) as () -> Unit,
                onDismiss = { askCancel = false },
                isCancelling = cancellingId == detail.id,
                containerColor = MaterialTheme.colorScheme.surface,
                contentColor = MaterialTheme.colorScheme.onSurface,
                confirmContainerColor = MaterialTheme.colorScheme.error,
                confirmContentColor = MaterialTheme.colorScheme.onError,
                dismissColor = MaterialTheme.colorScheme.primary,
            )
        }
    }
}
