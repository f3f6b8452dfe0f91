/*
 * Draws one of three layouts from a resource id, a colour and a text; which one depends on the
 * public constructor that built the instance. Mode 0 emits a centred column with a tinted icon, a
 * spacer and scrolling text. Mode 1 emits a full-size box that holds a centred column with the
 * resource drawn as an image, plus a "version" label anchored bottom-centre. Mode 2 emits a column
 * spaced by 8f with an icon and scrolling text. Each branch starts with the same skip check, then
 * creates or reuses its nodes and closes each with composer.end(true) in the reverse order of
 * opening.
 */
package app.pelsanex.ui

import androidx.compose.foundation.layout.FillElement
import app.dispatch.ComposeSetter
import app.dispatch.Composer
import app.fonts.Color2
import app.graphics.ColorFilterHolder
import app.images.Composable2
import app.node.ComposeNode
import app.res.PainterResources
import app.support.TextStyle
import app.text.TextAlignment
import app.ui.ArrangementDefaults
import app.ui.BoxDefaults
import app.ui.BoxLayout2
import app.ui.ColumnModifiers
import app.ui.SpacerLayout
import app.ui.cbuttons.MeasurePolicyHolder
import app.ui4.AppIcon
import app.ui4.LocalTypography
import app.ui4.TextKt
import app.ui4.ThemeColors
import app.uicore.Alignments
import app.compose.util.ComposeUiUtils
import app.uicore.EmptyModifier
import com.google.android.gms.internal.measurement.O_2
import com.google.crypto.tink.shaded.protobuf.s0_2

/**
 * mode is fixed at construction and does not change afterwards. textColor tints the mode 0 icon,
 * colours the text in modes 0 and 2, and is the base of the faded version label in mode 1.
 */
