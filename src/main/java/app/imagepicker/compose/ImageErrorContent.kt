package app.imagepicker.compose

import android.net.Uri

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2

import colors.AppColors

import com.google.android.gms.internal.measurement.O_2

import core.UnitValue

import foundation.Arrangements
import foundation.ColumnPolicies
import foundation.Spacers

import functions.FourArgFunction

import imageloader.AsyncImageErrorState
import imageloader.ImageSlotScope

import material.Texts
import app.ui4.ThemeColors
import material.TypographyLocal

import modifier.Alignments
import modifier.EmptyModifier
import modifier.ModifierFactory

import node.NodeSetters

import runtime.NodeUpdater
import runtime.ObservableState
import runtime.UiComposer

/**
 * Error-slot content for an async image: a column holding an error message, a 6f spacer and the
 * current Uri as text. Variant 0 pads c_2.c by 12f. Every other variant applies the same 12f
 * padding to a chain that also sets 220f.
 */
class ImageErrorContent(
    @JvmField val tintColor: Long,
    @JvmField val imageUriState: ObservableState,
    @JvmField val variant: Int,
) : FourArgFunction {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant) {
            0 -> {
                val subcomposeScope = p1 as ImageSlotScope
                val errorState = p2 as AsyncImageErrorState
                val composer = p3 as UiComposer
                val bits2 = (p4 as Number).toInt()
                // With mask 0x81, only exactly 0x80 may skip. For example 0x80 can skip, while
                // 0x81 or 0x01 always render.
                if ((bits2 and 0x81) != 0x80 || !composer.canSkip()) {
                    val emptyModifier = EmptyModifier.instance
                    val paddedModifier = a_2.l(c_2.c, 12f)
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.center, Alignments.centerHorizontally, composer, 54)
                    val hashCode = composer.compoundKey.hashCode()
                    val localMap = composer.currentLocals()
                    val materialized = ModifierFactory.materialize(composer, paddedModifier)
                    val factory = NodeSetters.factory
                    // Emit the column node and apply its policy, locals, key hash and modifier
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(NodeSetters.setMeasurePolicy, composer, columnPolicy)
                    NodeUpdater.update(NodeSetters.setLocalMap, composer, localMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        O_2.v(hashCode, composer, hashCode, setKeyHash)
                    }
                    NodeUpdater.update(NodeSetters.setModifier, composer, materialized)
                    // The message uses AppColors.errorText, while the Uri line below uses
                    // tintColor and the label style, so the two lines look different.
                    Texts.text(
                        "خطا در نمایش تصویر",
                        null, AppColors.errorText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 262138,
                    )
                    Spacers.spacer(composer, c_2.d(emptyModifier, 6f))
                    // A string template does not fail on null, so with no Uri selected this line
                    // reads "null". The cast throws if the state holds any other type.
                    val uriText = "${imageUriState.value as Uri?}"
                    // The value stored under TypographyLocal.key must be a ThemeColors, or this
                    // cast throws.
                    val uriStyle = (composer.consume(TypographyLocal.key) as ThemeColors).labelStyle
                    Texts.text(
                        uriText, null, tintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, uriStyle,
                        composer, 0, 0, 131066,
                    )
                    // This closes the column node. The two texts and the spacer emitted before it
                    // are its children.
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                return UnitValue.instance
            }
            else -> {
                val subcomposeScope = p1 as ImageSlotScope
                val errorState = p2 as AsyncImageErrorState
                val composer = p3 as UiComposer
                val bits2 = (p4 as Number).toInt()
                if ((bits2 and 0x81) != 0x80 || !composer.canSkip()) {
                    val emptyModifier = EmptyModifier.instance
                    val paddedModifier = a_2.l(
                        c_2.d(c_2.c(emptyModifier, 1.0f), 220f),
                        12f,
                    )
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.center, Alignments.centerHorizontally, composer, 54)
                    val hashCode = composer.compoundKey.hashCode()
                    val localMap = composer.currentLocals()
                    val materialized = ModifierFactory.materialize(composer, paddedModifier)
                    val factory = NodeSetters.factory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(NodeSetters.setMeasurePolicy, composer, columnPolicy)
                    NodeUpdater.update(NodeSetters.setLocalMap, composer, localMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        O_2.v(hashCode, composer, hashCode, setKeyHash)
                    }
                    NodeUpdater.update(NodeSetters.setModifier, composer, materialized)
                    Texts.text(
                        "خطا در نمایش تصویر",
                        null, AppColors.errorText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 262138,
                    )
                    Spacers.spacer(composer, c_2.d(emptyModifier, 6f))
                    // The same null and cast rules as in variant 0 apply here.
                    val uriText = "${imageUriState.value as Uri?}"
                    val uriStyle = (composer.consume(TypographyLocal.key) as ThemeColors).labelStyle
                    Texts.text(
                        uriText, null, tintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, uriStyle,
                        composer, 0, 0, 131066,
                    )
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                return UnitValue.instance
            }
        }
    }
}
