package app.cargo.ui2

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.model.CargoDriverProposal
import app.model.MyCargoDetail
import app.model.ProposalDriver
import app.model.ProposalTruck
import com.bt.barex.R

// ProposalListContent and ProposalCardContent name the cargo's proposals and their parts so:
val MyCargoDetail.proposals: List<CargoDriverProposal> get() = driverProposals
val ProposalDriver.name: String? get() = fullName
val CargoDriverProposal.vehicle: ProposalTruck? get() = truck
val ProposalTruck.imageUrl: String? get() = truckIconPath
val ProposalTruck.title: String? get() = truckTypeName
val ProposalTruck.detail: String? get() = bodyTypeName
val ProposalTruck.subDetail: String? get() = bodyFeatureName

/** The answer in flight (the view model's confirmingAction), if any. No file holds its body; written from ProposalListContent. */
class ProposalListState(val confirming: ConfirmingAction?)

/** The card's context, carrying its accept answer to [openProposal]. */
class ProposalContext(base: Context, val onAccept: () -> Unit) : ContextWrapper(base)

/** The card's accept button: the shipper agrees to this driver. No file holds its body; written from ProposalCardContent. */
fun openProposal(context: Context, proposal: CargoDriverProposal) {
    (context as? ProposalContext)?.onAccept?.invoke()
}

/**
 * One driver's proposal in the shipper's load detail, ProposalListContent's item. No file holds its
 * body; written from that call: the first-commit card, whose accept and decline answer the driver
 * through [onConfirmation] (cargo id, contact id, agreed) unless an answer is in flight, and the
 * report line under it ([onReport]: contact id, driver name, image).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ProposalListItem(
    proposal: CargoDriverProposal, cargo: MyCargoDetail, isAnyConfirming: Boolean,
    onConfirmation: (Any?, Any?, Any?) -> Any?, onReport: (Any?, Any?, Any?) -> Any?, listState: ProposalListState,
) {
    val colors = MaterialTheme.colorScheme
    val context = ProposalContext(LocalContext.current, ProposalButtonAction(cargo.id, proposal.id, isAnyConfirming, onConfirmation, 0) as () -> Unit)
    val label = if (listState.confirming?.contactId == proposal.id) "…" else proposal.shipperConfirmationText ?: proposal.callResultText ?: ""
    Card(modifier = Modifier.fillMaxWidth()) {
        with(ProposalCardContent(proposal, colors.outlineVariant, colors.outline, proposal.shipperConfirmation == "Agreed",
            colors.onSurface, colors.primary, label, colors.primary, context,
            ProposalButtonAction(cargo.id, proposal.id, isAnyConfirming, onConfirmation, 1) as () -> Unit)) { ProposalCard() }
        TextButton(onClick = { onReport(proposal.id, proposal.driver?.fullName, proposal.driver?.profileImageUrl) }) {
            Text(stringResource(R.string.my_cargo_report_violation))
        }
    }
}
