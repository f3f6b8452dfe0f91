/*
 * A click action for several unrelated screens, built as one no-argument lambda whose tag picks
 * the behaviour. Every payload sits in six untyped slots and is cast back inside invoke, so a slot
 * holding the wrong type throws ClassCastException at click time. The slot names do not describe
 * what each tag stores in them. Tag 0 routes a call's status click, tags 2 and 3 drive the origin
 * picker and its location sheet, and tag 5 and every other tag handle body type and body feature
 * picks.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.pelsanex.ui

import android.content.Context
import android.util.Log
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.cargo.ui.NavigationActionHandler
import app.cities.bodyTypeId
import app.fleet.LocationScreens
import app.model.AgreementStatus
import app.model.BodyFeature
import app.model.BodyType
import app.vehicle.ui.VehicleInfoStep as FaqQuestion
import app.vehicle.ui.VehicleInfoScreen
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app's click cases of R8's merged MultiActionLambda (app/pelsanex/ui/MultiActionLambda.kt, left out: its tag 4 is
 * compose-runtime's internal SaveableHolder), moved whole with the constructor their callers use: tag 0 the call
 * details' status row (app.navigation.CallDetailsClickHandlers.onStatusClick), tag 2 the origin
 * picker's "around me" and 3 the location settings sheet's dismiss (SearchScreenContent's app.callbacks.StateResetAction),
 * 5 a body type and the last a body feature picked on the vehicle-info cards (VehicleInfoListItems' actions.OptionAction).
 */
@Suppress("UNCHECKED_CAST")
class MultiActionClicks private constructor(
    val titleTag: Int,
    val viewModel: Any?,
    val state: Any?,
    val deliveryOutcome: Any?,
    val result: Any?,
    val notesReport: Any?,
    val operator: Any?,
) : () -> Unit {

    /**
     * The general constructor for every tag but 0. Its argument order differs from the slot order,
     * and its last three holders must be MutableState.
     */
    constructor(
        result: Any?,
        operator: Any?,
        state: Any?,
        deliveryOutcome: MutableState<*>,
        viewModel: MutableState<*>,
        notesReport: MutableState<*>,
        titleTag: Int,
    ) : this(titleTag, viewModel, state, deliveryOutcome, result, notesReport, operator)

    /**
     * Fixes tag 0. As CallDetailsClickHandlers passes them, result is the raw outcome text,
     * deliveryOutcome the AgreementStatus, operator the cargo id, state the outcome text,
     * viewModel the delivery-outcome callback and notesReport the contact-report handler.
     */
    constructor(
        result: String?,
        deliveryOutcome: AgreementStatus?,
        operator: String?,
        state: String?,
        viewModel: (String) -> Unit,
        notesReport: NavigationActionHandler,
    ) : this(0, viewModel, state, deliveryOutcome, result, notesReport, operator)

    override fun invoke() {
        when (titleTag) {
            0 -> {
                // The outcome counts as missing when it is null, blank or "Unknown" in any case.
                // For example, "unknown" is missing and "Carried" is not.
                val deliveryOutcomeText = result as String?
                val outcomeMissing = deliveryOutcomeText == null ||
                    deliveryOutcomeText.isBlank() ||
                    deliveryOutcomeText.equals("Unknown", ignoreCase = true)
                val effectiveResult = deliveryOutcome as AgreementStatus?
                val cargoId = operator as String?
                val outcomeText = state as String?
                val onContactReport = notesReport as NavigationActionHandler
                // Agreed calls without a recorded outcome open the delivery outcome form.
                if (effectiveResult == AgreementStatus.AGREED && outcomeMissing) {
                    // A null or blank cargo id cannot open the delivery form, so the click falls
                    // back to the contact report and hands it that id unchanged.
                    if (cargoId != null && !cargoId.isBlank()) {
                        Log.d("CallDetailsScreen", "STATUS_CLICK: navigate=DeliveryOutcome cargoId=$cargoId effectiveResult=$effectiveResult deliveryOutcome=$deliveryOutcomeText deliveryOutcomeText=$outcomeText")
                        (viewModel as (String) -> Unit).invoke(cargoId)
                    } else {
                        Log.d("CallDetailsScreen", "STATUS_CLICK: navigate=ContactReport cargoId=null_or_blank effectiveResult=$effectiveResult deliveryOutcome=$deliveryOutcomeText deliveryOutcomeText=$outcomeText")
                        onContactReport.invoke(cargoId)
                    }
                } else {
                    // Every call that is not agreed, or that already has an outcome, goes to the
                    // contact report.
                    Log.d("CallDetailsScreen", "STATUS_CLICK: navigate=ContactReport cargoId=$cargoId effectiveResult=$effectiveResult deliveryOutcome=$deliveryOutcomeText deliveryOutcomeText=$outcomeText")
                    onContactReport.invoke(cargoId)
                }
            }
            // Raises operator's flag and sets state to "origin" first. Then it either raises
            // viewModel's flag when deliveryOutcome's flag is false, or sets notesReport to the
            // device's current location setting.
            2 -> {
                (operator as MutableState<Boolean>).value = true
                (state as MutableState<String>).value = "origin"
                if (!(deliveryOutcome as MutableState<Boolean>).value) {
                    (viewModel as MutableState<Boolean>).value = true
                } else {
                    val locationEnabled = LocationScreens.isLocationEnabled(result as Context)
                    (notesReport as MutableState<Boolean>).value = locationEnabled
                }
            }
            // Only launches ClearStateCoroutine in the given scope, so invoke returns before the
            // sheet and the four states are changed.
            3 -> {
                val task = ClearStateCoroutine(
                    operator as SheetState,
                    state as MutableState<*>,
                    deliveryOutcome as MutableState<*>,
                    viewModel as MutableState<*>,
                    notesReport as MutableState<*>,
                    null,
                )
                (result as CoroutineScope).launch(block = task)
            }
            // Every body type pick gives haptic feedback before anything else.
            5 -> {
                (result as HapticFeedback).performHapticFeedback(HapticFeedbackType(0))
                val bodyTypeId = (state as BodyType).bodyTypeId
                // The view model's Boolean decides the step. True moves on to BODY_FEATURE and
                // passes false to incrementVersion. False returns to FORM, passes true, and clears
                // notesReport's flag.
                val onBodyTypeSelected = (operator as VehicleInfoViewModel).onBodyTypeSelected(bodyTypeId)
                val screen = deliveryOutcome as MutableState<FaqQuestion>
                val sheetState = viewModel as MutableState<Boolean>
                if (onBodyTypeSelected) {
                    screen.value = FaqQuestion.BODY_FEATURE
                    VehicleInfoScreen.incrementVersion(sheetState, false)
                } else {
                    screen.value = FaqQuestion.FORM
                    VehicleInfoScreen.incrementVersion(sheetState, true)
                    (notesReport as MutableState<Boolean>).value = false
                }
            }
            else -> {
                (result as HapticFeedback).performHapticFeedback(HapticFeedbackType(0))
                // Reached by tag 1, tag 4 and any tag not handled above. A feature pick always
                // records the feature and returns to FORM, whatever the view model does with it.
                val featureId = (state as BodyFeature).featureId
                (operator as VehicleInfoViewModel).onFeatureSelected(featureId)
                (deliveryOutcome as MutableState<FaqQuestion>).value = FaqQuestion.FORM
                VehicleInfoScreen.incrementVersion(viewModel as MutableState<Boolean>, true)
                (notesReport as MutableState<Boolean>).value = false
            }
        }
    }
}
