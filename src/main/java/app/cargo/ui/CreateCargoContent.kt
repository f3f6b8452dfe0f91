/*
 * Renders one of three Compose pieces from a single three-argument function object, choosing by
 * `kind` inside `invoke`. The same fields mean different things per branch. `slot` is a view
 * model, a click handler or a cargo info holder, and `contentLambda` is either a state holder or a
 * click handler, so every branch casts them to the type it needs. The view-model constructor
 * always fixes the phone branch. The other constructor takes the branch as an argument. Every
 * branch follows the same shape: cast the composer and flags, check whether to skip, and otherwise
 * open layout nodes, emit children and close them in nesting order.
 */
package app.cargo.ui

import d0.*
import app.ui4.j
import app.ui4.J2_2
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel
import app.cities.ComposableSingletonsE
import model.CargoInfoHolder
import theme.AppColors
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors

// kind 0: contact phone item, kind 1: load error sheet, otherwise: base freight sheet
class CreateCargoContent : (Any?, Any?, Any?) -> Any? {
    /**
     * Read only in `invoke`. The view-model constructor always sets it to 0, so only the primary
     * constructor can select the other two branches.
     */
    val kind: Int
    val color: Long
    val containerColor: Long
    val contentColor: Long
    /**
     * Branch 0 casts it to `CreateCargoViewModel` and branch 1 passes it to `ActionButton` as a
     * `() -> Unit` click handler. Any other kind casts it to `CargoInfoHolder`. A mismatched type
     * throws `ClassCastException` only when `invoke` runs, not at construction.
     */
    val slot: Any?
    val tint: Long
    /**
     * Branch 0 casts it to a `d0.a0_2` holder whose value feeds the phone field. The other
     * branches cast it to `() -> Unit` and use it as the click handler of their last button.
     */
    val contentLambda: Any?
    val accentColor: Long

    /**
     * General constructor: the caller picks `kind`, and `contentLambda` arrives typed as `() ->
     * Unit`, which is the shape branch 1 and the default branch cast it to.
     */
    constructor(
        color: Long,
        containerColor: Long,
        contentColor: Long,
        slot: Any?,
        tint: Long,
        contentLambda: () -> Unit,
        accentColor: Long,
        kind: Int,
    ) {
        this.kind = kind
        this.color = color
        this.containerColor = containerColor
        this.contentColor = contentColor
        this.slot = slot
        this.tint = tint
        this.contentLambda = contentLambda
        this.accentColor = accentColor
    }

    /**
     * Always yields kind 0. The view model goes into `slot` and the state holder into
     * `contentLambda`, matching the casts in branch 0.
     */
    constructor(
        color: Long,
        slot: CreateCargoViewModel,
        containerColor: Long,
        contentColor: Long,
        tint: Long,
        accentColor: Long,
        contentLambda: d0.a0_2<Any?>,
    ) {
        this.kind = 0
        this.color = color
        this.slot = slot
        this.containerColor = containerColor
        this.contentColor = contentColor
        this.tint = tint
        this.accentColor = accentColor
        this.contentLambda = contentLambda
    }

