/*
 * Draws the vehicle-info screen body from padding values, a d0.s_2 composer and change flags. A
 * full-size box shows LoadingContent while the VehicleInfoUiState in isLoadingState reports
 * loading. Otherwise the box shows VehicleInfoContent3 under a layout direction provided as Rtl,
 * with a MessageHost over it. After the box, and only while errorState holds true, it adds n1_2.a
 * with VehicleBottomSheetContent as content and a second MessageHost. invoke reads these states on
 * every call and keeps no state of its own.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.vehicle.ui

import P0.z0_2

import app.ui4.e2_2
import app.ui4.n1_2


import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel

import androidx.compose.runtime.CompositionLocalMap
import app.dispatch.r0_2

import message.MessageHostState
import messagehost.MessageHost
import sheets.StateAction
import vehicleinfo.submit.VehicleInfoUiState
import d0.E
import d0.P
import d0.S
import d0.T
import d0.V
import d0.b0
import d0.f
import d0.f0
import d0.j
import d0.k
import d0.l
import d0.m0
import d0.p
import d0.p0
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope

/**
 * All twenty values come from the caller. isRtl is only forwarded to VehicleInfoContent3; the
 * form's provided direction is Rtl whatever isRtl holds.
 */
class VehicleInfoSheet(
    val sheetState: e2_2,
    val titleColor: Long,
    val contentColor: Long,
    val snackbarHostState: MessageHostState,
    val surfaceColor: Long,
    val isLoadingState: androidx.compose.runtime.State<*>,
    val cornerRadius: Long,
    val isRtl: Boolean,
    val viewModel: VehicleInfoViewModel,
    val closeAction: androidx.compose.runtime.State<*>,
    val dismissState: androidx.compose.runtime.State<*>,
    val elevation: Long,
    val visibleState: androidx.compose.runtime.State<*>,
    val padding: Long,
    val onDismiss: u0.p_2,
    val errorState: androidx.compose.runtime.State<*>,
    val navigator: CoroutineScope,
    val startTime: Long,
    val endTime: Long,
    val onConfirm: u0.p_2
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddingValues = p1 as A.f0_2
        val composer = p2 as d0.s_2
        val changed = (p3 as Number).toInt()
        // If bits 0x6 of changed are clear, 4 or 2 is added depending on
        // composer.f(paddingValues). For example, changed = 16 with f false gives dirty = 18.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.f(paddingValues)) 4 else 2) else changed
        // Taking dirty = 18, masking with 0x13 gives 18, so if composer.E() is true only V() runs.
        // With dirty = 20 the masked value is 16, so the body is always emitted.
        if ((dirty and 0x13) == 18 && composer.E()) {
            composer.V()
        } else {
            val modifier = p0.m_2.a
            // fillMaxSize is the c_2.c value itself. It serves as the box modifier and as the base
            // for LoadingContent's padded modifier.
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val measurePolicy = A.u_2.d(p0.c_2.m, false)
            val compositeKeyHash = composer.T.hashCode()
            val localMap: CompositionLocalMap = composer.l()
            val boxModifier = p0.a_2.d(composer, fillMaxSize)
            val nodeFactory = O0.j_2.b
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            d0.b_2.z(O0.j_2.f, composer, measurePolicy)
            d0.b_2.z(O0.j_2.e, composer, localMap)
            val setCompositeKeyHash = O0.j_2.g
            if (composer.S || composer.P() != compositeKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            d0.b_2.z(O0.j_2.d, composer, boxModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // isLoadingState.value must be a VehicleInfoUiState, or the cast throws.
            val isLoading = (isLoadingState.value as VehicleInfoUiState).isLoading
            if (isLoading) {
                composer.b0(-186122104)
                LoadingContent(
                    com.google.crypto.tink.shaded.protobuf.d_2.o0(composer), titleColor, surfaceColor,
                    androidx.compose.foundation.layout.a_2.k(fillMaxSize, paddingValues), composer, 0
                )
                composer.p(false)
            } else {
                composer.b0(-184964750)
                // The form is laid out right-to-left
                val rtlDirection: r0_2 = z0_2.n.provides(LayoutDirection.Rtl)
                d0.b_2.a(
                    rtlDirection,
                    l0.e_2.d(
                        -1439492372,
                        VehicleInfoContent3(
                            cornerRadius, paddingValues, isRtl, isLoadingState, viewModel, closeAction,
                            dismissState, titleColor, elevation, contentColor, visibleState, padding,
                            surfaceColor, onDismiss
                        ),
                        composer
                    ),
                    composer,
                    56
                )
                // The host is placed with p0.c_2.n through the box scope and given 16, 72, 16 and
                // 0. The loading branch shows no host.
                val hostModifier = boxScope.a(modifier, p0.c_2.n)
                val horizontalPadding = 16f
                MessageHost(
                    snackbarHostState,
                    androidx.compose.foundation.layout.a_2.p(hostModifier, horizontalPadding, 72f, horizontalPadding, 0f, 8),
                    composer, 0, 0
                )
                composer.p(false)
            }
            // This p(true) pairs with the box's f0, so the sheet below is emitted after the box,
            // not inside it.
            composer.p(true)
            // Modal bottom sheet, shown while errorState holds true
            if (errorState.value as Boolean) {
                // The z0_2.l local is cast to E0.a_2 and passed only to VehicleBottomSheetContent.
                val haptic = composer.j(z0_2.l) as E0.a_2
                val corner = SheetCornerRadius
                // The shape receives SheetCornerRadius twice and 0 twice.
                val sheetShape = I.e_2.c(corner, corner, 0f, 0f, 12)
                composer.b0(-1317287166)
                var dismissRequest = composer.P()
                // StateAction(errorState, 10) is built only when composer.P() returns the d0.n_2.a
                // marker. After that the stored object is reused.
                if (dismissRequest === d0.n_2.a) {
                    dismissRequest = StateAction(errorState, 10)
                    composer.m0(dismissRequest)
                }
                val onDismissRequest = dismissRequest as () -> Any?
                composer.p(false)
                val dragHandle = SheetSingletons.dragHandle
                val sheetContent = l0.e_2.d(
                    1370185723,
                    VehicleBottomSheetContent(
                        contentColor, surfaceColor, navigator, sheetState, startTime, endTime, haptic,
                        viewModel, padding, isLoadingState, onConfirm, errorState
                    ),
                    composer
                )
                n1_2.a(
                    onDismissRequest, null, sheetState, 0f, false, sheetShape, titleColor, contentColor, 0f, 0L,
                    dragHandle, null, null, sheetContent, composer, 6, 3078, 6938
                )
                val hostPadding = 16f
                // This host uses the same 16, 72, 16, 0 values as the form's host, but on the
                // plain modifier with no box alignment.
                MessageHost(
                    snackbarHostState,
                    androidx.compose.foundation.layout.a_2.p(modifier, hostPadding, 72f, hostPadding, 0f, 8),
                    composer, 0, 0
                )
            }
        }
        return Unit
    }
}