class VersionLabelContent private constructor(
    val mode: Int,
    val iconRes: Int,
    val textColor: Long,
    val text: String,
) : Function2<Composer, Int, Unit> {
    /**
     * All three constructors take the same Int, Long and String types, so parameter order alone
     * picks the mode. The order (Int, Long, String) gives mode 0.
     */
    constructor(iconRes: Int, tint: Long, text: String) : this(
        mode = 0,
        iconRes = iconRes,
        textColor = tint,
        text = text,
    )

    /**
     * The order (String, Long, Int) gives mode 1, where text becomes the part after "version ".
     */
    constructor(text: String, tint: Long, iconRes: Int) : this(
        mode = 1,
        iconRes = iconRes,
        textColor = tint,
        text = text,
    )

    /**
     * The order (Int, String, Long) gives mode 2. Because 2 is neither 0 nor 1, it runs the else
     * branch.
     */
    constructor(iconRes: Int, text: String, tint: Long) : this(
        mode = 2,
        iconRes = iconRes,
        textColor = tint,
        text = text,
    )

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Output is skipped when the low two bits of changed are 2 and the composer is
                // skipping, for example with changed = 2 or 6. For changed = 0, 1 or 3 the branch
                // always composes.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = EmptyModifier
                // The column's modifier comes from a_2.l applied to c_2.c with 14f. columnPolicy
                // pairs ArrangementDefaults.center with horizontal centring.
                val padded = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.c, 14f)
                val horizontalAlignment = Alignments.centerHorizontally
                val columnPolicy =
                    BoxDefaults.rememberBoxScope(ArrangementDefaults.center, horizontalAlignment, composer, 54)
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = ComposeUiUtils.materialize(composer, padded)
                val factory = ComposeNode.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeSetter.set(ComposeNode.setMeasurePolicy, composer, columnPolicy)
                ComposeSetter.set(ComposeNode.setLocals, composer, locals)
                val setHash = ComposeNode.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    O_2.v(hash, composer, hash, setHash)
                }
                ComposeSetter.set(ComposeNode.setModifier, composer, materialized)
                // The icon is loaded from iconRes and tinted with textColor, so the icon and the
                // text share one colour in this mode.
                val iconPainter = PainterResources.painter(iconRes, composer, 0)
                val iconModifier = androidx.compose.foundation.layout.c_2.j(modifier, 20f)
                val color = textColor
                AppIcon.show(iconPainter, null, iconModifier, color, composer, 432, 0)
                // An 8f spacer is emitted between the icon and the text. Mode 2 uses
                // ArrangementDefaults.spacedBy(8f) instead.
                SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 8f))
                // textStyle copies the labelStyle of the ThemeColors read through LocalTypography
                // and passes s0_2.u(14) in. The as cast throws ClassCastException if that local
                // holds any other type.
                val textStyle = TextStyle.copy(
                    (composer.consume(LocalTypography.local) as ThemeColors).labelStyle, 0L,
                    s0_2.u(14), null, null, 0L, 0, 0, 0L, null, null,
                    16777213
                )
                // Scrolling (marquee) text that repeats without end
                val marqueeModifier =
                    androidx.compose.foundation.a_2.d(ColumnModifiers.item(modifier), Int.MAX_VALUE, 0.0f, 62)
                // Mode 2 uses the same TextAlignment(3), so both scrolling texts share one
                // alignment.
                val textAlign = TextAlignment(3)
                TextKt.text(
                    text, marqueeModifier, color, 0L, null, null, null, 0L, null, textAlign, 0L, 1, false, 1, 0,
                    null, textStyle, composer, 0, 24960, 109560
                )
                // Only one node was opened in this branch, so a single end(true) closes it.
                composer.end(true)
                return
            }

            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = EmptyModifier
                // The outer box takes fill as its modifier and gets its policy from BoxLayout2
                // with Alignments.topStart and false.
                val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                val boxPolicy = BoxLayout2.measurePolicy(Alignments.topStart, false)
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val boxModifier = ComposeUiUtils.materialize(composer, fill)
                val factory = ComposeNode.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The setter references are kept in locals because the inner column reuses them,
                // together with factory and setHash.
                val setMeasurePolicy = ComposeNode.setMeasurePolicy
                ComposeSetter.set(setMeasurePolicy, composer, boxPolicy)
                val setLocals = ComposeNode.setLocals
                ComposeSetter.set(setLocals, composer, locals)
                val setHash = ComposeNode.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    O_2.v(hash, composer, hash, setHash)
                }
                val setModifier = ComposeNode.setModifier
                ComposeSetter.set(setModifier, composer, boxModifier)
                // boxScope is read here and used after the inner column closes, to anchor the
                // version text with Alignments.bottomCenter.
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // Inner column holding the image
                val horizontalAlignment = Alignments.centerHorizontally
                val columnPolicy =
                    BoxDefaults.rememberBoxScope(ArrangementDefaults.center, horizontalAlignment, composer, 54)
                // The inner column reads its own hash and locals after the outer node has started,
                // so these values are taken inside the box rather than reused from it.
                val columnHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentLocals()
                val columnModifier = ComposeUiUtils.materialize(composer, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeSetter.set(setMeasurePolicy, composer, columnPolicy)
                ComposeSetter.set(setLocals, composer, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    O_2.v(columnHash, composer, columnHash, setHash)
                }
                ComposeSetter.set(setModifier, composer, columnModifier)
                // In this mode iconRes is drawn as an untinted image with
                // MeasurePolicyHolder.imageScale, and 220f and 80f are passed to c_2.m and c_2.d.
                val imagePainter = PainterResources.painter(iconRes, composer, 0)
                val imageScale = MeasurePolicyHolder.imageScale
                Composable2.image(
                    imagePainter,
                    null,
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.m(modifier, 220f), 80f
                    ),
                    null,
                    imageScale,
                    0.0f,
                    null,
                    composer,
                    25008,
                    104
                )
                // This end(true) closes the inner column before the label is emitted. The label is
                // therefore a direct child of the outer box, not of the column; moving this call
                // below the text would change that.
                composer.end(true)
                // For text = "2.3" the label reads "version 2.3".
                val versionText = "version $text"
                val versionModifier = androidx.compose.foundation.layout.a_2.p(
                    boxScope.a(modifier, Alignments.bottomCenter), 0.0f, 0.0f, 0.0f, 24f, 7
                )
                // The label colour is textColor passed through ColorFilterHolder.withAlpha with
                // 0.6f. fontSize is 14 and the weight is Color2.titleWeight.
                val fontSize = s0_2.u(14)
                TextKt.text(
                    versionText, versionModifier, ColorFilterHolder.withAlpha(0.6f, textColor), fontSize, null,
                    Color2.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                    262056
                )
                // Closes the outer box, the first of the two nodes opened in this branch.
                composer.end(true)
                return
            }

            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = EmptyModifier
                // The outer modifier is the same as in mode 0, but the arrangement is
                // spacedBy(8f), so no spacer is emitted between the icon and the text.
                val padded = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.c, 14f)
                val horizontalAlignment = Alignments.centerHorizontally
                val columnPolicy =
                    BoxDefaults.rememberBoxScope(ArrangementDefaults.spacedBy(8f), horizontalAlignment, composer, 54)
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = ComposeUiUtils.materialize(composer, padded)
                val factory = ComposeNode.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeSetter.set(ComposeNode.setMeasurePolicy, composer, columnPolicy)
                ComposeSetter.set(ComposeNode.setLocals, composer, locals)
                val setHash = ComposeNode.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    O_2.v(hash, composer, hash, setHash)
                }
                ComposeSetter.set(ComposeNode.setModifier, composer, materialized)
                // Unlike mode 0, the icon gets 0L as its colour instead of textColor, and 8
                // instead of 0 as the last argument.
                AppIcon.show(
                    PainterResources.painter(iconRes, composer, 0), null,
                    androidx.compose.foundation.layout.c_2.j(modifier, 20f), 0L, composer, 432, 8
                )
                // Built like the mode 0 style, but from bodyStyle instead of labelStyle.
                val textStyle = TextStyle.copy(
                    (composer.consume(LocalTypography.local) as ThemeColors).bodyStyle, 0L,
                    s0_2.u(14), null, null, 0L, 0, 0, 0L, null, null,
                    16777213
                )
                // The marquee starts from c_2.c(modifier, 1.0f) rather than from the
                // ColumnModifiers item modifier, and passes 30f and 30 where mode 0 passes 0.0f
                // and 62.
                val marqueeModifier = androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), Int.MAX_VALUE, 30f, 30
                )
                val textAlign = TextAlignment(3)
                TextKt.text(
                    text, marqueeModifier, textColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 1, 0,
                    null, textStyle, composer, 48, 24576, 113656
                )
                // One node was opened in this branch, so a single end(true) closes it.
                composer.end(true)
                return
            }
        }
    }

}
