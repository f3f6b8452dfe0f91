/*
 * Draws one of two bottom-sheet bodies into a column scope, with the mode field choosing the body.
 * The public constructor that takes a Context and two d0.a0_2 holders sets mode 0. That body has a
 * header row with a title and close action, a guide text, two SheetMenuItem rows and a confirm
 * button. The constructor that takes a VerificationResult and an IdentityVerificationViewModel
 * sets mode 1. That body has an 80-size badge, the result message and a continue button. invoke
 * casts its three arguments to ColumnScope, d0.s_2 and an int of change bits, so callers must pass
 * those types. Click objects are read back from composer.P() and are built only when that value is
 * the d0.n_2.a marker, or when a composer.h or composer.f check on their inputs returns true.
 */
package app.vehicle.ui

import app.ui4.J2_2
import app.ui4.K1_2
import androidx.compose.material3.Typography
import app.ui4.g3_2
import app.ui4.w0_2

import actions.ModelAction

import android.content.Context

import layout.LayoutWeightElement

import com.bt.barex.feature.auth.presentation.ui.identityverification.IdentityVerificationViewModel
import com.google.crypto.tink.shaded.protobuf.s0_2

import common.StatePairAction
import common.TintedContent

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

import identity.IdentitySheetSingletons
import identity.VerificationResult

import sheets.StateAction

import theme.IconCircleBackground
import app.ui4.g
import app.ui4.h
import app.ui4.k
import u5.x
import w0.b
import d0.j
import d0.E
import d0.P
import d0.S
import d0.T
import d0.V
import d0.b0
import d0.f
import d0.f0
import d0.h
import d0.k
import d0.l
import d0.m0
import d0.p
import d0.p0
import androidx.compose.foundation.layout.ColumnScope

/**
 * Bottom sheet content; mode 0 is the vehicle type guide, mode 1 the identity verification result.
 */
