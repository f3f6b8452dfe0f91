package app.imagepicker.compose

import androidx.compose.foundation.layout.c_2

import com.google.android.gms.internal.measurement.O_2

import core.UnitValue

import foundation.BoxPolicies

import functions.FourArgFunction

import imageloader.AsyncImageLoadingState
import imageloader.ImageSlotScope

import material.ProgressIndicators

import modifier.Alignments
import modifier.EmptyModifier
import modifier.ModifierFactory

import node.NodeSetters

import runtime.NodeUpdater
import runtime.UiComposer

/**
 * Loading-slot content for an async image. Variant 1 emits the progress indicator alone. Variant 0
 * and every other value wrap it in a centered box node, and the latter also sets 220f on the box
 * modifier.
 */
class ImagePlaceholderContent(@JvmField val variant: Int) : FourArgFunction {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant) {
            0 -> {
                val subcomposeScope = p1 as ImageSlotScope
                val loadingState = p2 as AsyncImageLoadingState
                val composer = p3 as UiComposer
                // With mask 0x81 the branch may skip only when the result is exactly 0x80. So 0x80
                // or 0x180 can skip, while 0x81 or 0 always render.
                val bits2 = (p4 as Number).toInt()
                if ((bits2 and 0x81) != 0x80 || !composer.canSkip()) {
                    val fillModifier = c_2.c
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
                    val hashCode = composer.compoundKey.hashCode()
                    val localMap = composer.currentLocals()
                    val materialized = ModifierFactory.materialize(composer, fillModifier)
                    val factory = NodeSetters.factory
                    // Emit the box node and apply its policy, locals, key hash and modifier
                    composer.startNode()
                    // A node is created only while inserting. Otherwise the existing node is
                    // reused, and only the updates below change it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(NodeSetters.setMeasurePolicy, composer, boxPolicy)
                    NodeUpdater.update(NodeSetters.setLocalMap, composer, localMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written on insert and afterwards only when the stored value
                    // differs, so an unchanged key causes no node update.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        O_2.v(hashCode, composer, hashCode, setKeyHash)
                    }
                    NodeUpdater.update(NodeSetters.setModifier, composer, materialized)
                    // The indicator is emitted between startNode and endGroup(true), so it becomes
                    // the box's child. Moving it below endGroup would place it beside the box.
                    ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                return UnitValue.instance
            }
            1 -> {
                val subcomposeScope = p1 as ImageSlotScope
                val loadingState = p2 as AsyncImageLoadingState
                val composer = p3 as UiComposer
                val bits2 = (p4 as Number).toInt()
                if ((bits2 and 0x81) != 0x80 || !composer.canSkip()) {
                    // No node is started here, so the indicator goes straight into whatever node
                    // the slot is already composing into.
                    ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                } else {
                    composer.skipGroup()
                }
                return UnitValue.instance
            }
            else -> {
                val subcomposeScope = p1 as ImageSlotScope
                val loadingState = p2 as AsyncImageLoadingState
                val composer = p3 as UiComposer
                val bits2 = (p4 as Number).toInt()
                if ((bits2 and 0x81) != 0x80 || !composer.canSkip()) {
                    val sizedModifier = c_2.d(c_2.c(EmptyModifier.instance, 1.0f), 220f)
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
                    val hashCode = composer.compoundKey.hashCode()
                    val localMap = composer.currentLocals()
                    val materialized = ModifierFactory.materialize(composer, sizedModifier)
                    val factory = NodeSetters.factory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(NodeSetters.setMeasurePolicy, composer, boxPolicy)
                    NodeUpdater.update(NodeSetters.setLocalMap, composer, localMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        O_2.v(hashCode, composer, hashCode, setKeyHash)
                    }
                    NodeUpdater.update(NodeSetters.setModifier, composer, materialized)
                    ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                return UnitValue.instance
            }
        }
    }

    companion object {
        @JvmField
        val LoadingFillContent = ImagePlaceholderContent(0)

        @JvmField
        val LoadingContent = ImagePlaceholderContent(1)

        @JvmField
        val LoadingSizedContent = ImagePlaceholderContent(2)
    }
}
