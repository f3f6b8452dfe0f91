/*
 * Emits a vertical layout through the Composer that holds a heading in one color and three
 * paragraphs in a start and end color pair, followed by a spacer and a labelled item. Two layout
 * nodes are opened and closed by hand. The outer node uses 16f spacing and holds the heading, the
 * inner node, the spacer and the labelled item. The inner node uses 14f spacing and holds the
 * paragraphs. Each node runs the same sequence: startNode, create or reuse, set measure policy,
 * set composition locals, set key hash, set modifier, emit children, then end(true).
 */
package app.account

import app.dispatch.Composer
import app.ui.BoxScope
import app.ui4.LocalTypography
import app.ui4.TextKt
import app.ui4.ThemeColors
import app.ui.BoxDefaults
import app.ui.ArrangementDefaults
import app.ui.SpacerLayout
import app.compose.cache.ComposeNode
import app.dispatch.ComposeSetter
import app.modifier.ModifierFactory
import app.ui.text.TextPaddingValues

/**
 * The three colors are packed Long values: color goes to the heading and startColor/endColor go to
 * each paragraph call.
 */
class DriverVerificationContent(
    val color: Long,
    val startColor: Long,
    val endColor: Long
) : Function3<BoxScope, Composer, Int, Unit> {

    override fun invoke(padding: BoxScope, composer: Composer, flags: Int) {
        // Skip recomposition when the padding is unchanged and the composer allows skipping
        var dirty = flags
        // When bits 1 and 2 of flags are both clear, the padding is compared here: 4 marks it
        // changed, 2 marks it unchanged.
        if ((flags and 6) == 0) {
            dirty = flags or (if (composer.changed(padding)) 4 else 2)
        }
        // Worked case: flags 16 with an unchanged padding gives dirty 18, and 18 and 0x13 is 18,
        // so the method skips. Flags 0 gives dirty 2, which never matches, so it always
        // recomposes.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val modifier = p0.m_2.a
        val filled = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, padding)
        val spacing = 16f
        // spacing is used twice, as the second padding value here and as the arrangement gap on
        // the next line.
        val contentModifier = androidx.compose.foundation.layout.a_2.m(filled, 20f, spacing)
        val measurePolicy = BoxDefaults.rememberBoxScope(ArrangementDefaults.spacedBy(spacing), p0.c_2.z, composer, 54)
        val keyHash = java.lang.Long.hashCode(composer.currentCompositeKeyHash)
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierFactory.materializeModifier(composer, contentModifier)
        val constructor = ComposeNode.Constructor
        composer.startNode()
        // A new node is created only while inserting; otherwise the existing node at this position
        // is reused.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeNode.SetMeasurePolicy
        ComposeSetter.set(setMeasurePolicy, composer, measurePolicy)
        val setLocals = ComposeNode.SetResolvedCompositionLocals
        ComposeSetter.set(setLocals, composer, localMap)
        val setKeyHash = ComposeNode.SetCompositeKeyHash
        // The key hash is written only on insertion or when the remembered value differs, so
        // unchanged recompositions skip that setter.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            com.google.android.gms.internal.measurement.O_2.v(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = ComposeNode.SetModifier
        ComposeSetter.set(setModifier, composer, materialized)
        val textStyle = (composer.consume(LocalTypography) as ThemeColors).textStyle
        val fontWeight = d1.z_2.v
        val textPadding = TextPaddingValues(3)
        TextKt.Text(
            "راننده عزیز!",
            null,
            color,
            0L,
            null,
            fontWeight,
            null,
            0L,
            null,
            textPadding,
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composer,
            1572870,
            0,
            129978
        )
        val innerMeasurePolicy = BoxDefaults.rememberBoxScope(ArrangementDefaults.spacedBy(14f), p0.c_2.y, composer, 54)
        val innerKeyHash = java.lang.Long.hashCode(composer.currentCompositeKeyHash)
        val innerLocalMap = composer.currentCompositionLocalMap
        // The inner node is built from the plain modifier, not from the padded contentModifier.
        val innerModifier = ModifierFactory.materializeModifier(composer, modifier)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeSetter.set(setMeasurePolicy, composer, innerMeasurePolicy)
        ComposeSetter.set(setLocals, composer, innerLocalMap)
        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
            com.google.android.gms.internal.measurement.O_2.v(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        ComposeSetter.set(setModifier, composer, innerModifier)

        // All three paragraphs share the same start and end colors.
        val start = startColor
        val end = endColor
        com.google.crypto.tink.shaded.protobuf.f0_2.c(
            "بارآسا به\u200cمنظور ارائه بارهای مناسب به شما و جلب اعتماد صاحبان کالا، اقدام به احراز هویت شما کرده است.",
            start,
            end,
            composer,
            6
        )
        com.google.crypto.tink.shaded.protobuf.f0_2.c(
            "مدارک ارسالی شما نزد بارآسا کاملاً محفوظ است و به هیچ\u200cکدام از صاحبان کالا و سازمان\u200cهای دیگر نمایش داده نخواهد شد.",
            start,
            end,
            composer,
            6
        )
        com.google.crypto.tink.shaded.protobuf.f0_2.c(
            "با انجام فرایند احراز هویت، مانند نمونه زیر، شما به عنوان راننده مورد اعتماد به صاحبان کالا معرفی خواهید شد.",
            start,
            end,
            composer,
            6
        )
        // Closes the inner node opened before the paragraphs; moving it would reparent the spacer
        // and the labelled item.
        composer.end(true)

        // The spacer sits in the outer node between the inner paragraph node and the labelled
        // item.
        SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 12f))
        com.google.crypto.tink.shaded.protobuf.f0_2.u(
            null,
            "راننده ویژه",
            true,
            composer,
            432
        )
        // Closes the outer node started before the heading.
        composer.end(true)
    }
}
