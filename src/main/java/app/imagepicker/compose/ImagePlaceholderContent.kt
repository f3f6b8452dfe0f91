/*
 * Supplies the loading content for a subcompose async image while its painter is in the Loading
 * state. Each instance is invoked with the subcompose scope, the Loading state, the Composer and
 * an Int of change bits, and emits I1_2.a with default arguments. Variant 0 wraps that call in a
 * box node using c_2.c as modifier, and variant 1 emits it directly with no enclosing node. Any
 * other variant wraps it in a box built from c_2.c(Modifier, 1.0f) and c_2.d(..., 220f). The
 * companion exposes one shared instance per variant.
 */
package app.imagepicker.compose

import androidx.compose.foundation.layout.c_2

import com.google.android.gms.internal.measurement.O_2

import kotlin.Function4

import coil.compose.AsyncImagePainter.State.Loading
import coil.compose.SubcomposeAsyncImageScope

import androidx.compose.runtime.Composer

/**
 * The variant is fixed at construction. Values other than 0 and 1 take the else branch, so
 * ImagePlaceholderContent(5) draws the same as LoadingSizedContent.
 */
class ImagePlaceholderContent(@JvmField val variant: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant) {
            0 -> {
                val subcomposeScope = p1 as SubcomposeAsyncImageScope
                val loadingState = p2 as Loading
                val composer = p3 as Composer
                val bits2 = (p4 as Number).toInt()
                // The branch is skipped only when bits2 and 0x81 equals 0x80 and composer.skipping
                // is true. For example, bits2 = 0x181 masks to 0x81 and still re-emits the box.
                if ((bits2 and 0x81) != 0x80 || !composer.skipping) {
                    val fillModifier = c_2.c
                    val boxPolicy = A.u_2.d(p0.c_2.q, false)
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = p0.a_2.d(composer, fillModifier)
                    val factory = O0.j_2.b
                    // Emit the box node and apply its policy, locals, key hash and modifier
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    app.dispatch.ComposeSetter.set(O0.j_2.f, composer, boxPolicy)
                    app.dispatch.ComposeSetter.set(O0.j_2.e, composer, localMap)
                    val setKeyHash = O0.j_2.g
                    // O_2.v is called on first insertion or when the remembered value differs from
                    // hashCode, which equals compoundKeyHash because Int.hashCode returns the
                    // value itself.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        O_2.v(hashCode, composer, hashCode, setKeyHash)
                    }
                    app.dispatch.ComposeSetter.set(O0.j_2.d, composer, materialized)
                    // I1_2.a is emitted between startNode and endNode, making it the box node's
                    // only child, laid out under boxPolicy and the materialized fillModifier.
                    app.ui4.I1_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val subcomposeScope = p1 as SubcomposeAsyncImageScope
                val loadingState = p2 as Loading
                val composer = p3 as Composer
                val bits2 = (p4 as Number).toInt()
                if ((bits2 and 0x81) != 0x80 || !composer.skipping) {
                    // With no node of its own, I1_2.a here is laid out by whatever layout the
                    // caller composes this content into.
                    app.ui4.I1_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val subcomposeScope = p1 as SubcomposeAsyncImageScope
                val loadingState = p2 as Loading
                val composer = p3 as Composer
                val bits2 = (p4 as Number).toInt()
                if ((bits2 and 0x81) != 0x80 || !composer.skipping) {
                    // The box emission is the same as in variant 0; only the modifier passed to
                    // p0.a_2.d differs.
                    val sizedModifier = c_2.d(c_2.c(androidx.compose.ui.Modifier, 1.0f), 220f)
                    val boxPolicy = A.u_2.d(p0.c_2.q, false)
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = p0.a_2.d(composer, sizedModifier)
                    val factory = O0.j_2.b
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    app.dispatch.ComposeSetter.set(O0.j_2.f, composer, boxPolicy)
                    app.dispatch.ComposeSetter.set(O0.j_2.e, composer, localMap)
                    val setKeyHash = O0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        O_2.v(hashCode, composer, hashCode, setKeyHash)
                    }
                    app.dispatch.ComposeSetter.set(O0.j_2.d, composer, materialized)
                    app.ui4.I1_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * These are shared instances; invoke reads only variant, so callers can reuse these constants
     * rather than allocating a new ImagePlaceholderContent on each composition.
     */
    companion object {
        @JvmField
        val LoadingFillContent = ImagePlaceholderContent(0)

        @JvmField
        val LoadingContent = ImagePlaceholderContent(1)

        @JvmField
        val LoadingSizedContent = ImagePlaceholderContent(2)
    }
}
