/*
 * Draws the body of a bottom sheet as one composable column: a first child sized by topSpacing, an
 * icon box tinted from accentColor, a title text, a body text, and a full-width button that calls
 * onDismiss. invoke builds the column's modifier chain from backgroundColor and fixed sizes, then
 * opens a layout node on the composer. It writes the node's measure policy, local map and
 * modifier, emits the children in order, and ends with composer.p(true).
 */
package app.cargo2

import app.cargo.ui.IconContent
import d0.E
import d0.V
import d0.p
import d0.T
import d0.l
import d0.f0
import d0.S
import d0.k
import d0.p0
import d0.P
import androidx.compose.foundation.layout.ColumnScope

/**
 * Holds the colors and the callback captured for one composition. onDismiss goes only to the
 * button, and progressColor is used only for the button colors, together with accentColor.
 */
class BottomSheetContent(
    val backgroundColor: Long,
    val accentColor: Long,
    val titleColor: Long,
    val onDismiss: () -> Unit,
    val progressColor: Long,
) : (ColumnScope, d0.s_2, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: d0.s_2, changed: Int) {
        // The body is skipped only when changed masked with 0x11 equals 16 and composer.E()
        // returns true. For example, changed = 0x10 gives 16 and may skip, while changed = 0x11
        // gives 17 and always draws.
        if ((changed and 0x11) == 16 && composer.E()) {
            composer.V()
        } else {
            // Every modifier chain below starts from p0.m_2.a, including the ones for the first
            // child, the icon box and the button.
            val modifier = p0.m_2.a
            val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val rectangleShape = w0.H_2.a
            // backgroundColor is applied with the rectangle shape on top of the full-width
            // modifier, and that result gets 24f as its first extra argument.
            val horizontallyPadded =
                androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.b(fullWidth, backgroundColor, rectangleShape),
                    24f,
                    0.0f,
                    2,
                )
            // topSpacing (32f) is used twice: as an argument of the column modifier and as the
            // size argument of the first child.
            val topSpacing = 32f
            val columnModifier =
                androidx.compose.foundation.layout.a_2.p(horizontallyPadded, 0.0f, 0.0f, 0.0f, topSpacing, 7)

            // Column node with horizontally centered children
            val measurePolicy = A.D_2.a(A.o_2.c, p0.c_2.z, composer, 48)
            // The hash of composer.T is taken before the node is opened, so that it can be
            // compared with composer.P() further down.
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materializedModifier = p0.a_2.d(composer, columnModifier)
            val nodeFactory = O0.j_2.b
            composer.f0()
            // When composer.S is true, a new node is created from nodeFactory; otherwise
            // composer.p0() runs instead. Exactly one of the two is called on each pass.
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            // The measure policy, the local map and the modifier are each written through d0.b_2.z
            // under their own O0.j_2 key. The modifier is written last, after the hash step.
            d0.b_2.z(O0.j_2.f, composer, measurePolicy)
            d0.b_2.z(O0.j_2.e, composer, localMap)
            val setCompositeKeyHash = O0.j_2.g
            // The hash setter runs on a pass where composer.S is true or when the stored value
            // differs. An unchanged hash on recomposition skips it.
            if (composer.S || composer.P() != compositeKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(
                    compositeKeyHash,
                    composer,
                    compositeKeyHash,
                    setCompositeKeyHash,
                )
            }
            d0.b_2.z(O0.j_2.d, composer, materializedModifier)

            // Children are emitted from here in this order: a child sized by topSpacing, the icon
            // box, the title, the body, then the button. Reordering these calls reorders the
            // sheet.
            A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, topSpacing))
            // The icon box is sized with 72f and gets accentColor combined with 0.15f. Its content
            // is IconContent(accentColor, 24), wrapped by l0.e_2.d.
            app.ui4.C2_2.a(
                androidx.compose.foundation.layout.c_2.j(modifier, 72f),
                I.e_2.a,
                w0.r_2.b(0.15f, accentColor),
                0L,
                0.0f,
                0.0f,
                null,
                l0.e_2.d(-930041283, IconContent(accentColor, 24), composer),
                composer,
                12582918,
                120,
            )
            // Each text's size is whatever E.t_2.g returns for a base value: 20f here and 12f for
            // the body. The size is not passed in as a fixed value.
            val titleFontSize = E.t_2.g(modifier, 20f, composer, 18)
            // The title literal is drawn in titleColor as given, while the body below uses
            // titleColor combined with 0.7f.
            app.ui4.J2_2.b(
                " \u06a9\u0627\u0645\u06cc\u0648\u0646 \u062e\u0648\u062f \u0631\u0648 \u0627\u0636\u0627\u0641\u0647 \u06a9\u0646\u06cc\u062f",
                null,
                titleColor,
                titleFontSize,
                null,
                d1.z_2.u,
                null,
                0L,
                null,
                k1.k_2(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                1597446,
                0,
                261034,
            )
            val bodyFontSize = E.t_2.g(modifier, 12f, composer, 14)
            app.ui4.J2_2.b(
                "\u0628\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0627\u0645\u06cc\u0648\u0646\u060c \u0628\u0627\u0631\u0647\u0627\u06cc \u0645\u062a\u0646\u0627\u0633\u0628 \u0628\u0627 \u062e\u0648\u062f\u0631\u0648\u06cc \u0634\u0645\u0627 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc \u0634\u0648\u062f.",
                null,
                w0.r_2.b(0.7f, titleColor),
                bodyFontSize,
                null,
                null,
                null,
                0L,
                null,
                k1.k_2(3),
                com.google.crypto.tink.shaded.protobuf.s0_2.u(22),
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                24582,
                48,
                259050,
            )
            // The button modifier passes modifier, 28f and 1.0f through E.t_2.u, then passes the
            // result through c_2.d with 48f.
            val buttonModifier =
                androidx.compose.foundation.layout.c_2.d(E.t_2.u(modifier, 28f, composer, modifier, 1.0f), 48f)
            // A tap runs onDismiss directly. The label comes from the shared
            // CargoListComposables.buttonContent, and the colors are built from accentColor and
            // progressColor.
            app.ui4.K1_2.a(
                onDismiss,
                buttonModifier,
                false,
                I.e_2.a(1000),
                a0.l_2.a(accentColor, progressColor, 0L, 0L, composer, 12),
                null,
                null,
                null,
                null,
                CargoListComposables.buttonContent,
                composer,
                805306416,
                484,
            )
            // This call comes after every child, so all of them are emitted between composer.f0()
            // and here.
            composer.p(true)
        }
    }
}
