/*
 * Builds one of three cargo form list item bodies, chosen by variant, when invoked with an item
 * scope, a composer and an integer of changed bits. Variant 0 shows the three PriceType options.
 * Variant 1 shows a label and a description input. Variant 2 shows a title, a hint and a weight
 * input. Callbacks are created only when the composer slot read by P is empty or, for most of
 * them, when h reports a change, and are otherwise reused from that slot.
 */
package app.cargo.ui

import d0.*
import app.ui4.J2_2
import androidx.compose.foundation.lazy.LazyItemScope
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel
import input.WeightInput
import model.PriceType

/**
 * A three-argument function whose branch is fixed by variant. Each public constructor sets its own
 * variant and its own payload and viewModel types, and the casts in invoke must match the
 * constructor used.
 */
class CargoListItemContent private constructor(
    val variant: Int,
    val containerColor: Long,
    val contentColor: Long,
    val viewModel: Any?,
    val tintColor: Long,
    val accentColor: Long,
    val highlightColor: Long,
    val valueState: androidx.compose.runtime.State<*>,
    val payload: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Variant 2: viewModel here is a d0.a0_2, not a CreateCargoViewModel, and invoke casts it and
     * payload back to d0.a0_2 for WeightStateCallback; valueState must hold a String.
     */
    constructor(
        containerColor: Long,
        contentColor: Long,
        tintColor: Long,
        accentColor: Long,
        highlightColor: Long,
        valueState: d0.a0_2<*>,
        payload: d0.a0_2<*>,
        viewModel: d0.a0_2<*>
    ) : this(
        variant = 2,
        containerColor = containerColor,
        contentColor = contentColor,
        viewModel = viewModel,
        tintColor = tintColor,
        accentColor = accentColor,
        highlightColor = highlightColor,
        valueState = valueState,
        payload = payload
    )

    /**
     * Variant 1: payload is a u0.i that invoke hands to CargoActionCallback, and valueState must
     * hold a String for the description input.
     */
    constructor(
        containerColor: Long,
        contentColor: Long,
        viewModel: CreateCargoViewModel,
        tintColor: Long,
        accentColor: Long,
        highlightColor: Long,
        payload: u0.i,
        valueState: d0.a0_2<*>
    ) : this(
        variant = 1,
        containerColor = containerColor,
        contentColor = contentColor,
        viewModel = viewModel,
        tintColor = tintColor,
        accentColor = accentColor,
        highlightColor = highlightColor,
        valueState = valueState,
        payload = payload
    )

    /**
     * Variant 0: payload is the selected PriceType, and null leaves all three options unselected;
     * valueState must hold a List, checked with contains for each option.
     */
    constructor(
        containerColor: Long,
        payload: PriceType?,
        viewModel: CreateCargoViewModel,
        contentColor: Long,
        tintColor: Long,
        accentColor: Long,
        highlightColor: Long,
        valueState: androidx.compose.runtime.State<*>
    ) : this(
        variant = 0,
        containerColor = containerColor,
        contentColor = contentColor,
        viewModel = viewModel,
        tintColor = tintColor,
        accentColor = accentColor,
        highlightColor = highlightColor,
        valueState = valueState,
        payload = payload
    )

    /**
     * p1 is cast to LazyItemScope but never used, p2 to the composer and p3 to Number, so other
     * argument types throw ClassCastException; every branch returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (variant) {
        0 -> {
            p1 as LazyItemScope
            val composer = p2 as d0.s_2
            // Only bits 0x11 of changed matter: 16 and 0x12 both mask to 16 and may skip when E()
            // is true, while 17 masks to 17 and always runs the full content.
            val changed = (p3 as Number).toInt()
            // Skip when nothing changed and the composer allows skipping
            if ((changed and 0x11) == 16 && composer.E()) {
                composer.V()
            } else {
                val modifier = p0.m_2.a
                // c_2.c with 1.0f wraps modifier first and c_2.d adds 42f; the background uses
                // containerColor and the shape from I.e_2.a(5), and a_2.l takes the same 4f that
                // A.o_2.g gets.
                val rowModifier = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                    42f
                )
                val shape = I.e_2.a(5)
                val backgroundModifier = androidx.compose.foundation.a_2.b(rowModifier, containerColor, shape)
                val spacing = 4f
                val paddedModifier = androidx.compose.foundation.layout.a_2.l(backgroundModifier, spacing)
                val rowMeasurePolicy = A.k0_2.a(A.o_2.g(spacing), p0.c_2.v, composer, 6)
                // The hash of composer.T is taken before the node steps; O_2.v runs when S is set
                // or P returns a different value, and S also picks between k with nodeFactory and
                // p0.
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materializedModifier = p0.a_2.d(composer, paddedModifier)
                val nodeFactory = O0.j_2.b
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.p0()
                }
                // The z calls pair O0.j_2 fields f, e and d with the measure policy, the local map
                // and the materialized modifier; d comes after the hash step, as in branch 2.
                d0.b_2.z(O0.j_2.f, composer, rowMeasurePolicy)
                d0.b_2.z(O0.j_2.e, composer, localMap)
                val setCompositeKeyHash = O0.j_2.g
                if (composer.S || composer.P() != compositeKeyHash) {
                    com.google.android.gms.internal.measurement.O_2.v(
                        compositeKeyHash,
                        composer,
                        compositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                d0.b_2.z(O0.j_2.d, composer, materializedModifier)

                val flat = PriceType.FLAT
                val selectedType = payload as PriceType?
                val flatSelected = selectedType == flat
                // Each b0 key opens a group that the matching p(false) closes once the callback is
                // chosen; the three options use distinct keys, so a new option needs its own pair.
                composer.b0(-1329887682)
                val cargoViewModel = viewModel as CreateCargoViewModel
                val flatChanged = composer.h(cargoViewModel)
                var flatClick = composer.P()
                val empty = d0.n_2.a
                // A callback is built only when h reports true for the view model or P returns the
                // same object as d0.n_2.a; otherwise the object P returned is reused, and m0 gets
                // each new one.
                if (flatChanged || flatClick == empty) {
                    // Indexes 0, 1 and 2 go with FLAT, PER_TON and AGREEMENT, so reordering the
                    // options must keep each index with its type.
                    flatClick = PriceTypeSelectCallback(0, cargoViewModel)
                    composer.m0(flatClick)
                }
                val onFlatClick = flatClick as () -> Unit
                composer.p(false)
                // valueState.value is cast to List once per option, three reads per pass, and a
                // non-List value throws here; contains gives the eighth priceTypeOption argument.
                val flatListed = (valueState.value as List<*>).contains(flat)
                val flatModifier = A.n0_2.a(1.0f)
                CargoFormComponents.priceTypeOption(
                    "\u0633\u0631\u0648\u06cc\u0633\u06cc",
                    flatSelected,
                    onFlatClick,
                    contentColor,
                    tintColor,
                    accentColor,
                    highlightColor,
                    flatListed,
                    flatModifier,
                    composer,
                    6
                )

                val perTon = PriceType.PER_TON
                val perTonSelected = selectedType == perTon
                composer.b0(-1329863231)
                val perTonChanged = composer.h(cargoViewModel)
                var perTonClick = composer.P()
                if (perTonChanged || perTonClick == empty) {
                    perTonClick = PriceTypeSelectCallback(1, cargoViewModel)
                    composer.m0(perTonClick)
                }
                val onPerTonClick = perTonClick as () -> Unit
                composer.p(false)
                CargoFormComponents.priceTypeOption(
                    "\u062a\u0646\u06cc",
                    perTonSelected,
                    onPerTonClick,
                    contentColor,
                    tintColor,
                    accentColor,
                    highlightColor,
                    (valueState.value as List<*>).contains(perTon),
                    A.n0_2.a(1.0f),
                    composer,
                    6
                )

                val agreement = PriceType.AGREEMENT
                val agreementSelected = selectedType == agreement
                composer.b0(-1329838365)
                val agreementChanged = composer.h(cargoViewModel)
                var agreementClick = composer.P()
                if (agreementChanged || agreementClick == empty) {
                    agreementClick = PriceTypeSelectCallback(2, cargoViewModel)
                    composer.m0(agreementClick)
                }
                val onAgreementClick = agreementClick as () -> Unit
                composer.p(false)
                CargoFormComponents.priceTypeOption(
                    "\u062a\u0648\u0627\u0641\u0642\u06cc",
                    agreementSelected,
                    onAgreementClick,
                    contentColor,
                    tintColor,
                    accentColor,
                    highlightColor,
                    (valueState.value as List<*>).contains(agreement),
                    A.n0_2.a(1.0f),
                    composer,
                    6
                )
                // p(true) follows the three options and comes before the trailing h_2.b, matching
                // the f0 call above; branch 2 keeps the same f0 and p(true) pairing.
                composer.p(true)
                A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 16f))
            }
            Unit
        }
        1 -> {
            p1 as LazyItemScope
            val composer = p2 as d0.s_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.E()) {
                composer.V()
            } else {
                // Unlike branches 0 and 2, this branch calls neither f0 nor p(true); it starts
                // with K1_2.f given containerColor, 48 and 1.
                app.ui4.K1_2.f(
                    null,
                    1,
                    containerColor,
                    composer,
                    48,
                    1
                )
                val modifier = p0.m_2.a
                val spacing = 16f
                // labelSize comes from E.t_2.g with the 16f spacing and 12, and the same spacing
                // value is reused for the trailing h_2.b call.
                val labelSize = E.t_2.g(modifier, spacing, composer, 12)
                val labelWeight = d1.z_2.q
                // The label uses contentColor and a_2.p with 8f and 7; the flag integers 1597494,
                // 0 and 262056 match the J2_2.b calls in branch 2.
                J2_2.b(
                    "\u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0628\u0631\u0627\u06cc \u0631\u0627\u0646\u0646\u062f\u0647",
                    androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 0.0f, 8f, 7),
                    contentColor,
                    labelSize,
                    null,
                    labelWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    1597494,
                    0,
                    262056
                )
                val value = valueState.value as String
                composer.b0(375651678)
                val cargoViewModel = viewModel as CreateCargoViewModel
                val viewModelChanged = composer.h(cargoViewModel)
                var valueChange = composer.P()
                val empty = d0.n_2.a
                if (viewModelChanged || valueChange == empty) {
                    // CargoFieldCallback receives the view model, valueState and 2; it is rebuilt
                    // only when h reports a view model change or the slot is empty.
                    valueChange = CargoFieldCallback(cargoViewModel, valueState, 2)
                    composer.m0(valueChange)
                }
                val onValueChange = valueChange as (Any?) -> Any?
                composer.p(false)
                composer.b0(375666310)
                // The action callback has its own group key and cache, and is rebuilt when h
                // reports a change in payload rather than in the view model.
                val actionTarget = payload as u0.i
                val targetChanged = composer.h(actionTarget)
                var action = composer.P()
                if (targetChanged || action == empty) {
                    action = CargoActionCallback(0, actionTarget)
                    composer.m0(action)
                }
                val onAction = action as () -> Unit
                composer.p(false)
                CargoFormComponents.descriptionInput(
                    value,
                    onValueChange,
                    tintColor,
                    containerColor,
                    accentColor,
                    highlightColor,
                    onAction,
                    composer,
                    384
                )
                A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing))
            }
            Unit
        }
        else -> {
            p1 as LazyItemScope
            val composer = p2 as d0.s_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.E()) {
                composer.V()
            } else {
                val modifier = p0.m_2.a
                // c_2.c with 1.0f wraps modifier before a_2.n takes 16f, 0.0f and 2; the measure
                // policy then passes 0 to A.D_2.a, where branch 0 passes 6 to A.k0_2.a.
                val columnModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                    16f,
                    0.0f,
                    2
                )
                val columnMeasurePolicy = A.D_2.a(A.o_2.c, p0.c_2.y, composer, 0)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materializedModifier = p0.a_2.d(composer, columnModifier)
                val nodeFactory = O0.j_2.b
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.p0()
                }
                d0.b_2.z(O0.j_2.f, composer, columnMeasurePolicy)
                d0.b_2.z(O0.j_2.e, composer, localMap)
                val setCompositeKeyHash = O0.j_2.g
                if (composer.S || composer.P() != compositeKeyHash) {
                    com.google.android.gms.internal.measurement.O_2.v(
                        compositeKeyHash,
                        composer,
                        compositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                d0.b_2.z(O0.j_2.d, composer, materializedModifier)
                // The title uses size 14 through s0_2.u, weight d1.z_2.t and containerColor, while
                // the hint below uses size 12, d1.z_2.q and contentColor.
                val titleSize = com.google.crypto.tink.shaded.protobuf.s0_2.u(14)
                val titleWeight = d1.z_2.t
                val titleModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 0.0f, 12f, 7)
                J2_2.b(
                    "\u0645\u0642\u062f\u0627\u0631 \u062f\u0644\u062e\u0648\u0627\u0647",
                    titleModifier,
                    containerColor,
                    titleSize,
                    null,
                    titleWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    1597494,
                    0,
                    262056
                )
                val hintSize = com.google.crypto.tink.shaded.protobuf.s0_2.u(12)
                val hintWeight = d1.z_2.q
                J2_2.b(
                    "\u0644\u0637\u0641\u0627 \u0648\u0632\u0646 \u0631\u0627 \u0628\u0631 \u0627\u0633\u0627\u0633 \u062a\u0646 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",
                    androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 0.0f, 8f, 7),
                    contentColor,
                    hintSize,
                    null,
                    hintWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    1597494,
                    0,
                    262056
                )
                val value = valueState.value as String
                // This cache is checked only against d0.n_2.a and never through h, so a stored
                // WeightStateCallback is reused even when a later instance holds other valueState,
                // payload or viewModel objects.
                composer.b0(1132817185)
                var valueChange = composer.P()
                if (valueChange == d0.n_2.a) {
                    valueChange = WeightStateCallback(
                        valueState,
                        payload as d0.a0_2<*>,
                        viewModel as d0.a0_2<*>,
                        0
                    )
                    composer.m0(valueChange)
                }
                val onValueChange = valueChange as (Any?) -> Any?
                composer.p(false)
                // weightInputField gets tintColor, accentColor, containerColor and highlightColor
                // in that order with 432, and no trailing h_2.b follows, unlike branches 0 and 1.
                WeightInput.weightInputField(
                    value,
                    onValueChange,
                    tintColor,
                    accentColor,
                    containerColor,
                    highlightColor,
                    composer,
                    432
                )
                composer.p(true)
            }
            Unit
        }
    }
}
