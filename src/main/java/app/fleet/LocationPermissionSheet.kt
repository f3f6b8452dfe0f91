/*
 * Builds the body of a location-permission bottom sheet as a Compose function that is called with
 * a ColumnScope, a Composer and change flags. The instance holds colors, two click callbacks and a
 * variant number. invoke copies these into locals and picks one of four branches by variant. Each
 * branch either emits a single node and its children or skips to the group end. Variants 0 and 2
 * use one text set with the confirmAndContinueButton and cancelButton contents, while 1 and every
 * other value use a second text set with the openSettingsButton and closeButton contents. In every
 * branch the filled button calls onConfirmClick and the bordered button calls onDismissClick.
 */
package app.fleet

import app.cargo.ui.ScreenContentLambda
import app.cargo2.ScreenLambdaHolder3
import app.dispatch.ComposeSetter
import app.ui4.ButtonRow
import kotlin.Function3 as ThreeArgFunction

/**
 * Bottom-sheet content that asks for location access.
 * [variant] selects the title, description, icon and button labels; the colors and click callbacks are shared.
 */
class LocationPermissionSheet(
    @JvmField val backgroundColor: Long,
    @JvmField val accentColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val textColor: Long,
    @JvmField val onConfirmClick: () -> Unit,
    @JvmField val buttonColor: Long,
    @JvmField val buttonContentColor: Long,
    @JvmField val onDismissClick: () -> Unit,
    @JvmField val variant: Int
) : ThreeArgFunction<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * Returns nothing; all of its output is what it writes into composer. Each branch runs
     * startReusableNode, the node's setters, its children and endNode as one unit, or calls
     * skipToGroupEnd instead, and then returns. No branch falls through into another, and nothing
     * runs after the when.
     */
    override fun invoke(columnScope: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The fields are read into locals once at the top, and every branch uses these same
        // values. Between branches only the strings, the two ScreenLambdaHolder3 contents, the
        // ScreenContentLambda index and the key passed to l0.e_2.d change.
        val backgroundColor = backgroundColor
        val accentColor = accentColor
        val textColor = textColor
        val contentColor = contentColor
        val buttonColor = buttonColor
        val buttonContentColor = buttonContentColor
        // Every branch passes these same two callbacks and gives them nothing that tells which
        // variant was shown. If the caller needs the confirm button to open settings for variant 1
        // and something else for variant 0, onConfirmClick has to make that choice itself.
        val onConfirm = onConfirmClick
        val onDismiss = onDismissClick
        // Each branch uses this shape twice: with backgroundColor in the outer chain and with
        // accentColor in the 40f chain. Changing it therefore affects both.
        val backgroundShape = w0.H_2.a
        // The Modifier companion is the empty modifier in Compose, and every chain in the branches
        // starts from it.
        val emptyModifier = androidx.compose.ui.Modifier

        // Only 0, 1 and 2 have their own branch, so any other value, such as 3 or -1, takes the
        // else branch. Variants 0 and 2 show the same request texts, and 1 and else show the same
        // settings texts, so a text change has to be made in both branches of a pair. In every
        // branch the body runs unless `changed and 0x11` equals 16 and composer.skipping returns true.
        // For example, changed = 0x10 gives 16 and can take the V() path, while 0x11 gives 17 and
        // 0x01 gives 1, and both of those always build the sheet.
        when (variant) {
            // Variants 0 and 2 differ only in the key given to l0.e_2.d and in the second
            // ScreenContentLambda argument, which is 10 here and 25 in variant 2. Their texts and
            // button contents are identical.
            0 -> {
                // Request for location access
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    // The chain is built innermost first: c_2.c with 1f, then a_2.b with
                    // backgroundColor and backgroundShape, then a_2.n with 24f, 0f and 2, then
                    // a_2.p with 32f as the fourth value and 7. Compose modifier chains depend on
                    // order, and all four branches repeat this exact nesting.
                    val modifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(emptyModifier, 1f), backgroundColor, backgroundShape),
                            24f,
                            0f,
                            2
                        ),
                        0f, 0f, 0f, 32f, 7
                    )
                    val alignment = A.o_2.c
                    val horizontalAlignment = p0.c_2.z
                    // alignment, horizontalAlignment, composer and the flag 48 go into A.D_2.a.
                    // Its result is written to the node by the first setter after the node is
                    // started.
                    val columnMeasurePolicy = A.D_2.a(
                        alignment,
                        horizontalAlignment,
                        composer,
                        48
                    )
                    // This is read before f0() is called, so the later comparison with
                    // composer.rememberedValue() uses the hash taken before the node is started.
                    val currentCompositeKeyHash = composer.compoundKeyHash.hashCode()
                    // This value is read before the node is started and is written to the node by
                    // the second setter, through O0.j_2.e.
                    val currentComposition = composer.currentCompositionLocalMap
                    // This is computed from modifier before startReusableNode but written last, by
                    // the O0.j_2.d setter, after the hash step.
                    val materializedModifier = p0.a_2.d(composer, modifier)
                    // This is passed on only when composer.inserting is true. When an existing
                    // node is reused, it is not used.
                    val constructor = O0.j_2.b
                    // The order here matters. f0() comes first, then either k(constructor) or p0()
                    // depending on composer.inserting, then the setters. Every child below is emitted
                    // after this point and before composer.endNode().
                    composer.startReusableNode()
                    // inserting is true when this position is composed for the first time, so a
                    // new node is created. Otherwise useNode keeps the node already in the tree,
                    // and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The setters run in a fixed order: measure policy, composition locals, hash,
                    // then modifier. All four branches keep this order.
                    ComposeSetter.set(O0.j_2.f, composer, columnMeasurePolicy)
                    ComposeSetter.set(O0.j_2.e, composer, currentComposition)
                    val setCompositeKeyHash = O0.j_2.g
                    // The hash setter runs only when composer.inserting is true or composer.rememberedValue() differs
                    // from the hash read above. If S is false and the hash is equal, it is
                    // skipped.
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(
                            currentCompositeKeyHash,
                            composer,
                            currentCompositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    ComposeSetter.set(O0.j_2.d, composer, materializedModifier)
                    // The same call with 5f runs both before and after the accentColor chain.
                    // Changing only one of the two breaks that symmetry.
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, 5f))
                    // The innermost value is 40f, followed by accentColor with the shared
                    // backgroundShape, then 4f and then 5f. Apart from this, accentColor is used
                    // only in the secondary button's border.
                    app.ui4.K1_2.f(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(emptyModifier, 40f), accentColor, backgroundShape), 4f), 5f), 0f, 0L, composer, 0, 6)
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, 5f))
                    // contentColor is used twice here: with 0.15f through w0.r_2.b, and unchanged
                    // inside ScreenContentLambda with index 10. The key -716756293 given to
                    // l0.e_2.d is different in each branch, so each branch keeps its own key.
                    app.ui4.C2_2.a(androidx.compose.foundation.layout.c_2.j(emptyModifier, 72f), I.e_2.a, w0.r_2.b(0.15f, contentColor), 0L, 0f, 0f, null, l0.e_2.d(-716756293, ScreenContentLambda(contentColor, 10), composer), composer, 12582918, 120)
                    // The title takes 20f and the description below takes 12f through the same
                    // E.t_2.g call, with the flags 18 and 14.
                    val titleModifier = E.t_2.g(emptyModifier, 20f, composer, 18)
                    // The title reads "Access to location" and is drawn in textColor with
                    // androidx.compose.ui.text.font.FontWeight.W800.
                    app.ui4.J2_2.b("دسترسی به موقعیت مکانی", null, textColor, titleModifier, null, androidx.compose.ui.text.font.FontWeight.W800, null, 0L, null, k1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 261034)
                    // The description color comes from 0.7f and textColor through w0.r_2.b, so it
                    // follows any change to textColor. It also takes s0_2.u(22), which the title
                    // does not, while both pass k1.k_2(3).
                    app.ui4.J2_2.b("برای نمایش بارهای اطراف شما، نیاز به دسترسی موقعیت مکانی داریم. این دسترسی فقط برای یافتن بارهای نزدیک به شما استفاده می‌شود.", null, w0.r_2.b(0.7f, textColor), E.t_2.g(emptyModifier, 12f, composer, 14), null, null, null, 0L, null, k1.k_2(3), com.google.crypto.tink.shaded.protobuf.s0_2.u(22), 0, false, 0, 0, null, null, composer, 24582, 48, 259050)
                    // The confirm button gets 28f and the dismiss button gets 12f, both through
                    // E.t_2.u with emptyModifier and 1f. Both results then go through c_2.d with
                    // 48f.
                    val spacerModifier0 = E.t_2.u(emptyModifier, 28f, composer, emptyModifier, 1f)
                    val primaryButtonPadding = androidx.compose.foundation.layout.c_2.d(spacerModifier0, 48f)
                    // Both buttons take I.e_2.a(1000f) as their shape, and each branch builds this
                    // value twice instead of sharing one.
                    val primaryButtonShape = I.e_2.a(1000f)
                    // Only the primary button uses buttonColor and buttonContentColor. The
                    // secondary button gets a0.l_2.g with 0L and textColor, plus a border value
                    // built from 1f and accentColor.
                    val primaryButtonColors = a0.l_2.a(buttonColor, buttonContentColor, 0L, 0L, composer, 12)
                    val primaryButtonContent = ScreenLambdaHolder3.confirmAndContinueButton
                    // In every branch onConfirm is the first argument here, whatever content
                    // primaryButtonContent holds.
                    app.ui4.K1_2.a(onConfirm, primaryButtonPadding, false, primaryButtonShape, primaryButtonColors, null, null, null, null, primaryButtonContent, composer, 805306416, 484)
                    val secondaryButtonPadding = androidx.compose.foundation.layout.c_2.d(E.t_2.u(emptyModifier, 12f, composer, emptyModifier, 1f), 48f)
                    val secondaryButtonShape = I.e_2.a(1000f)
                    val secondaryButtonColors = a0.l_2.g(0L, textColor, composer, 13)
                    val secondaryButtonBorder = com.google.crypto.tink.shaded.protobuf.d_2.d(1f, accentColor)
                    val secondaryButtonContent = ScreenLambdaHolder3.cancelButton
                    // onDismiss goes only to ButtonRow.secondaryButton. Its last flag is 420,
                    // compared with 484 for the primary call.
                    ButtonRow.secondaryButton(onDismiss, secondaryButtonPadding, false, secondaryButtonShape, secondaryButtonColors, null, secondaryButtonBorder, null, null, secondaryButtonContent, composer, 805306416, 420)
                    // Closes the node opened by startReusableNode. Every call from the setters
                    // down to this line belongs inside that node.
                    composer.endNode()
                } else {
                    // This path is reached only when the masked flags equal 16 and composer.skipping is
                    // true. No child is emitted on it.
                    composer.skipToGroupEnd()
                }
                // No code follows the when, so this return only ends invoke early. Removing it
                // would not change the output.
                return
            }

            // Variant 1 and the else branch differ only in the l0.e_2.d key and the
            // ScreenContentLambda index, which is 11 here and 26 there. Their texts and their
            // openSettingsButton and closeButton contents are the same.
            1 -> {
                // Location access is off: points the user to the app settings
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    // The chain, the alignment and the node setup match variant 0 step for step. A
                    // layout change made in one branch has to be repeated in the other three.
                    val modifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(emptyModifier, 1f), backgroundColor, backgroundShape),
                            24f,
                            0f,
                            2
                        ),
                        0f, 0f, 0f, 32f, 7
                    )
                    val alignment = A.o_2.c
                    val horizontalAlignment = p0.c_2.z
                    val columnMeasurePolicy = A.D_2.a(
                        alignment,
                        horizontalAlignment,
                        composer,
                        48
                    )
                    val currentCompositeKeyHash = composer.compoundKeyHash.hashCode()
                    val currentComposition = composer.currentCompositionLocalMap
                    val materializedModifier = p0.a_2.d(composer, modifier)
                    val constructor = O0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeSetter.set(O0.j_2.f, composer, columnMeasurePolicy)
                    ComposeSetter.set(O0.j_2.e, composer, currentComposition)
                    val setCompositeKeyHash = O0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(
                            currentCompositeKeyHash,
                            composer,
                            currentCompositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    ComposeSetter.set(O0.j_2.d, composer, materializedModifier)
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, 5f))
                    app.ui4.K1_2.f(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(emptyModifier, 40f), accentColor, backgroundShape), 4f), 5f), 0f, 0L, composer, 0, 6)
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, 5f))
                    // Index 11 and key -305469207 are the only values on this line that differ
                    // from variant 0's branch.
                    app.ui4.C2_2.a(androidx.compose.foundation.layout.c_2.j(emptyModifier, 72f), I.e_2.a, w0.r_2.b(0.15f, contentColor), 0L, 0f, 0f, null, l0.e_2.d(-305469207, ScreenContentLambda(contentColor, 11), composer), composer, 12582918, 120)
                    val titleModifier = E.t_2.g(emptyModifier, 20f, composer, 18)
                    // The title and description strings here are the same as in the else branch
                    // and differ from those of variants 0 and 2.
                    app.ui4.J2_2.b("دسترسی مکان‌یابی غیرفعال است", null, textColor, titleModifier, null, androidx.compose.ui.text.font.FontWeight.W800, null, 0L, null, k1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 261034)
                    app.ui4.J2_2.b("برای استفاده از این قابلیت، لطفاً از تنظیمات برنامه، دسترسی موقعیت مکانی را فعال کنید.", null, w0.r_2.b(0.7f, textColor), E.t_2.g(emptyModifier, 12f, composer, 14), null, null, null, 0L, null, k1.k_2(3), com.google.crypto.tink.shaded.protobuf.s0_2.u(22), 0, false, 0, 0, null, null, composer, 24582, 48, 259050)
                    val spacerModifier0 = E.t_2.u(emptyModifier, 28f, composer, emptyModifier, 1f)
                    val primaryButtonPadding = androidx.compose.foundation.layout.c_2.d(spacerModifier0, 48f)
                    val primaryButtonShape = I.e_2.a(1000f)
                    val primaryButtonColors = a0.l_2.a(buttonColor, buttonContentColor, 0L, 0L, composer, 12)
                    // openSettingsButton and closeButton replace variant 0's
                    // confirmAndContinueButton and cancelButton, but onConfirm and onDismiss are
                    // still the same callbacks.
                    val primaryButtonContent = ScreenLambdaHolder3.openSettingsButton
                    app.ui4.K1_2.a(onConfirm, primaryButtonPadding, false, primaryButtonShape, primaryButtonColors, null, null, null, null, primaryButtonContent, composer, 805306416, 484)
                    val secondaryButtonPadding = androidx.compose.foundation.layout.c_2.d(E.t_2.u(emptyModifier, 12f, composer, emptyModifier, 1f), 48f)
                    val secondaryButtonShape = I.e_2.a(1000f)
                    val secondaryButtonColors = a0.l_2.g(0L, textColor, composer, 13)
                    val secondaryButtonBorder = com.google.crypto.tink.shaded.protobuf.d_2.d(1f, accentColor)
                    val secondaryButtonContent = ScreenLambdaHolder3.closeButton
                    ButtonRow.secondaryButton(onDismiss, secondaryButtonPadding, false, secondaryButtonShape, secondaryButtonColors, null, secondaryButtonBorder, null, null, secondaryButtonContent, composer, 805306416, 420)
                    composer.endNode()
                } else {
                    // As in variant 0, this path emits no children and leaves the node untouched.
                    composer.skipToGroupEnd()
                }
                // Like every branch, this one returns right away, so the else branch never runs
                // after variant 1.
                return
            }

            // Variant 2 repeats variant 0's body, so its texts and buttons come out the same.
            2 -> {
                // variant 2: Title + description + both buttons (same structure as variant 0)
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    val modifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(emptyModifier, 1f), backgroundColor, backgroundShape),
                            24f,
                            0f,
                            2
                        ),
                        0f, 0f, 0f, 32f, 7
                    )
                    val alignment = A.o_2.c
                    val horizontalAlignment = p0.c_2.z
                    val columnMeasurePolicy = A.D_2.a(
                        alignment,
                        horizontalAlignment,
                        composer,
                        48
                    )
                    val currentCompositeKeyHash = composer.compoundKeyHash.hashCode()
                    val currentComposition = composer.currentCompositionLocalMap
                    val materializedModifier = p0.a_2.d(composer, modifier)
                    val constructor = O0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeSetter.set(O0.j_2.f, composer, columnMeasurePolicy)
                    ComposeSetter.set(O0.j_2.e, composer, currentComposition)
                    val setCompositeKeyHash = O0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(
                            currentCompositeKeyHash,
                            composer,
                            currentCompositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    ComposeSetter.set(O0.j_2.d, composer, materializedModifier)
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, 5f))
                    app.ui4.K1_2.f(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(emptyModifier, 40f), accentColor, backgroundShape), 4f), 5f), 0f, 0L, composer, 0, 6)
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, 5f))
                    // Index 25 and key 1887366902 are the only values here that differ from
                    // variant 0.
                    app.ui4.C2_2.a(androidx.compose.foundation.layout.c_2.j(emptyModifier, 72f), I.e_2.a, w0.r_2.b(0.15f, contentColor), 0L, 0f, 0f, null, l0.e_2.d(1887366902, ScreenContentLambda(contentColor, 25), composer), composer, 12582918, 120)
                    val titleModifier = E.t_2.g(emptyModifier, 20f, composer, 18)
                    app.ui4.J2_2.b("دسترسی به موقعیت مکانی", null, textColor, titleModifier, null, androidx.compose.ui.text.font.FontWeight.W800, null, 0L, null, k1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 261034)
                    app.ui4.J2_2.b("برای نمایش بارهای اطراف شما، نیاز به دسترسی موقعیت مکانی داریم. این دسترسی فقط برای یافتن بارهای نزدیک به شما استفاده می‌شود.", null, w0.r_2.b(0.7f, textColor), E.t_2.g(emptyModifier, 12f, composer, 14), null, null, null, 0L, null, k1.k_2(3), com.google.crypto.tink.shaded.protobuf.s0_2.u(22), 0, false, 0, 0, null, null, composer, 24582, 48, 259050)
                    val spacerModifier0 = E.t_2.u(emptyModifier, 28f, composer, emptyModifier, 1f)
                    val primaryButtonPadding = androidx.compose.foundation.layout.c_2.d(spacerModifier0, 48f)
                    val primaryButtonShape = I.e_2.a(1000f)
                    val primaryButtonColors = a0.l_2.a(buttonColor, buttonContentColor, 0L, 0L, composer, 12)
                    // Uses the same confirmAndContinueButton and cancelButton contents as variant
                    // 0.
                    val primaryButtonContent = ScreenLambdaHolder3.confirmAndContinueButton
                    app.ui4.K1_2.a(onConfirm, primaryButtonPadding, false, primaryButtonShape, primaryButtonColors, null, null, null, null, primaryButtonContent, composer, 805306416, 484)
                    val secondaryButtonPadding = androidx.compose.foundation.layout.c_2.d(E.t_2.u(emptyModifier, 12f, composer, emptyModifier, 1f), 48f)
                    val secondaryButtonShape = I.e_2.a(1000f)
                    val secondaryButtonColors = a0.l_2.g(0L, textColor, composer, 13)
                    val secondaryButtonBorder = com.google.crypto.tink.shaded.protobuf.d_2.d(1f, accentColor)
                    val secondaryButtonContent = ScreenLambdaHolder3.cancelButton
                    ButtonRow.secondaryButton(onDismiss, secondaryButtonPadding, false, secondaryButtonShape, secondaryButtonColors, null, secondaryButtonBorder, null, null, secondaryButtonContent, composer, 805306416, 420)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return
            }

            else -> {
                // Same texts as variant 1, with other icon and button labels
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    // The else branch handles 3, -1 and any other value outside 0 to 2, and builds
                    // the same node layout as the other branches.
                    val modifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(emptyModifier, 1f), backgroundColor, backgroundShape),
                            24f,
                            0f,
                            2
                        ),
                        0f, 0f, 0f, 32f, 7
                    )
                    val alignment = A.o_2.c
                    val horizontalAlignment = p0.c_2.z
                    val columnMeasurePolicy = A.D_2.a(
                        alignment,
                        horizontalAlignment,
                        composer,
                        48
                    )
                    val currentCompositeKeyHash = composer.compoundKeyHash.hashCode()
                    val currentComposition = composer.currentCompositionLocalMap
                    val materializedModifier = p0.a_2.d(composer, modifier)
                    val constructor = O0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeSetter.set(O0.j_2.f, composer, columnMeasurePolicy)
                    ComposeSetter.set(O0.j_2.e, composer, currentComposition)
                    val setCompositeKeyHash = O0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(
                            currentCompositeKeyHash,
                            composer,
                            currentCompositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    ComposeSetter.set(O0.j_2.d, composer, materializedModifier)
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, 5f))
                    app.ui4.K1_2.f(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(emptyModifier, 40f), accentColor, backgroundShape), 4f), 5f), 0f, 0L, composer, 0, 6)
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, 5f))
                    // Index 26 and key 958677384 are what set this branch apart from variant 1.
                    app.ui4.C2_2.a(androidx.compose.foundation.layout.c_2.j(emptyModifier, 72f), I.e_2.a, w0.r_2.b(0.15f, contentColor), 0L, 0f, 0f, null, l0.e_2.d(958677384, ScreenContentLambda(contentColor, 26), composer), composer, 12582918, 120)
                    val titleModifier = E.t_2.g(emptyModifier, 20f, composer, 18)
                    app.ui4.J2_2.b("دسترسی مکان‌یابی غیرفعال است", null, textColor, titleModifier, null, androidx.compose.ui.text.font.FontWeight.W800, null, 0L, null, k1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 261034)
                    app.ui4.J2_2.b("برای استفاده از این قابلیت، لطفاً از تنظیمات برنامه، دسترسی موقعیت مکانی را فعال کنید.", null, w0.r_2.b(0.7f, textColor), E.t_2.g(emptyModifier, 12f, composer, 14), null, null, null, 0L, null, k1.k_2(3), com.google.crypto.tink.shaded.protobuf.s0_2.u(22), 0, false, 0, 0, null, null, composer, 24582, 48, 259050)
                    val spacerModifier0 = E.t_2.u(emptyModifier, 28f, composer, emptyModifier, 1f)
                    val primaryButtonPadding = androidx.compose.foundation.layout.c_2.d(spacerModifier0, 48f)
                    val primaryButtonShape = I.e_2.a(1000f)
                    val primaryButtonColors = a0.l_2.a(buttonColor, buttonContentColor, 0L, 0L, composer, 12)
                    // Uses openSettingsButton and closeButton, the same contents as variant 1.
                    val primaryButtonContent = ScreenLambdaHolder3.openSettingsButton
                    app.ui4.K1_2.a(onConfirm, primaryButtonPadding, false, primaryButtonShape, primaryButtonColors, null, null, null, null, primaryButtonContent, composer, 805306416, 484)
                    val secondaryButtonPadding = androidx.compose.foundation.layout.c_2.d(E.t_2.u(emptyModifier, 12f, composer, emptyModifier, 1f), 48f)
                    val secondaryButtonShape = I.e_2.a(1000f)
                    val secondaryButtonColors = a0.l_2.g(0L, textColor, composer, 13)
                    val secondaryButtonBorder = com.google.crypto.tink.shaded.protobuf.d_2.d(1f, accentColor)
                    val secondaryButtonContent = ScreenLambdaHolder3.closeButton
                    ButtonRow.secondaryButton(onDismiss, secondaryButtonPadding, false, secondaryButtonShape, secondaryButtonColors, null, secondaryButtonBorder, null, null, secondaryButtonContent, composer, 805306416, 420)
                    // Ends the node started by startReusableNode in this branch, just as the other
                    // three branches do.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                // This is the last statement of invoke on every path through the else branch.
                return
            }
        }
    }
}
