/*
 * A single Function3 draws one of five Compose bodies, and the integer kind set at construction
 * picks which one. invoke casts p1 to the scope the chosen branch needs, p2 to the d0.s_2 composer
 * and p3 to an Int of change bits. The payload and callback fields are untyped, and each branch
 * casts them to its own types, so the constructor that fixed kind must supply matching objects.
 * Each branch nests layout nodes with the same open, apply and close sequence on the composer.
 * Click actions are cached in composer slots, keyed on the values they capture.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cargo.ui

import app.ui4.J2_2
import androidx.compose.material3.Typography
import app.ui4.g3_2
import android.net.Uri
import androidx.compose.foundation.layout.FillElement
import appupdate.UpdateStore
import cargostate.CreateCargoState
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel
import java.util.WeakHashMap
import d0.*
import a0.a
import app.ui4.h
import app.ui4.i
import cargostate.fleetCount
import com.google.crypto.tink.shaded.protobuf.n
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope

// Composable content chosen by [kind]: 0 fleet-count list item, 1 connection-error sheet,
// 2 update-available sheet, 3 store-picker sheet, anything else the identity-verification step.
class CargoSheetContent(
    @JvmField val contentColor: Long,
    @JvmField val textColor: Long,
    @JvmField val payload: Any?,
    @JvmField val secondaryColor: Long,
    @JvmField val tertiaryColor: Long,
    @JvmField val callback: Any?,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the kind 3 body. markets moves into payload and onMarketTypeSelected into callback,
     * which reorders the arguments relative to the primary constructor. Branch 3 casts payload to
     * a non-null List<UpdateStore>, so a null markets list fails at that cast when invoked.
     */
    constructor(
        markets: List<UpdateStore>?,
        contentColor: Long,
        textColor: Long,
        secondaryColor: Long,
        tertiaryColor: Long,
        onMarketTypeSelected: V6.c_2?
    ) : this(contentColor, textColor, markets, secondaryColor, tertiaryColor, onMarketTypeSelected, 3)

    /**
     * Builds the kind 4 body, which is handled by the else branch of invoke. Both Uri arguments
     * may be null, and each is passed as it stands to the image call that shows it. textColor and
     * secondaryColor sit in different positions here than in the other constructors, so callers
     * must match by name or by this order.
     */
    constructor(
        contentColor: Long,
        payload: Uri?,
        textColor: Long,
        secondaryColor: Long,
        callback: Uri?,
        tertiaryColor: Long
    ) : this(contentColor, textColor, payload, secondaryColor, tertiaryColor, callback, 4)

    /**
     * Builds the kind 1 body. payload carries the message text, and branch 1 casts it to a
     * non-null String. callback is the retry action, which is wrapped once and cached before it
     * reaches the button.
     */
    constructor(
        contentColor: Long,
        textColor: Long,
        payload: String?,
        secondaryColor: Long,
        callback: V6.a_2?,
        tertiaryColor: Long
    ) : this(contentColor, textColor, payload, secondaryColor, tertiaryColor, callback, 1)

    /**
     * All branches return the same unit object. p3 is read only as a bit set and never as a count.
     * Kind 0 and the else branch return early from inside their when arms. Kinds 1 to 3 fall
     * through to the when value, which is unit as well.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // empty is the sentinel compared by identity against each value read back with P(), so a
        // freshly allocated slot also triggers creation of the cached action.
        val empty = d0.n_2.a
        val companion = p0.m_2.a
        val unit = I6.G_2.a
        return when (kind) {
            0 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as d0.s_2
                // This check is the negation of the one used by kinds 1 to 3. With p3 = 16, 16 and
                // 0x11 is 16, and xor 16 gives 0, so the body is drawn only when E() is false.
                // With p3 = 17 the result is 1, so the body is drawn whatever E() returns.
                if ((((p3 as Number).toInt() and 0x11) xor 16) != 0 || !composer.E()) {
                    app.ui4.K1_2.f(null, 1, contentColor, composer, 48, 1)
                    val spacing = 16f
                    val labelSize = E.t_2.g(companion, spacing, composer, 12)
                    val labelWeight = d1.z_2.q
                    J2_2.b(
                        "\u062a\u0639\u062f\u0627\u062f \u0646\u0627\u0648\u06af\u0627\u0646 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",
                        androidx.compose.foundation.layout.a_2.p(companion, 0.0f, 0.0f, 0.0f, 8f, 7), textColor, labelSize, null,
                        labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597494, 0, 262056
                    )
                    // callback must hold a d0.a0_2 whose value is a CreateCargoState. A null
                    // fleetCount is shown and stepped from 1, so the stepper never receives null.
                    val fleetCount = ((callback as d0.a0_2<*>).value as CreateCargoState).fleetCount
                    val count: Int = fleetCount ?: 1
                    // The b0 key opened here is closed by the p(false) below once the first action
                    // is resolved. Keep each b0 and its p(false) paired, with nothing between them
                    // added or reordered.
                    composer.b0(375618692)
                    val countChanged = composer.d(count)
                    val createCargoViewModel = payload as CreateCargoViewModel
                    // The infix or evaluates both sides, so composer.d and composer.h each run on
                    // every pass, even when the first already reports a change. Switching to ||
                    // would skip the second call.
                    val firstInvalid = countChanged or composer.h(createCargoViewModel)
                    var firstRemembered = composer.P()
                    // A new CreateCargoAction is built and stored with m0 when count or the view
                    // model differs, or when the slot still holds the empty sentinel. Otherwise
                    // the stored object is reused, so it keeps the count it captured earlier until
                    // count changes again.
                    if (firstInvalid || firstRemembered === empty) {
                        firstRemembered = CreateCargoAction(count, createCargoViewModel)
                        composer.m0(firstRemembered)
                    }
                    val firstCountAction = firstRemembered as V6.a_2
                    composer.p(false)
                    composer.b0(375622064)
                    // The same two inputs are tested in the opposite order from the first block.
                    // Because or does not short-circuit, both calls still run, and the result
                    // depends only on whether either one reported a change.
                    val secondInvalid = composer.h(createCargoViewModel) or composer.d(count)
                    var secondRemembered = composer.P()
                    if (secondInvalid || secondRemembered === empty) {
                        // This three-argument form passes a literal 1 alongside count, which
                        // distinguishes it from the first action. Both actions are rebuilt
                        // together whenever count changes.
                        secondRemembered = CreateCargoAction(count, 1, createCargoViewModel)
                        composer.m0(secondRemembered)
                    }
                    val secondCountAction = secondRemembered as V6.a_2
                    composer.p(false)
                    // The stepper takes count plus both cached actions, in the order the two slots
                    // were read, followed by three of the colors. The primary text colour goes
                    // only to the label above it.
                    CreateCargoComposablesKt.fleetCountStepper(count, firstCountAction, secondCountAction, secondaryColor, contentColor, tertiaryColor, composer, 0)
                    // A 16 tall spacer closes the item below the stepper.
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, spacing))
                    return unit
                }
                // The skip path calls only V() and draws nothing.
                composer.V()
                return unit
            }
            1 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as d0.s_2
                // For example, p3 = 16 gives 16 and 17 = 16, so E() decides. p3 = 0 or p3 = 17
                // always draws.
                if (((p3 as Number).toInt() and 17) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // The column fills the width through c_2.c with 1.0f and is padded with 24f
                    // and 32f through a_2.m. Its children are centred horizontally and spaced 16
                    // apart by the policy on the next line.
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 24f, 32f
                    )
                    val centerHorizontally = p0.c_2.z
                    val spacing = 16f
                    val columnPolicy = A.D_2.a(A.o_2.g(spacing), centerHorizontally, composer, 54)
                    // The hash is read before f0() opens the node. The test further down compares
                    // it with P() to decide whether O_2.v must run again.
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnContent = p0.a_2.d(composer, columnModifier)
                    val createNode = O0.j_2.b
                    // When S is true the node is created through k(createNode), otherwise p0()
                    // runs. Either way, the setters that follow apply in order: measure policy,
                    // locals, the conditional hash, then the modifier. The node stays open until a
                    // matching p(true).
                    composer.f0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = O0.j_2.f
                    d0.b_2.z(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = O0.j_2.e
                    d0.b_2.z(setLocals, composer, columnLocals)
                    val setCompositeHash = O0.j_2.g
                    // O_2.v runs when S is true or when P() differs from the captured hash. A
                    // reused node with an unchanged hash skips it.
                    if (composer.S || composer.P() != columnHash) {
                        com.google.android.gms.internal.measurement.O_2.v(columnHash, composer, columnHash, setCompositeHash)
                    }
                    val setModifier = O0.j_2.d
                    d0.b_2.z(setModifier, composer, columnContent)
                    // The icon box is 80 square, with a background built from contentColor and
                    // 0.1f, and it centres its single child through A.u_2.d.
                    val iconBoxSize = androidx.compose.foundation.layout.c_2.j(companion, 80f)
                    val iconColor = contentColor
                    val iconBoxModifier = androidx.compose.foundation.a_2.b(iconBoxSize, w0.r_2.b(0.1f, iconColor), I.e_2.a)
                    val center = p0.c_2.q
                    val iconBoxPolicy = A.u_2.d(center, false)
                    val iconBoxHash = composer.T.hashCode()
                    val iconBoxLocals = composer.l()
                    val iconBoxContent = p0.a_2.d(composer, iconBoxModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.p0()
                    }
                    d0.b_2.z(setMeasurePolicy, composer, iconBoxPolicy)
                    d0.b_2.z(setLocals, composer, iconBoxLocals)
                    if (composer.S || composer.P() != iconBoxHash) {
                        com.google.android.gms.internal.measurement.O_2.v(iconBoxHash, composer, iconBoxHash, setCompositeHash)
                    }
                    d0.b_2.z(setModifier, composer, iconBoxContent)
                    // The drawable is 40 square, tinted with the same contentColor as the box
                    // background. Changing its resource number changes which drawable appears.
                    a0.w0_2.a(
                        i3.b_2.P(2131165399, composer, 0), null, androidx.compose.foundation.layout.c_2.j(companion, 40f),
                        iconColor, composer, 432, 0
                    )
                    // This p(true) closes the icon box, so the title and message that follow are
                    // siblings of it inside the column.
                    composer.p(true)
                    val smallGap = 8f
                    val titleSize = E.t_2.g(companion, smallGap, composer, 20)
                    val titleWeight = d1.z_2.u
                    val titleAlign = k1.k_2(3)
                    J2_2.b(
                        "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637",
                        null, textColor, titleSize, null, titleWeight, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, null, composer,
                        1597446, 0, 261034
                    )
                    val messageSize = com.google.crypto.tink.shaded.protobuf.s0_2.u(14)
                    val messageWeight = d1.z_2.r
                    val messagePadding = androidx.compose.foundation.layout.a_2.n(companion, spacing, 0.0f, 2)
                    val messageAlign = k1.k_2(3)
                    // payload must be a non-null String for kind 1. The cast throws for any other
                    // value, including null.
                    J2_2.b(
                        payload as String, messagePadding, secondaryColor, messageSize, null, messageWeight, null, 0L, null, messageAlign,
                        0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 261032
                    )
                    // The retry button fills the width and is 54 tall, with a background of
                    // contentColor and a corner argument of 12. The modifier from E.t_2.u sits
                    // first in the chain, so it applies before the height and background.
                    val buttonModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.d(E.t_2.u(companion, smallGap, composer, companion, 1.0f), 54f),
                        iconColor, I.e_2.a(12)
                    )
                    composer.b0(-485483883)
                    // The retry action is cached in its own b0 and p(false) bracket. H4.k_2 wraps
                    // it with the constant 4 and is rebuilt only when f(onRetry) reports a change
                    // or the slot holds empty.
                    val onRetry = callback as V6.a_2?
                    val retryChanged = composer.f(onRetry)
                    var retryRemembered = composer.P()
                    if (retryChanged || retryRemembered === empty) {
                        retryRemembered = H4.k_2(onRetry, 4)
                        composer.m0(retryRemembered)
                    }
                    val onRetryClick = retryRemembered as V6.a_2
                    composer.p(false)
                    // The cached wrapper, not the raw callback, is handed to the clickable
                    // modifier. The wrapper object therefore stays the same across passes until
                    // onRetry changes.
                    val buttonClickable = androidx.compose.foundation.a_2.g(buttonModifier, false, null, onRetryClick, 15)
                    val buttonPolicy = A.u_2.d(center, false)
                    val buttonHash = composer.T.hashCode()
                    val buttonLocals = composer.l()
                    val buttonContent = p0.a_2.d(composer, buttonClickable)
                    composer.f0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.p0()
                    }
                    d0.b_2.z(setMeasurePolicy, composer, buttonPolicy)
                    d0.b_2.z(setLocals, composer, buttonLocals)
                    if (composer.S || composer.P() != buttonHash) {
                        com.google.android.gms.internal.measurement.O_2.v(buttonHash, composer, buttonHash, setCompositeHash)
                    }
                    d0.b_2.z(setModifier, composer, buttonContent)
                    val buttonTextSize = com.google.crypto.tink.shaded.protobuf.s0_2.u(16)
                    val buttonWeight = d1.z_2.t
                    val buttonAlign = k1.k_2(3)
                    J2_2.b(
                        "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f", null, tertiaryColor, buttonTextSize, null, buttonWeight, null, 0L,
                        null, buttonAlign, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 261034
                    )
                    // The first p(true) closes the button box and the second closes the outer
                    // column. Removing either leaves the node tree unbalanced for the nodes that
                    // follow.
                    composer.p(true)
                    composer.p(true)
                }
                unit
            }
            2 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as d0.s_2
                // The skip test is the same as in kind 1. Only V() runs when the bits equal 16 and
                // E() is true.
                if (((p3 as Number).toInt() and 17) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val spacing = 16f
                    // Unlike kind 1, this column starts from c_2.c itself rather than from
                    // companion with 1.0f, and pads 16 on both axes. It uses A.o_2.c for
                    // arrangement instead of fixed spacing.
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(fill, spacing, spacing)
                    val centerHorizontally = p0.c_2.z
                    val columnPolicy = A.D_2.a(A.o_2.c, centerHorizontally, composer, 54)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnContent = p0.a_2.d(composer, columnModifier)
                    val createNode = O0.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = O0.j_2.f
                    d0.b_2.z(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = O0.j_2.e
                    d0.b_2.z(setLocals, composer, columnLocals)
                    val setCompositeHash = O0.j_2.g
                    if (composer.S || composer.P() != columnHash) {
                        com.google.android.gms.internal.measurement.O_2.v(columnHash, composer, columnHash, setCompositeHash)
                    }
                    val setModifier = O0.j_2.d
                    d0.b_2.z(setModifier, composer, columnContent)
                    // contentColor is reused here as titleColor, and the long message below is
                    // drawn in the same color. textColor is kept for the hint and for the optional
                    // second button.
                    val titleSize = E.t_2.g(companion, 100f, composer, 22)
                    val titleWeight = d1.z_2.t
                    val titleAlign = k1.k_2(3)
                    val titleColor = contentColor
                    J2_2.b(
                        "\u0622\u067e\u062f\u06cc\u062a \u062c\u062f\u06cc\u062f \u0631\u0633\u06cc\u062f", null,
                        titleColor, titleSize, null, titleWeight, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0,
                        261034
                    )
                    val gap = 12f
                    // A 12 spacer separates the title from the 165 square image drawn by c6.a_2.e.
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, gap))
                    c6.a_2.e(
                        i3.b_2.P(2131165464, composer, 0), null, androidx.compose.foundation.layout.c_2.j(companion, 165f),
                        null, null, 0.0f, null, composer, 432, 120
                    )
                    val messageSize = E.t_2.g(companion, gap, composer, 16)
                    val messageWeight = d1.z_2.r
                    J2_2.b(
                        "\u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647 \u06a9\u0627\u0631 \u0628\u0627 \u0628\u0631\u0646\u0627\u0645\u0647\u060c \u0628\u0627\u06cc\u062f \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f \u0631\u0648 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0646\u06cc\u062f .",
                        androidx.compose.foundation.layout.a_2.n(companion, spacing, 0.0f, 2), titleColor, messageSize, null, messageWeight, null, 0L,
                        null, k1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 1597494, 0, 261032
                    )
                    val hintSize = E.t_2.g(companion, 8f, composer, 14)
                    val hintPadding = androidx.compose.foundation.layout.a_2.n(companion, spacing, 0.0f, 2)
                    val hintAlign = k1.k_2(3)
                    val hintColor = textColor
                    J2_2.b(
                        "\u06cc\u06a9\u06cc \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u0632\u06cc\u0631 \u0631\u0627 \u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",
                        hintPadding, hintColor, hintSize, null, messageWeight, null, 0L, null, hintAlign, 0L, 0, false, 0, 0, null, null, composer, 1597494,
                        0, 261032
                    )
                    // An 80 tall spacer comes before the full-width store row. That row aligns its
                    // children with p0.c_2.y and spaces them 12 apart.
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, 80f))
                    val storesModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
                    val storesPolicy = A.D_2.a(A.o_2.g(gap), p0.c_2.y, composer, 6)
                    val storesHash = composer.T.hashCode()
                    val storesLocals = composer.l()
                    val storesContent = p0.a_2.d(composer, storesModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.p0()
                    }
                    d0.b_2.z(setMeasurePolicy, composer, storesPolicy)
                    d0.b_2.z(setLocals, composer, storesLocals)
                    if (composer.S || composer.P() != storesHash) {
                        com.google.android.gms.internal.measurement.O_2.v(storesHash, composer, storesHash, setCompositeHash)
                    }
                    d0.b_2.z(setModifier, composer, storesContent)
                    // callback must be a V6.c_2 or null here. b3.s_2 wraps it with 0, and the
                    // result is cached under f(onStoreSelected), so a new wrapper is built only
                    // when the callback changes.
                    composer.b0(1528061870)
                    val onStoreSelected = callback as V6.c_2?
                    val storeChanged = composer.f(onStoreSelected)
                    var storeRemembered = composer.P()
                    if (storeChanged || storeRemembered === empty) {
                        storeRemembered = b3.s_2(0, onStoreSelected)
                        composer.m0(storeRemembered)
                    }
                    val onStoreClick = storeRemembered as V6.a_2
                    composer.p(false)
                    // The cached store action and four colors go to i3.b_2.k. In order these are
                    // secondaryColor, tertiaryColor, contentColor as titleColor, and textColor as
                    // hintColor.
                    i3.b_2.k(secondaryColor, tertiaryColor, titleColor, hintColor, onStoreClick, composer, 54)
                    E.t_2.w(composer, true, companion, gap, composer)
                    // For kind 2, payload is an optional action rather than data. A null value
                    // takes the spacer branch below.
                    val onRemindLater = payload as V6.a_2?
                    if (onRemindLater != null) {
                        // The two branches use different b0 keys, each closed by its own p(false).
                        // Toggling payload between null and non-null therefore swaps the whole
                        // group instead of reusing slots across the two shapes.
                        composer.b0(-516615223)
                        val laterModifier = androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 42f
                        )
                        // The nested bracket caches H4.k_2(onRemindLater, 5) the same way the
                        // retry action is cached in kind 1, but with 5 instead of 4.
                        composer.b0(260435280)
                        val laterChanged = composer.f(onRemindLater)
                        var laterRemembered = composer.P()
                        if (laterChanged || laterRemembered === empty) {
                            laterRemembered = H4.k_2(onRemindLater, 5)
                            composer.m0(laterRemembered)
                        }
                        val onLaterClick = laterRemembered as V6.a_2
                        composer.p(false)
                        val laterClickable = androidx.compose.foundation.a_2.g(laterModifier, false, null, onLaterClick, 15)
                        val laterPolicy = A.u_2.d(p0.c_2.q, false)
                        val laterHash = composer.T.hashCode()
                        val laterLocals = composer.l()
                        val laterContent = p0.a_2.d(composer, laterClickable)
                        composer.f0()
                        if (composer.S) {
                            composer.k(createNode)
                        } else {
                            composer.p0()
                        }
                        d0.b_2.z(setMeasurePolicy, composer, laterPolicy)
                        d0.b_2.z(setLocals, composer, laterLocals)
                        if (composer.S || composer.P() != laterHash) {
                            com.google.android.gms.internal.measurement.O_2.v(laterHash, composer, laterHash, setCompositeHash)
                        }
                        d0.b_2.z(setModifier, composer, laterContent)
                        J2_2.b(
                            "\u0628\u0639\u062f\u0627\u064b \u06cc\u0627\u062f\u0645 \u0628\u0646\u062f\u0627\u0632",
                            null, hintColor, com.google.crypto.tink.shaded.protobuf.s0_2.u(14), null, messageWeight, null, 0L,
                            null, k1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 261034
                        )
                        // p(true) closes the clickable box and p(false) closes the -516615223
                        // group. These two calls must stay in this order.
                        composer.p(true)
                        composer.p(false)
                    } else {
                        // The 42 tall spacer matches the box height in the other branch, so the
                        // sheet keeps the same height whether or not the action is given.
                        composer.b0(-515940787)
                        A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, 42f))
                        composer.p(false)
                    }
                    // This p(true) closes the outer column opened at the start of kind 2.
                    composer.p(true)
                }
                unit
            }
            3 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as d0.s_2
                if (((p3 as Number).toInt() and 17) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
                    val sidePadding = 32f
                    // Horizontal padding of 32 is applied first. Then a_2.p adds topPadding and
                    // another 32 through mask 5, so the side and vertical insets stack on the
                    // full-width base.
                    val horizontalPadded = androidx.compose.foundation.layout.a_2.n(fullWidth, sidePadding, 0.0f, 2)
                    val topPadding = 4f
                    val sheetModifier = androidx.compose.foundation.layout.a_2.p(horizontalPadded, 0.0f, topPadding, 0.0f, sidePadding, 5)
                    val sheetArrangement = A.o_2.g(12f)
                    val start = p0.c_2.y
                    val sheetPolicy = A.D_2.a(sheetArrangement, start, composer, 6)
                    val sheetHash = composer.T.hashCode()
                    val sheetLocals = composer.l()
                    val sheetContent = p0.a_2.d(composer, sheetModifier)
                    val createNode = O0.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = O0.j_2.f
                    d0.b_2.z(setMeasurePolicy, composer, sheetPolicy)
                    val setLocals = O0.j_2.e
                    d0.b_2.z(setLocals, composer, sheetLocals)
                    val setCompositeHash = O0.j_2.g
                    if (composer.S || composer.P() != sheetHash) {
                        com.google.android.gms.internal.measurement.O_2.v(sheetHash, composer, sheetHash, setCompositeHash)
                    }
                    val setModifier = O0.j_2.d
                    d0.b_2.z(setModifier, composer, sheetContent)
                    // The header node holds the title and hint, spaced topPadding apart and
                    // aligned through start. E.t_2.w is called with true and topPadding right
                    // after these two texts, before the store list begins.
                    val headerModifier = E.t_2.u(companion, 3f, composer, companion, 1.0f)
                    val headerPolicy = A.D_2.a(A.o_2.g(topPadding), start, composer, 54)
                    val headerHash = composer.T.hashCode()
                    val headerLocals = composer.l()
                    val headerContent = p0.a_2.d(composer, headerModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.p0()
                    }
                    d0.b_2.z(setMeasurePolicy, composer, headerPolicy)
                    d0.b_2.z(setLocals, composer, headerLocals)
                    if (composer.S || composer.P() != headerHash) {
                        com.google.android.gms.internal.measurement.O_2.v(headerHash, composer, headerHash, setCompositeHash)
                    }
                    d0.b_2.z(setModifier, composer, headerContent)
                    val titleSize = com.google.crypto.tink.shaded.protobuf.s0_2.u(22)
                    val titleWeight = d1.z_2.t
                    val titleColor = contentColor
                    J2_2.b(
                        "\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0646\u0645\u0648\u0646\u0647",
                        null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446,
                        0, 262058
                    )
                    val hintSize = com.google.crypto.tink.shaded.protobuf.s0_2.u(12)
                    // The hint alone uses k1.k_2(5) for alignment, while the title passes null.
                    // Changing one does not affect the other.
                    val hintAlign = k1.k_2(5)
                    val hintColor = textColor
                    J2_2.b(
                        "\u06cc\u06a9\u06cc \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u0632\u06cc\u0631 \u0631\u0627 \u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",
                        null, hintColor, hintSize, null, null, null, 0L, null, hintAlign, 0L, 0, false, 0, 0, null, null, composer, 24582,
                        0, 261098
                    )
                    E.t_2.w(composer, true, companion, topPadding, composer)
                    // The -1915885892 group wraps the whole loop and is closed by the p(false)
                    // after it. Each store also gets its own inner b0 and p(false) pair.
                    composer.b0(-1915885892)
                    @Suppress("UNCHECKED_CAST")
                    for (store in payload as List<UpdateStore>) {
                        composer.b0(-836462384)
                        val onStoreSelected = callback as V6.c_2?
                        val storeInvalid = composer.f(onStoreSelected) or composer.f(store)
                        var storeRemembered = composer.P()
                        if (storeInvalid || storeRemembered === empty) {
                            // s.e_2 binds the callback and the current store together with 14.
                            // Each row's click therefore carries its own store rather than the
                            // last one iterated.
                            storeRemembered = s.e_2(onStoreSelected, 14, store)
                            composer.m0(storeRemembered)
                        }
                        val onStoreClick = storeRemembered as V6.a_2
                        composer.p(false)
                        // Each row receives its store, four colors and its own cached action.
                        com.google.crypto.tink.shaded.protobuf.f_2.n(store, secondaryColor, titleColor, hintColor, tertiaryColor, onStoreClick, composer, 0)
                    }
                    composer.p(false)
                    val insetsCache: WeakHashMap<*, *> = A.w0_2.v
                    // The trailing spacer takes its size from A.h_2.l applied to the e field of
                    // A.g_2.e(composer). It is not a fixed number like the other spacers.
                    A.h_2.b(composer, A.h_2.l(A.g_2.e(composer).e))
                    // This p(true) closes the sheet column opened at the start of kind 3.
                    composer.p(true)
                }
                unit
            }
            else -> {
                // This branch runs for kind 4 and for any other unmatched kind value. p1 is an
                // A.f0_2 here, not a column or lazy item scope.
                val padding = p1 as A.f0_2
                val composer = p2 as d0.s_2
                val changedBits = (p3 as Number).toInt()
                // When bits 2 and 4 are both clear, they are filled with 4 if f(padding) reports a
                // change and 2 otherwise. For example, 16 with no change becomes 18, and 18 and 19
                // = 18, so E() decides. 0 becomes 2, and 20 stays 20 and masks to 16, so both of
                // those draw.
                if ((((if ((changedBits and 6) == 0) changedBits or (if (composer.f(padding)) 4 else 2) else changedBits) and 19) != 18) || !composer.E()) {
                    // The incoming padding is applied to c_2.c first, and a_2.m then adds 16
                    // horizontal and 8 vertical padding inside it.
                    val contentModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, padding)
                    val spacing = 16f
                    val gap = 8f
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(contentModifier, spacing, gap)
                    val columnPolicy = A.D_2.a(A.o_2.g(spacing), p0.c_2.y, composer, 6)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnContent = p0.a_2.d(composer, columnModifier)
                    val createNode = O0.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = O0.j_2.f
                    d0.b_2.z(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = O0.j_2.e
                    d0.b_2.z(setLocals, composer, columnLocals)
                    val setCompositeHash = O0.j_2.g
                    if (composer.S || composer.P() != columnHash) {
                        com.google.android.gms.internal.measurement.O_2.v(columnHash, composer, columnHash, setCompositeHash)
                    }
                    val setModifier = O0.j_2.d
                    d0.b_2.z(setModifier, composer, columnContent)
                    val centerVertically = p0.c_2.w
                    // A row centred vertically with A.o_2.a holds the step label, an 8 wide spacer
                    // and the status text.
                    val rowPolicy = A.k0_2.a(A.o_2.a, centerVertically, composer, 48)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowContent = p0.a_2.d(composer, companion)
                    composer.f0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.p0()
                    }
                    d0.b_2.z(setMeasurePolicy, composer, rowPolicy)
                    d0.b_2.z(setLocals, composer, rowLocals)
                    if (composer.S || composer.P() != rowHash) {
                        com.google.android.gms.internal.measurement.O_2.v(rowHash, composer, rowHash, setCompositeHash)
                    }
                    d0.b_2.z(setModifier, composer, rowContent)
                    val typography = g3_2.a
                    // The text styles come from the Typography returned by composer.j(g3_2.a). The
                    // step label and both image captions use field i, and the status text uses
                    // field h. Size arguments are passed as 0L so that the style supplies them.
                    val stepStyle = (composer.j(typography) as Typography).i
                    val titleWeight = d1.z_2.t
                    val titleColor = contentColor
                    J2_2.b(
                        "\u06f3 \u0627\u0632 \u06f3", null, titleColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, stepStyle, composer, 1572870, 0, 131002
                    )
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.m(companion, gap))
                    val statusStyle = (composer.j(typography) as Typography).h
                    val statusWeight = d1.z_2.u
                    J2_2.b(
                        "\u0627\u0631\u0633\u0627\u0644 \u062c\u0647\u062a \u0628\u0631\u0631\u0633\u06cc", null,
                        tertiaryColor, 0L, null, statusWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 1572870, 0,
                        131002
                    )
                    // This p(true) closes the row, so the captions and images below stack in the
                    // outer column.
                    composer.p(true)
                    J2_2.b(
                        "\u062a\u0635\u0648\u06cc\u0631 \u0645\u062f\u0631\u06a9 \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc",
                        null, titleColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.j(typography) as Typography).i, composer, 1572870, 0, 131002
                    )
                    // payload is the first image and callback the second, both as nullable Uri.
                    // Each goes to d_2.j with textColor and secondaryColor.
                    val documentUri = payload as Uri?
                    val imageColor = textColor
                    val imageBorderColor = secondaryColor
                    com.google.crypto.tink.shaded.protobuf.d_2.j(documentUri, imageColor, imageBorderColor, composer, 0)
                    J2_2.b(
                        "\u062a\u0635\u0648\u06cc\u0631 \u0686\u0647\u0631\u0647 \u062f\u0631 \u06a9\u0646\u0627\u0631 \u06a9\u0627\u0631\u062a \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc",
                        null, titleColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.j(typography) as Typography).i, composer, 1572870, 0, 131002
                    )
                    com.google.crypto.tink.shaded.protobuf.d_2.j(callback as Uri?, imageColor, imageBorderColor, composer, 0)
                    // A 72 tall spacer ends the column, and the p(true) after it closes the column
                    // opened at the start of this branch.
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, 72f))
                    composer.p(true)
                    return unit
                }
                composer.V()
                return unit
            }
        }
    }
}
