/*
 * Packs many small UI actions into one no-argument callable. Five untyped slots are captured at
 * construction, and invoke casts them according to kind. A slot's meaning is set only by the kind,
 * so a mismatch fails with ClassCastException when invoked, not when built. Kind 9 returns its
 * call's result; every other kind returns Unit.
 */
package app.cargo.ui

import android.content.Context
import androidx.navigation.F_2
import androidx.work.ForegroundInfo
import androidx.work.impl.utils.WorkForegroundUpdater
import app.cargo.ui2.MyCargoItem
import app.cargo2.FilterDirection
import app.cargo2.HideLoadingAfterDelay
import app.fleet.LocationScreens
import app.fleet.RequestLocationPermissions2
import app.model.CapacityMode
import app.model.Waybill
import app.vehicle.ui.ResetLoadingAction
import app.vehicle.ui.VehicleInfoComponents
import app.vehicle.ui.VehicleInfoScreen
import app.vehicle.ui.VehicleInfoStep
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel
import com.bt.barex.feature.list.ProvincePickerViewModel
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel
import com.bt.barex.feature.list.myloads.MyLoadsViewModel
import com.bt.barex.feature.list.myloads.ReportViolationViewModel
import java.util.UUID
import vehicleinfo.submit.VehicleInfoUiState
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

// kind selects which of the captured actions runs on invoke
class CargoActionRunner(val target: Any?, val owner: Any?, val payload: Any?, val state: Any?, val kind: Int) : () -> Any? {
    /**
     * Fixes kind 10. Payload comes first here but fills the third primary slot, and a null payload
     * selects the focus path in invoke.
     */
    constructor(payload: (() -> Any?)?, target: a0.a3_2, owner: CoroutineScope, state: d0.a0_2<Any?>) :
        this(target, owner, payload, state, 10)

    /**
     * Fixes kind 8. Payload is run only through the first branch's callback, and state is used
     * only by the other branch.
     */
    constructor(target: SheetState, owner: CoroutineScope, state: s.c_2, payload: () -> Any?) :
        this(target, owner, payload, state, 8)

    /**
     * Fixes kind 12. Owner holds the UI state checked for submitting, and state holds the flag
     * cleared before submit.
     */
    constructor(target: VehicleInfoViewModel, payload: () -> Any?, owner: d0.a0_2<Any?>, state: d0.a0_2<Any?>) :
        this(target, owner, payload, state, 12)