class ModalSheetContent private constructor(
    val mode: Int,
    val textColor: Long,
    val backgroundColor: Long,
    val context: Any?,
    val lightColor: Long,
    val accentColor: Long,
    val stateHolder: Any?,
    val onAction: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Sets mode 0. The context must be an Android Context because the chat click casts it back.
     * stateHolder and onAction supply the close, FAQ and confirm click objects.
     */
    constructor(
        textColor: Long,
        backgroundColor: Long,
        context: Context,
        lightColor: Long,
        accentColor: Long,
        stateHolder: d0.a0_2<*>,
        onAction: d0.a0_2<*>
    ) : this(0, textColor, backgroundColor, context, lightColor, accentColor, stateHolder, onAction)

    /**
     * Sets mode 1. context carries the VerificationResult whose message is shown, and stateHolder
     * is the view model that goes into ModelAction together with onAction. accentColor tints the
     * badge drawable.
     */
    constructor(
        context: VerificationResult,
        textColor: Long,
        backgroundColor: Long,
        lightColor: Long,
        stateHolder: IdentityVerificationViewModel,
        onAction: () -> Any?,
        accentColor: Long
    ) : this(1, textColor, backgroundColor, context, lightColor, accentColor, stateHolder, onAction)

    /**
     * d0.n_2.a is read once as the marker that every cached click value is compared against.
     * p0.m_2.a is the base value that each layout chain below starts from. Both branches end by
     * returning Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = d0.n_2.a
        val action = onAction
        val holder = stateHolder
        val target = context
        val modifier = p0.m_2.a
        when (mode) {
            0 -> {
                p1 as ColumnScope
                val composer = p2 as d0.s_2
                val changed = (p3 as Number).toInt()
                // The mask keeps only bits 0x1 and 0x10 of the change flags. With changed = 16 the
                // masked value is 16, so if composer.E() is also true, only composer.V() runs and
                // nothing below is emitted. With changed = 17 the masked value is 17, so the
                // drawing path is always taken.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1f)
                    val horizontalPadding = 16f
                    val verticalPadding = 12f
                    // horizontalPadding 16 also sizes the element before the menu items.
                    // verticalPadding 12 also sizes the element under the 48-size entry and sets
                    // the button corner shape, so changing either constant moves all of these
                    // together.
                    val columnPadding = androidx.compose.foundation.layout.a_2.m(fullWidth, horizontalPadding, verticalPadding)
                    val centerHorizontally = p0.c_2.z
                    val columnPolicy = A.D_2.a(A.o_2.c, centerHorizontally, composer, 48)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals: CompositionLocalMap = composer.l()
                    val columnModifier = p0.a_2.d(composer, columnPadding)
                    // The column, the header row and, in mode 1, the badge box all share this
                    // nodeFactory and the O0.j_2 setters. Each node block follows one sequence:
                    // f0, then k or p0 depending on composer.S, then measure policy, locals, key
                    // hash and modifier.
                    val nodeFactory = O0.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = O0.j_2.f
                    d0.b_2.z(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = O0.j_2.e
                    d0.b_2.z(setLocals, composer, columnLocals)
                    val setKeyHash = O0.j_2.g
                    // O0_2.v is skipped only when composer.S is false and composer.P() already
                    // equals columnKeyHash.
                    if (composer.S || composer.P() != columnKeyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = O0.j_2.d
                    d0.b_2.z(setModifier, composer, columnModifier)

                    // Header row: title and close button
                    val rowWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1f)
                    val centerVertically = p0.c_2.w
                    val rowPolicy = A.k0_2.a(A.o_2.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals: CompositionLocalMap = composer.l()
                    val rowModifier = p0.a_2.d(composer, rowWidth)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    d0.b_2.z(setMeasurePolicy, composer, rowPolicy)
                    d0.b_2.z(setLocals, composer, rowLocals)
                    if (composer.S || composer.P() != rowKeyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    d0.b_2.z(setModifier, composer, rowModifier)
                    val smallSpacing = 8f
                    // smallSpacing 8 is used for this leading entry, for the entry below the FAQ
                    // item and for the confirm button modifier.
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, smallSpacing))
                    val typographyLocal: CompositionLocal<*> = g3_2.a
                    // The title uses the h field of the Typography read from g3_2.a. The guide
                    // text below reads field k from the same local.
                    val titleStyle = (composer.j(typographyLocal) as Typography).h
                    val fontWeight = d1.z_2.u
                    if (!(1.0f > 0.0)) {
                        B.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The weight element is built from u5.a_2.x(1.0f, Float.MAX_VALUE) with fill
                    // set to true, which gives the title the row width that the leading entry and
                    // the close button leave over.
                    val weight = LayoutWeightElement(u5.a_2.x(1.0f, Float.MAX_VALUE), true)
                    val centered = k1.k_2(3)
                    val headerColor = this.backgroundColor
                    // The title is drawn in backgroundColor, held here as headerColor. The same
                    // value goes into TintedContent for the close button, so the title and the
                    // button share one color.
                    J2_2.b(
                        "\u0631\u0627\u0647\u0646\u0645\u0627\u06cc \u0646\u0648\u0639 \u062e\u0648\u062f\u0631\u0648",
                        weight, headerColor, 0L, null, fontWeight, null, 0L, null, centered, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 1572870, 0, 129976
                    )
                    // The close click is created only while composer.P() returns the empty marker,
                    // as StateAction(stateHolder, 11), and is then stored with m0. Later calls
                    // reuse that stored object even if a different stateHolder is passed.
                    composer.b0(-948923874)
                    var closeClick = composer.P()
                    // The same d0.a0_2 reference feeds the FAQ and confirm clicks. In mode 0 it is
                    // the holder given to the public constructor.
                    val sheetVisible = holder as d0.a0_2<*>
                    if (closeClick === empty) {
                        closeClick = StateAction(sheetVisible, 11)
                        composer.m0(closeClick)
                    }
                    val onClose = closeClick as () -> Any?
                    composer.p(false)
                    K1_2.g(
                        onClose, null, false, null, null, null,
                        l0.e_2.d(172634041, TintedContent(headerColor, 15), composer), composer, 1572870, 62
                    )
                    // This p(true) pairs with the f0 that started the header row. The column stays
                    // open until the last p(true) in this branch.
                    composer.p(true)

                    // Below the header the vertical order is fixed: a size-4 entry, a 48-size
                    // element from a.a_2.y() in textColor, a size-12 entry, the guide text in
                    // headerColor with Typography field k, and a size-16 entry.
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 4f))
                    w0_2.b(a.a_2.y(), null, androidx.compose.foundation.layout.c_2.j(modifier, 48f), textColor, composer, 432, 0)
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, verticalPadding))
                    J2_2.b(
                        "\u062f\u0631 \u0627\u06cc\u0646 \u0635\u0641\u062d\u0647 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0646\u0648\u0639 \u062e\u0648\u062f\u0631\u0648\u06cc \u062e\u0648\u062f \u0631\u0627 \u0627\u0632 \u0645\u06cc\u0627\u0646 \u0644\u06cc\u0633\u062a \u0645\u0648\u062c\u0648\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.",
                        null, headerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.j(typographyLocal) as Typography).k, composer, 6, 0, 131066
                    )
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, horizontalPadding))

                    // Outlined article icon, built once and cached
                    var articleIcon = a.a_2.b
                    // The built result is written back to a.a_2.b, so the path code below runs
                    // only while that field is null. Every later call reads the same object.
                    if (articleIcon == null) {
                        val iconBuilder = C0.f_2("Outlined.Article", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                        val black = w0.r_2.b
                        // The frame path and the lines path each get their own w0.N_2 fill over
                        // w0.r_2.b. They are added to iconBuilder through C0.f_2.a in order, frame
                        // first.
                        val frameFill = w0.N_2(black)
                        val frame = C0.h_2(0)
                        frame.n(19f, 5f)
                        frame.t(14f)
                        frame.j(5f)
                        frame.s(5f)
                        frame.j(19f)
                        frame.n(19f, 3f)
                        frame.j(5f)
                        frame.g(3.9f, 3f, 3f, 3.9f, 3f, 5f)
                        frame.t(14f)
                        frame.h(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        frame.k(14f)
                        frame.h(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        frame.s(5f)
                        frame.g(21f, 3.9f, 20.1f, 3f, 19f, 3f)
                        frame.l(19f, 3f)
                        frame.f()
                        C0.f_2.a(iconBuilder, frame.a_3, frameFill)
                        val linesFill = w0.N_2(black)
                        // This path holds three subpaths, each started with n and finished with f.
                        val lines = C0.h_2(0)
                        lines.n(14f, 17f)
                        lines.j(7f)
                        lines.t(-2f)
                        lines.k(7f)
                        lines.s(17f)
                        lines.f()
                        lines.n(17f, 13f)
                        lines.j(7f)
                        lines.t(-2f)
                        lines.k(10f)
                        lines.s(13f)
                        lines.f()
                        lines.n(17f, 9f)
                        lines.j(7f)
                        lines.s(7f)
                        lines.k(10f)
                        lines.s(9f)
                        lines.f()
                        C0.f_2.a(iconBuilder, lines.a_3, linesFill)
                        articleIcon = iconBuilder.b()
                        a.a_2.b = articleIcon
                    }
                    // The FAQ click pairs stateHolder with onAction, both cast to d0.a0_2, plus
                    // the argument 7. Like the close click, it is built only on the empty marker.
                    composer.b0(964950306)
                    var faqClick = composer.P()
                    if (faqClick === empty) {
                        faqClick = StatePairAction(sheetVisible, action as d0.a0_2<*>, 7)
                        composer.m0(faqClick)
                    }
                    val onFaqClick = faqClick as () -> Any?
                    composer.p(false)
                    // The FAQ item passes null as its third argument, where the chat item passes a
                    // string.
                    SheetMenuItem(
                        "\u0633\u0648\u0627\u0644\u0627\u062a \u0645\u062a\u062f\u0627\u0648\u0644", articleIcon, null,
                        onFaqClick, composer, 3078, 4
                    )
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, smallSpacing))
                    val chatIcon = u5.a_2.J()
                    composer.b0(964963485)
                    val androidContext = target as Context
                    // Unlike the other clicks in this branch, the chat click is also rebuilt when
                    // composer.h(androidContext) returns true. A different Context in a later call
                    // therefore gets its own ContextActions(androidContext, 1).
                    val contextChanged = composer.h(androidContext)
                    var chatClick = composer.P()
                    if (contextChanged || chatClick === empty) {
                        chatClick = ContextActions(androidContext, 1)
                        composer.m0(chatClick)
                    }
                    val onChatClick = chatClick as () -> Any?
                    composer.p(false)
                    SheetMenuItem(
                        "\u06af\u0641\u062a\u06af\u0648\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646", chatIcon,
                        "\u062c\u062f\u06cc\u062f", onChatClick, composer, 390, 0
                    )
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 20f))
                    composer.b0(964973567)
                    var confirmClick = composer.P()
                    // The confirm click follows the close-click pattern on the same holder, with
                    // the argument 12.
                    if (confirmClick === empty) {
                        confirmClick = StateAction(sheetVisible, 12)
                        composer.m0(confirmClick)
                    }
                    val onConfirmClick = confirmClick as () -> Any?
                    composer.p(false)
                    // The modifier is built inside out: full width from c_2.c, then a_2.l with 8,
                    // then c_2.d with 50.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1f), smallSpacing
                        ),
                        50f
                    )
                    // The shape reuses verticalPadding 12, so the column padding and the button
                    // corners change together.
                    val buttonShape = I.e_2.a(verticalPadding)
                    val buttonContentColor = this.accentColor
                    // The colors come from lightColor and accentColor through a0.l_2.a. The
                    // content is SheetSingletons.confirmButton, taken from the same holder that
                    // VehicleInfoSheet reads dragHandle from.
                    K1_2.a(
                        onConfirmClick, buttonModifier, false, buttonShape,
                        a0.l_2.a(this.lightColor, buttonContentColor, 0L, 0L, composer, 12),
                        null, null, null, null, SheetSingletons.confirmButton, composer, 805306422, 484
                    )
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 24f))
                    // This p(true) pairs with the column's f0, so every f0 in mode 0 now has its
                    // matching p(true).
                    composer.p(true)
                }
            }
            else -> {
                p1 as ColumnScope
                val composer = p2 as d0.s_2
                val changed = (p3 as Number).toInt()
                // This is the same skip test as in mode 0: a masked value of 16 together with a
                // true composer.E() emits nothing.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1f)
                    // horizontalPadding 24 feeds the column through a_2.n and the button through
                    // E.t_2.u. a_2.p then adds 0, 8, 0 and 32 with the mask 5.
                    val horizontalPadding = 24f
                    val columnPadding = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.a_2.n(fullWidth, horizontalPadding, 0f, 2),
                        0f, 8f, 0f, 32f, 5
                    )
                    val centerHorizontally = p0.c_2.z
                    val columnPolicy = A.D_2.a(A.o_2.c, centerHorizontally, composer, 48)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals: CompositionLocalMap = composer.l()
                    val columnModifier = p0.a_2.d(composer, columnPadding)
                    val nodeFactory = O0.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = O0.j_2.f
                    d0.b_2.z(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = O0.j_2.e
                    d0.b_2.z(setLocals, composer, columnLocals)
                    val setKeyHash = O0.j_2.g
                    if (composer.S || composer.P() != columnKeyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = O0.j_2.d
                    d0.b_2.z(setModifier, composer, columnModifier)

                    // Round icon badge
                    val badgeSize = androidx.compose.foundation.layout.c_2.j(modifier, 80f)
                    val badgeColor = IconCircleBackground
                    // badgeRadius 56 also shapes the continue button, so changing it affects both.
                    val badgeRadius = 56f
                    val badgeModifier = androidx.compose.foundation.a_2.b(badgeSize, badgeColor, I.e_2.a(badgeRadius))
                    // The badge box is a third node opened with the shared factory and setters.
                    // Its f0 pairs with the p(true) after the drawable.
                    val boxPolicy = A.u_2.d(p0.c_2.q, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals: CompositionLocalMap = composer.l()
                    val boxModifier = p0.a_2.d(composer, badgeModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    d0.b_2.z(setMeasurePolicy, composer, boxPolicy)
                    d0.b_2.z(setLocals, composer, boxLocals)
                    if (composer.S || composer.P() != boxKeyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    d0.b_2.z(setModifier, composer, boxModifier)
                    // The drawable is drawn at size 36 in accentColor inside the 80-size badge.
                    w0_2.a(
                        i3.b_2.P(2131165380, composer, 0), null,
                        androidx.compose.foundation.layout.c_2.j(modifier, 36f), this.accentColor, composer, 432, 0
                    )
                    composer.p(true)

                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 20f))
                    // context must be a VerificationResult here. Only its message is read,
                    // centered, with 14 and 22 from s0_2.u as font size and line height.
                    val result = target as VerificationResult
                    val fontSize = s0_2.u(14)
                    val lineHeight = s0_2.u(22)
                    val textWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1f)
                    val centered = k1.k_2(3)
                    J2_2.b(
                        result.message, textWidth, textColor, fontSize, null, null, null, 0L, null, centered, lineHeight,
                        0, false, 0, 0, null, null, composer, 24624, 48, 259048
                    )
                    val buttonModifier = androidx.compose.foundation.layout.c_2.d(
                        E.t_2.u(modifier, horizontalPadding, composer, modifier, 1f), 48f
                    )
                    val buttonContentColor = this.lightColor
                    // The color roles differ from mode 0: backgroundColor and lightColor go into
                    // a0.l_2.a here, where mode 0 passes lightColor and accentColor.
                    val buttonColors = a0.l_2.a(this.backgroundColor, buttonContentColor, 0L, 0L, composer, 12)
                    val buttonShape = I.e_2.a(badgeRadius)
                    composer.b0(1852292291)
                    val model = holder as IdentityVerificationViewModel
                    // The view model and onDone are the inputs that can force a new continue
                    // click.
                    val modelChanged = composer.h(model)
                    val onDone = action as () -> Any?
                    val inputsChanged = modelChanged or composer.f(onDone)
                    var buttonClick = composer.P()
                    // When either input is flagged, or the value read back is the empty marker, a
                    // new ModelAction(model, 4, onDone) replaces the stored one.
                    if (inputsChanged || buttonClick === empty) {
                        buttonClick = ModelAction(model, 4, onDone)
                        composer.m0(buttonClick)
                    }
                    val onButtonClick = buttonClick as () -> Any?
                    composer.p(false)
                    // The content slot is IdentitySheetSingletons.continueButton.
                    K1_2.a(
                        onButtonClick, buttonModifier, false, buttonShape, buttonColors, null, null, null, null,
                        IdentitySheetSingletons.continueButton, composer, 805306416, 484
                    )
                    // This p(true) pairs with the mode 1 column's f0.
                    composer.p(true)
                }
            }
        }
        return Unit
    }
}
