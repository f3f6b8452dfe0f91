/*
 * Handles a click on a call's status. It logs the call, calls markRefreshOnBack and
 * saveCargoIdToScrollTo on the view model, then routes to one of two callbacks. Only an AGREED
 * call with no usable delivery outcome and a non-blank cargo id goes to onOpenDelivery. Every
 * other case goes to onContactReport with the same cargo id, which may be null or blank. Mode 0
 * and every other mode run identical steps and differ only in the tag inside their log messages.
 */
package app.pelsanex.ui

import android.util.Log
import app.model.AgreementStatus
import com.bt.barex.feature.list.pelsanex.PelsaNexViewModel

class StatusClickHandler(
    private val viewModel: PelsaNexViewModel,
    private val onOpenDelivery: Function1<Any?, Any?>,
    private val onContactReport: Function1<Any?, Any?>,
    private val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        val mode = this.mode
        // The argument must be a DriverCall. Anything else throws ClassCastException before any
        // logging or view model call.
        val cargo = arg as app.model.DriverCall
        when (mode) {
            0 -> {
                val cargoId = cargo.cargoId
                val result = cargo.result
                val dbg = cargo.deliveryOutcome
                Log.d("PelsaNexScreen", "STATUS_CLICK(latestAgreed): cargoId=$cargoId, result=${result.toString()}, deliveryOutcome=$dbg, deliveryOutcomeText=${cargo.deliveryOutcomeText}")
                val viewModel = this.viewModel
                // Both view model calls run on every click, before routing and whichever callback
                // is chosen.
                viewModel.markRefreshOnBack()
                viewModel.saveCargoIdToScrollTo(cargoId)
                val outcome = dbg
                // An agreed call still needs its delivery outcome while none (or "Unknown") is recorded
                val needsOutcome = outcome == null || outcome.isBlank() || outcome.equals("Unknown", true)
                val openDelivery = this.onOpenDelivery
                // Take an AGREED call with outcome "UNKNOWN" and cargoId "42": the comparison
                // ignores case, so it opens delivery for "42". An AGREED call with a non-blank
                // outcome other than "unknown", or any non-AGREED status, goes to the contact
                // report.
                if (result == AgreementStatus.AGREED && needsOutcome) {
                    if (cargoId == null || cargoId.isBlank()) {
                        Log.d("PelsaNexScreen", "STATUS_NAV(latestAgreed): navigate=ContactReport cargoId=null_or_blank")
                        // A null or blank id is still passed on unchanged.
                        onContactReport.invoke(cargoId)
                    } else {
                        Log.d("PelsaNexScreen", "STATUS_NAV(latestAgreed): navigate=DeliveryOutcome cargoId=$cargoId")
                        openDelivery.invoke(cargoId)
                    }
                } else {
                    Log.d("PelsaNexScreen", "STATUS_NAV(latestAgreed): navigate=ContactReport cargoId=$cargoId")
                    onContactReport.invoke(cargoId)
                }
                return Unit
            }
            else -> {
                val cargoId = cargo.cargoId
                val result = cargo.result
                val dbg = cargo.deliveryOutcome
                Log.d("PelsaNexScreen", "STATUS_CLICK(listRow): cargoId=$cargoId, result=${result.toString()}, deliveryOutcome=$dbg, deliveryOutcomeText=${cargo.deliveryOutcomeText}")
                val viewModel = this.viewModel
                viewModel.markRefreshOnBack()
                viewModel.saveCargoIdToScrollTo(cargoId)
                val outcome = dbg
                // An agreed call still needs its delivery outcome while none (or "Unknown") is recorded
                val needsOutcome = outcome == null || outcome.isBlank() || outcome.equals("Unknown", true)
                val openDelivery = this.onOpenDelivery
                if (result == AgreementStatus.AGREED && needsOutcome) {
                    // With AGREED and no usable outcome, a null or blank id still falls back to
                    // the contact report rather than the delivery screen.
                    if (cargoId == null || cargoId.isBlank()) {
                        Log.d("PelsaNexScreen", "STATUS_NAV(listRow): navigate=ContactReport cargoId=null_or_blank")
                        onContactReport.invoke(cargoId)
                    } else {
                        Log.d("PelsaNexScreen", "STATUS_NAV(listRow): navigate=DeliveryOutcome cargoId=$cargoId")
                        openDelivery.invoke(cargoId)
                    }
                } else {
                    Log.d("PelsaNexScreen", "STATUS_NAV(listRow): navigate=ContactReport cargoId=$cargoId")
                    onContactReport.invoke(cargoId)
                }
                return Unit
            }
        }
    }
}
