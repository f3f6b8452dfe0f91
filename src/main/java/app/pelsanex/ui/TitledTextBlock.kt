/*
 * Emits one row-style layout node, centred vertically, that holds the text at fontSize 12 in
 * Color2.titleWeight, followed by an optional content lambda. The instance is itself a
 * Function2<Composer, Int, Unit>, so invoke receives the Composer and passes it through each emit
 * call. The mode field only picks a branch. Mode 0 gives the text no modifier, while every other
 * mode gives it textModifier. Modes other than 0 and 1 differ from mode 1 only in the replace
 * group key. Each branch opens a node and then a group, and closes them in the reverse order.
 */
package app.pelsanex.ui

import app.dispatch.ComposeSetter
import app.dispatch.Composer
import app.fonts.Color2
import app.node.ComposeNode
import app.ui.ArrangementDefaults
import app.ui.RowDefaults
import app.ui4.TextKt
import app.uicore.Alignments
import app.compose.util.ComposeUiUtils
import app.uicore.EmptyModifier
import com.google.android.gms.internal.measurement.O_2
import com.google.crypto.tink.shaded.protobuf.s0_2
import app.compose.util.materialize
import runtime.end

/**
 * text, backgroundColor and content are read on every invoke. backgroundColor is the third
 * argument to TextKt.text, and a null content emits nothing after the text.
 */
class TitledTextBlock(
    val text: String,
    val backgroundColor: Long,
    val content: Function2<Composer, Int, Unit>?,
    val mode: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // The whole block is skipped when the low two bits of changed equal 2 and the
                // composer is skipping. For changed = 6, 6 and 3 is 2, so it can skip; for changed
                // = 0 or 1 the test fails and the row is always composed.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val verticalAlignment = Alignments.centerVertically
                // The row's modifier starts from EmptyModifier with 8f and 1f passed to a_2.m.
                // rowPolicy pairs ArrangementDefaults.start with the centred alignment.
                val padded = androidx.compose.foundation.layout.a_2.m(EmptyModifier, 8f, 1f)
                val rowPolicy = RowDefaults.rememberRowScope(ArrangementDefaults.start, verticalAlignment, composer, 48)
                // The hash and locals are read before startReusableNode and are applied to the
                // node once it exists.
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = ComposeUiUtils.materialize(composer, padded)
                val factory = ComposeNode.factory
                // A node is created from ComposeNode.factory only while inserting; otherwise the
                // existing node is reused. The setters below run in both cases.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeSetter.set(ComposeNode.setMeasurePolicy, composer, rowPolicy)
                ComposeSetter.set(ComposeNode.setLocals, composer, locals)
                val setHash = ComposeNode.setCompositeKeyHash
                // The key hash is pushed only on first insert or when the remembered value
                // differs, so an unchanged hash is not applied again.
                if (composer.inserting || composer.rememberedValue() != hash) {
                    O_2.v(hash, composer, hash, setHash)
                }
                ComposeSetter.set(ComposeNode.setModifier, composer, materialized)
                val fontSize = s0_2.u(12)
                val fontWeight = Color2.titleWeight
                TextKt.text(
                    text, null, backgroundColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 1597440, 0, 262058
                )
                // Optional trailing content
                composer.startReplaceGroup(1792232590)
                // The replace group is opened even when content is null, so the group layout is
                // the same with or without trailing content. content is invoked with changed = 0.
                val content = this.content
                if (content != null) {
                    content.invoke(composer, 0)
                }
                // end(false) closes the replace group, then end(true) closes the row node started
                // by startReusableNode, in the reverse order of opening.
                composer.end(false)
                composer.end(true)
                return
            }

            // Same as mode 0, except that the text gets textModifier and different flag values.
            // The replace group key also differs, so each branch keys its optional content
            // separately.
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val verticalAlignment = Alignments.centerVertically
                val modifier = EmptyModifier
                val padded = androidx.compose.foundation.layout.a_2.m(modifier, 8f, 1f)
                val rowPolicy = RowDefaults.rememberRowScope(ArrangementDefaults.start, verticalAlignment, composer, 48)
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = ComposeUiUtils.materialize(composer, padded)
                val factory = ComposeNode.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeSetter.set(ComposeNode.setMeasurePolicy, composer, rowPolicy)
                ComposeSetter.set(ComposeNode.setLocals, composer, locals)
                val setHash = ComposeNode.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    O_2.v(hash, composer, hash, setHash)
                }
                ComposeSetter.set(ComposeNode.setModifier, composer, materialized)
                // textModifier starts from the bare EmptyModifier rather than from padded, so its
                // 4f value applies to the text alone.
                val textModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 4f, 0.0f, 11)
                val fontSize = s0_2.u(12)
                val fontWeight = Color2.titleWeight
                TextKt.text(
                    text, textModifier, backgroundColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597488, 0, 262056
                )
                // Optional trailing content
                composer.startReplaceGroup(2126065705)
                val content = this.content
                if (content != null) {
                    content.invoke(composer, 0)
                }
                composer.end(false)
                composer.end(true)
                return
            }

            else -> {
                // Any mode other than 0 or 1 lands here. The body matches mode 1 except for the
                // replace group key.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val verticalAlignment = Alignments.centerVertically
                val modifier = EmptyModifier
                val padded = androidx.compose.foundation.layout.a_2.m(modifier, 8f, 1f)
                val rowPolicy = RowDefaults.rememberRowScope(ArrangementDefaults.start, verticalAlignment, composer, 48)
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = ComposeUiUtils.materialize(composer, padded)
                val factory = ComposeNode.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeSetter.set(ComposeNode.setMeasurePolicy, composer, rowPolicy)
                ComposeSetter.set(ComposeNode.setLocals, composer, locals)
                val setHash = ComposeNode.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    O_2.v(hash, composer, hash, setHash)
                }
                ComposeSetter.set(ComposeNode.setModifier, composer, materialized)
                val textModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 4f, 0.0f, 11)
                val fontSize = s0_2.u(12)
                val fontWeight = Color2.titleWeight
                TextKt.text(
                    text, textModifier, backgroundColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597488, 0, 262056
                )
                // Optional trailing content
                composer.startReplaceGroup(2126223945)
                val content = this.content
                if (content != null) {
                    content.invoke(composer, 0)
                }
                composer.end(false)
                composer.end(true)
                return
            }
        }
    }
}