    /**
     * Each branch casts `composer` to `d0.s_2` and `i` to a `Number`, so other argument types
     * throw. `backgroundShape` and `modifier` are read once up front: `modifier` is the base of
     * every layout chain below, and `backgroundShape` is used by branch 1 and the default branch.
     * The return value is always `Unit`.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        columnScope: Any?,
        composer: Any?,
        i: Any?,
    ): Any? {
        val backgroundShape = w0.H_2.a
        val modifier = p0.m_2.a
        when (this.kind) {
            0 -> {
                val composer = composer as d0.s_2
                val i = (i as Number).toInt()
                // Worked numbers: `i = 17` gives `17 and 0x11 = 17`, not 16, so the content is
                // emitted. `i = 16` gives 16, so emission then depends on `composer.E()`. Only
                // when both checks fail does the else branch call `V()` and emit nothing.
                if ((i and 0x11) != 16 || !composer.E()) {
                    val u = com.google.crypto.tink.shaded.protobuf.s0_2.u(12)
                    val fontWeight = d1.z_2.q
                    J2_2.b(
                        "\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u062c\u0647\u062a \u0647\u0645\u0627\u0647\u0646\u06af\u06cc",
                        androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 0.0f, 8f, 7),
                        color, u, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1597494, 0, 262056
                    )
                    val stateHolder = contentLambda as d0.a0_2<Any?>
                    val value = stateHolder.value as e1.w_2
                    // The `b0` call here and `p(false)` below bracket the handler lookup and must
                    // stay paired around it.
                    composer.b0(375305097)
                    val viewModel = slot as CreateCargoViewModel
                    val h1 = composer.h(viewModel)
                    var o3 = composer.P()
                    // Reuse the remembered change handler unless the view model changed
                    if (h1 || o3 === d0.n_2.a) {
                        // A new updater with mode 1 is built only when `h(viewModel)` is true or
                        // `P()` returns the `d0.n_2.a` marker. It is then passed to `m0`, and
                        // otherwise the object from `P()` is reused.
                        o3 = CreateCargoFieldUpdater(viewModel, stateHolder, 1)
                        composer.m0(o3)
                    }
                    val onPhoneChange = o3 as (e1.w_2) -> Unit
                    composer.p(false)
                    // Shows the holder's current value. Edits go through the updater, which was
                    // given both the view model and the same holder.
                    PhoneField(
                        value,
                        onPhoneChange,
                        containerColor,
                        contentColor,
                        tint,
                        accentColor,
                        composer,
                        384,
                    )
                    // Equal 16f spacers on both sides of the `K1_2.f` call drawn in
                    // `contentColor`, keeping the gap symmetric.
                    val f1 = 16f
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, f1))
                    app.ui4.K1_2.f(null, 1f, contentColor, composer, 48, 1)
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, f1))
                } else {
                    // Skip path: nothing is emitted for this item on this pass.
                    composer.V()
                }
            }

            1 -> {
                val composer = composer as d0.s_2
                val i = (i as Number).toInt()
                if ((i and 0x11) != 16 || !composer.E()) {
                    // Outer column: `c_2.c` with 1.0f on the base modifier, then a `color`
                    // background in `backgroundShape`. The padding call below passes 16f and 0f
                    // with mask 2.
                    val b3 = A.h_2.i(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                            color,
                            backgroundShape
                        )
                    )
                    val columnMeasure2 = androidx.compose.foundation.layout.a_2.n(b3, 16f, 0.0f, 2)
                    val alignment2 = p0.c_2.z
                    val columnMeasurePolicy2 = A.D_2.a(A.o_2.c, alignment2, composer, 48)
                    val hashCode = java.lang.Long.hashCode(composer.T)
                    val compositionLocalMap = composer.l()
                    val b4 = p0.a_2.d(composer, columnMeasure2)
                    val composeUiNode = O0.j_2.b
                    // Node setup, repeated for each container in this branch: `f0`, then
                    // `k(composeUiNode)` when `S` is true or `p0()` otherwise. After that come the
                    // measure policy, the local map, the key hash and finally the modifier, in
                    // this order.
                    composer.f0()
                    if (composer.S) {
                        composer.k(composeUiNode)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = O0.j_2.f
                    d0.b_2.z(setMeasurePolicy, composer, columnMeasurePolicy2)
                    val setCompositionLocalMap = O0.j_2.e
                    d0.b_2.z(setCompositionLocalMap, composer, compositionLocalMap)
                    val setCompositeKeyHash = O0.j_2.g
                    // The key hash is written when `S` is true or when `P()` differs from the hash
                    // just read from `composer.T`.
                    if (composer.S || composer.P() != hashCode) {
                        com.google.android.gms.internal.measurement.O_2.v(hashCode, composer, hashCode, setCompositeKeyHash)
                    }
                    val setModifier = O0.j_2.d
                    d0.b_2.z(setModifier, composer, b4)
                    val f2 = 32f
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, f2))
                    val containerColor2 = containerColor
                    // Icon backdrop: a 99f square built with `c_2.j`, filled with a color derived
                    // from `containerColor2` through `w0.r_2.b(0.15f, …)`, in the `I.e_2.a` shape.
                    val layoutModifier2 = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.j(modifier, 99f),
                        w0.r_2.b(0.15f, containerColor2),
                        I.e_2.a
                    )
                    val boxLayout2 = A.u_2.d(p0.c_2.q, false)
                    val hashCode2 = java.lang.Long.hashCode(composer.T)
                    val compositionLocalMap2 = composer.l()
                    val b5 = p0.a_2.d(composer, layoutModifier2)
                    composer.f0()
                    if (composer.S) {
                        composer.k(composeUiNode)
                    } else {
                        composer.p0()
                    }
                    d0.b_2.z(setMeasurePolicy, composer, boxLayout2)
                    d0.b_2.z(setCompositionLocalMap, composer, compositionLocalMap2)
                    if (composer.S || composer.P() != hashCode2) {
                        com.google.android.gms.internal.measurement.O_2.v(hashCode2, composer, hashCode2, setCompositeKeyHash)
                    }
                    d0.b_2.z(setModifier, composer, b5)
                    // A drawable resource drawn at 46f inside the backdrop, with
                    // `containerColor2`, so the icon and its backdrop come from the same color.
                    val painter = u5.a_2.o0(2131165457, composer, 6)
                    val layoutModifier3 = androidx.compose.foundation.layout.c_2.j(modifier, 46f)
                    a0.w0_2.b(painter, null, layoutModifier3, containerColor2, composer, 3504, 0)
                    E.t_2.w(composer, true, modifier, f2, composer)
                    val u = com.google.crypto.tink.shaded.protobuf.s0_2.u(16)
                    val fontWeight = d1.z_2.r
                    val f3 = 315f
                    val textColor = contentColor
                    // Both message lines share the 315f width from `c_2.m`, plus `textColor`,
                    // `fontWeight` and `k1.k_2(3)`. The second takes its `u` argument from
                    // `E.t_2.g` with 12f instead.
                    J2_2.b(
                        "\u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0634\u06a9\u0644\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0627\u0633\u062a.",
                        androidx.compose.foundation.layout.c_2.m(modifier, f3),
                        textColor, u, null, fontWeight, null, 0L, null, k1.k_2(3), 0L, 0, false, 0, 0, null, null,
                        composer, 1597494, 0, 261032
                    )
                    val f4 = 12f
                    val g2 = E.t_2.g(modifier, f4, composer, 14)
                    J2_2.b(
                        "\u0644\u0637\u0641\u0627\u064b \u0686\u0646\u062f \u062f\u0642\u06cc\u0642\u0647 \u0628\u0639\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                        androidx.compose.foundation.layout.c_2.m(modifier, f3),
                        textColor, g2, null, fontWeight, null, 0L, null, k1.k_2(3), 0L, 0, false, 0, 0, null, null,
                        composer, 1597494, 0, 261032
                    )
                    val columnMeasure = E.t_2.u(modifier, f2, composer, modifier, 1.0f)
                    // The button group's arrangement reuses `f4` (12f), the same value passed to
                    // `E.t_2.g` before the second line.
                    val columnMeasurePolicy3 = A.k0_2.a(A.o_2.g(f4), p0.c_2.v, composer, 6)
                    val hashCode3b = java.lang.Long.hashCode(composer.T)
                    val compositionLocalMap3 = composer.l()
                    val b6 = p0.a_2.d(composer, columnMeasure)
                    composer.f0()
                    if (composer.S) {
                        composer.k(composeUiNode)
                    } else {
                        composer.p0()
                    }
                    d0.b_2.z(setMeasurePolicy, composer, columnMeasurePolicy3)
                    d0.b_2.z(setCompositionLocalMap, composer, compositionLocalMap3)
                    if (composer.S || composer.P() != hashCode3b) {
                        com.google.android.gms.internal.measurement.O_2.v(hashCode3b, composer, hashCode3b, setCompositeKeyHash)
                    }
                    d0.b_2.z(setModifier, composer, b6)
                    val f5 = 42f
                    // Both buttons are 42f high on `A.n0_2.a(1.0f)`. The 1000f corner is far more
                    // than half of 42f, and `RoundedCornerShape` caps each corner at half the
                    // smaller side, so the ends come out fully round.
                    val layoutModifier4 = androidx.compose.foundation.layout.c_2.d(A.n0_2.a(1.0f), f5)
                    val f6 = 1000f
                    val shape = I.e_2.a(f6)
                    val buttonDefaults = a0.l_2.a
                    // Only the first button takes its colors from `tint`. The second below builds
                    // its colors from `accentColor` and `AppColors.buttonContent`.
                    val buttonColors = a0.l_2.g(0L, tint, composer, 13)
                    // The first button's click runs `slot`, cast to `() -> Unit` inside
                    // `ActionButton`.
                    ActionButton(composer, slot, layoutModifier4, shape, buttonColors)
                    val layoutModifier6 = androidx.compose.foundation.layout.c_2.d(A.n0_2.a(1.0f), f5)
                    val shape2 = I.e_2.a(f6)
                    val contentColor3 = a0.l_2.a(accentColor, AppColors.buttonContent, 0L, 0L, composer, 12)
                    // The second button's click runs `contentLambda`. Its content is the shared
                    // `errorSheetSecondButtonContent`.
                    app.ui4.K1_2.a(
                        contentLambda as () -> Unit,
                        layoutModifier6,
                        false,
                        shape2,
                        contentColor3,
                        null,
                        null,
                        null,
                        null,
                        ComposableSingletonsE.errorSheetSecondButtonContent,
                        composer,
                        805306368,
                        484,
                    )
                    // These `p(true)` calls close the column nodes opened above, one before and
                    // one after the trailing 24f spacer. Adding or moving a container means
                    // keeping this nesting balanced.
                    composer.p(true)
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 24f))
                    composer.p(true)
                } else {
                    // Skip path for branch 1, chosen by the same flag test as branch 0.
                    composer.V()
                }
            }

            else -> {
                val composer = composer as d0.s_2
                val i = (i as Number).toInt()
                if ((i and 0x11) != 16 || !composer.E()) {
                    // Same outer column as branch 1, except padding comes from `a_2.l(b2, 16f)`
                    // rather than the masked call.
                    val b2 = A.h_2.i(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                            color,
                            backgroundShape
                        )
                    )
                    val f1 = 16f
                    val columnMeasure2 = androidx.compose.foundation.layout.a_2.l(b2, f1)
                    val alignment2 = p0.c_2.z
                    val columnMeasurePolicy2 = A.D_2.a(A.o_2.c, alignment2, composer, 48)
                    val hashCode = java.lang.Long.hashCode(composer.T)
                    val compositionLocalMap = composer.l()
                    val b3 = p0.a_2.d(composer, columnMeasure2)
                    val composeUiNode = O0.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(composeUiNode)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = O0.j_2.f
                    d0.b_2.z(setMeasurePolicy, composer, columnMeasurePolicy2)
                    val setCompositionLocalMap = O0.j_2.e
                    d0.b_2.z(setCompositionLocalMap, composer, compositionLocalMap)
                    val setCompositeKeyHash = O0.j_2.g
                    if (composer.S || composer.P() != hashCode) {
                        com.google.android.gms.internal.measurement.O_2.v(hashCode, composer, hashCode, setCompositeKeyHash)
                    }
                    val setModifier = O0.j_2.d
                    d0.b_2.z(setModifier, composer, b3)
                    // A small bar, 22f wide and 3f high, in `containerColor` with a 4f rounded
                    // shape. `A.u_2.a` draws it with no children.
                    val layoutModifier2 = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.m(modifier, 22f),
                        3f
                    )
                    val buttonShape2 = I.e_2.a(4f)
                    val layoutModifier3 = androidx.compose.foundation.a_2.b(layoutModifier2, containerColor, buttonShape2)
                    A.u_2.a(layoutModifier3, composer, 0)
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 24f))
                    val contentColor1 = contentColor
                    // Icon backdrop: 80f square with a `w0.r_2.b(0.1f, …)` color from
                    // `contentColor1`. The 48f icon inside uses the same `contentColor1`.
                    val layoutModifier4 = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.j(modifier, 80f),
                        w0.r_2.b(0.1f, contentColor1),
                        I.e_2.a
                    )
                    val boxLayout2 = A.u_2.d(p0.c_2.q, false)
                    val hashCode2 = java.lang.Long.hashCode(composer.T)
                    val compositionLocalMap2 = composer.l()
                    val b4 = p0.a_2.d(composer, layoutModifier4)
                    composer.f0()
                    if (composer.S) {
                        composer.k(composeUiNode)
                    } else {
                        composer.p0()
                    }
                    d0.b_2.z(setMeasurePolicy, composer, boxLayout2)
                    d0.b_2.z(setCompositionLocalMap, composer, compositionLocalMap2)
                    if (composer.S || composer.P() != hashCode2) {
                        com.google.android.gms.internal.measurement.O_2.v(hashCode2, composer, hashCode2, setCompositeKeyHash)
                    }
                    d0.b_2.z(setModifier, composer, b4)
                    val painter2 = u5.a_2.o0(2131165403, composer, 6)
                    val layoutModifier5 = androidx.compose.foundation.layout.c_2.j(modifier, 48f)
                    a0.w0_2.b(painter2, null, layoutModifier5, contentColor1, composer, 3504, 0)
                    E.t_2.w(composer, true, modifier, f1, composer)
                    val u = com.google.crypto.tink.shaded.protobuf.s0_2.u(16)
                    val fontWeight = d1.z_2.t
                    // Title text passes no modifier and `0L` as its color argument, unlike the
                    // amount below, which passes `tint`.
                    J2_2.b(
                        "\u06a9\u0631\u0627\u06cc\u0647 \u067e\u0627\u06cc\u0647 \u0631\u0627\u0647\u062f\u0627\u0631\u06cc",
                        null, 0L, u, null, fontWeight, null, 0L, null, k1.k_2(3), 0L, 0, false, 0, 0, null, null,
                        composer, 1597446, 0, 261038
                    )
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, f1))
                    val cargoInfo = slot as CargoInfoHolder
                    // Shows `customBaseFreight` when it is non-null and `baseFreight` otherwise,
                    // with no formatting beyond `toString()`. Example: custom null, base 1500
                    // gives "1500"; custom 1800 gives "1800" whatever the base is.
                    val haagDeirafatLabel = (cargoInfo.customBaseFreight ?: cargoInfo.baseFreight).toString()
                    val u1 = com.google.crypto.tink.shaded.protobuf.s0_2.u(24)
                    J2_2.b(
                        haagDeirafatLabel,
                        null, tint, u1, null, fontWeight, null, 0L, null, k1.k_2(3), 0L, 0, false, 0, 0, null, null,
                        composer, 1597440, 0, 261034
                    )
                    val element = androidx.compose.foundation.layout.c_2.d(modifier, f1)
                    A.h_2.b(composer, element)
                    // The button's modifier is the chain from `E.t_2.u` with 8f and 1.0f, then a
                    // fixed 42f height.
                    val layoutModifier6 = androidx.compose.foundation.layout.c_2.d(
                        E.t_2.u(modifier, 8f, composer, modifier, 1.0f),
                        42f
                    )
                    val shape3 = I.e_2.a(1000f)
                    val buttonDefaults = a0.l_2.a
                    val contentColor4 = a0.l_2.a(accentColor, AppColors.buttonContent, 0L, 0L, composer, 12)
                    // The only button in this branch. It runs `contentLambda` and shows
                    // `baseFreightButtonContent`, with colors from `accentColor` and
                    // `AppColors.buttonContent`.
                    app.ui4.K1_2.a(
                        contentLambda as () -> Unit,
                        layoutModifier6,
                        false,
                        shape3,
                        contentColor4,
                        null,
                        null,
                        null,
                        null,
                        ComposableSingletonsE.baseFreightButtonContent,
                        composer,
                        805306416,
                        484,
                    )
                    val element2 = androidx.compose.foundation.layout.c_2.d(modifier, f1)
                    A.h_2.b(composer, element2)
                    // Closes the outer column. The icon box was closed through `E.t_2.w` after the
                    // icon.
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
        }
        // Every branch, skipped or not, ends here, so callers always get `Unit`.
        return Unit
    }

    /**
     * Used only by branch 1 for its first button. `onClick` must be a `() -> Unit` or the cast
     * throws. The content is fixed to `errorSheetFirstButtonContent`, and layout, shape and colors
     * come from the caller.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ActionButton(
        composer: d0.s_2,
        onClick: Any?,
        layoutModifier: p0.p_2,
        shape: RoundedCornerShape,
        buttonColors: ButtonColors,
    ) {
        app.ui4.K1_2.j(
            onClick as () -> Unit,
            layoutModifier,
            false,
            shape,
            buttonColors,
            null,
            null,
            null,
            null,
            ComposableSingletonsE.errorSheetFirstButtonContent,
            composer,
            805306368,
            484,
        )
    }
}