    override fun invoke(): Any? {
        // Edit mode clears the draft before payload runs, so payload sees the cleared draft. Any
        // other mode only calls q on state.
        when (kind) { 0 -> if (target as CreateCargoMode == CreateCargoMode.EDIT) {
            (owner as CreateCargoViewModel).clearDraft()
            (payload as () -> Any?).invoke()
        } else {
            (state as F_2).q()
        }
            1 -> {
                val modeState = owner as d0.a0_2<Any?>
                val selectedMode = modeState.value as CapacityMode
                // The amount is parsed only when the mode maps to 1. Text "12.5" gives 12.5, and
                // non-numeric text such as "abc" gives null with no fallback. Blank text falls
                // back to the Double? held in state. Every other mode sends null.
                val parsedAmount = when (LoadStateSwitchMap.capacityModeMap[selectedMode.ordinal]) {
                    1 -> {
                        val amountState = payload as d0.a0_2<Any?>
                        if (!(amountState.value as String).isBlank()) (amountState.value as String).toDoubleOrNull()
                        else (state as d0.a0_2<Any?>).value as Double?
                    }

                    else -> null
                }
                val resolvedMode = modeState.value as CapacityMode
                (target as (Any?, Any?) -> Any?).invoke(resolvedMode, parsedAmount)
            }

            // Cancels only when the selected id differs from this cargo's id. Reselecting the same
            // cargo does nothing, while a null selection against a non-null id cancels.
            2 -> {
                val selectedId = (payload as d0.a0_2<Any?>).value as String?
                val cargo = target as MyCargoItem
                if (selectedId != cargo.cargoItemId) {
                    (owner as MyLoadsViewModel).cancelCargo(
                        cargo.cargoItemId,
                        CargoStateUpdater(state as d0.a0_2<Any?>, 1)
                    )
                }
            }

            6 -> (target as (Any?, Any?, Any?) -> Any?).invoke(
                owner as Waybill?,
                payload as String?,
                state as String?
            )

            7 -> {
                val sheetState = target as SheetState
                sheetState.f = owner as s.k0_2
                sheetState.g = payload as s.k0_2
                sheetState.d = state as s.k0_2
            }

            8 -> {
                val nestedScrollNormalWrapper = target as SheetState
                val launchIfInactive: () -> Any?
                val launcher = owner as CoroutineScope
                // When e.g.value is not Expanded, or the map from e.d().a lacks a
                // PartiallyExpanded key, payload runs only via the CallbackAdapter attached to the
                // returned handle. Otherwise Z0_2 and a1_2 are passed on and payload is never
                // invoked.
                if (nestedScrollNormalWrapper.e.g.value != a0.f2_2.Expanded ||
                    !(nestedScrollNormalWrapper.e.d().a as Map<*, *>).containsKey(a0.f2_2.PartiallyExpanded)
                ) {
                    val hideJob = h7.x_2.x(
                        launcher,
                        null,
                        null,
                        a0.b1_2(nestedScrollNormalWrapper, null),
                        3
                    )
                    launchIfInactive = payload as () -> Any?
                    hideJob.m(CallbackAdapter(launchIfInactive, 5))
                } else {
                    h7.x_2.x(launcher, null, null, app.ui4.Z0_2(state as s.c_2, null), 3)
                    h7.x_2.x(launcher, null, null, a0.a1_2(nestedScrollNormalWrapper, null), 3)
                }
            }

            9 -> return WorkForegroundUpdater.a(
                target as WorkForegroundUpdater,
                owner as UUID,
                payload as ForegroundInfo,
                state as Context
            )

            // A non-null payload is just invoked. With a null one, the h7.x_2.x call and the reset
            // of state to false happen only when focused.b() is true; otherwise nothing happens.
            10 -> {
                val onClick = payload as (() -> Any?)?
                if (onClick == null) {
                    val focused = target as a0.a3_2
                    if (focused.b()) {
                        h7.x_2.x(owner as CoroutineScope, null, null, b0.u_2(focused, null), 3)
                        (state as d0.a0_2<Any?>).value = false
                    }
                } else {
                    onClick.invoke()
                }
            }

            11 -> {
                val carouselState = owner as s.F_2
                val targetSlidePosition = target as Float
                val targetSnapOffset = payload as Float
                val hasSameTarget =
                    targetSlidePosition.equals(carouselState.m) && targetSnapOffset.equals(carouselState.n)
                // Nothing changes when both floats match the stored m and n. Otherwise m and n are
                // written before p is rebuilt from them, then t.b is set to true, q to false and r
                // to true.
                if (!hasSameTarget) {
                    carouselState.m = targetSlidePosition
                    carouselState.n = targetSnapOffset
                    carouselState.p = s.r0_2(
                        state as s.E_2,
                        s.d_2.j,
                        targetSlidePosition,
                        targetSnapOffset,
                        null
                    )
                    carouselState.t.b.setValue(true)
                    carouselState.q = false
                    carouselState.r = true
                }
            }

            12 -> {
                val defaultIndex = VehicleInfoComponents.DEFAULT_INDEX
                // Invocations made while submitting is true are dropped. Otherwise the flag in
                // state is cleared before submit receives payload.
                if (!((owner as d0.a0_2<Any?>).value as VehicleInfoUiState).submitting) {
                    (state as d0.a0_2<Any?>).value = false
                    (target as VehicleInfoViewModel).submit(payload as () -> Any?)
                }
            }

            // Kind 14 and the fallback take the same slots in the same order and differ only in
            // the block built. Any kind without its own branch, such as 3, 4, 5, 13 or anything
            // above 14, reaches the fallback, so its slots must fit those casts.
            14 -> h7.x_2.x(
                target as CoroutineScope,
                null,
                null,
                ResetLoadingAction(
                    owner as SheetState,
                    payload as u0.p_2,
                    state as d0.a0_2<Any?>,
                    null
                ),
                3
            )

            else -> h7.x_2.x(
                target as CoroutineScope,
                null,
                null,
                HideLoadingAfterDelay(
                    owner as SheetState,
                    payload as d0.a0_2<Any?>,
                    state as d0.a0_2<Any?>,
                    null
                ),
                3
            )
        }
        return Unit
    }
}
