/*
 * Renders the failure content for a subcompose async image. It emits a column node holding three
 * children in order: a fixed error label in AppColors.errorText, an element from A.h_2.b, and the
 * current value of imageUriState as text in tintColor with the labelSmall style. An instance is
 * called with the subcompose scope, the error state, the Composer and an Int of change bits, in
 * that order, and returns Unit. Variant 0 and every other variant emit the same children and
 * differ only in the modifier handed to the column.
 */
package app.imagepicker.compose

import android.net.Uri

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2

import theme.AppColors

import com.google.android.gms.internal.measurement.O_2

import kotlin.Function4

import coil.compose.AsyncImagePainter.State.Error
import coil.compose.SubcomposeAsyncImageScope

import androidx.compose.material3.Typography
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer

/**
 * Holds three values: the tint for the URI text, the state whose value is shown, and the variant
 * that selects the column modifier. It keeps no other state, so one instance can serve every
 * recomposition.
 */
class ImageErrorContent(
    @JvmField val tintColor: Long,
    @JvmField val imageUriState: State<Any?>,
    @JvmField val variant: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Each argument is cast on entry, so arguments in any other order, or a non-Number as p4,
     * throw ClassCastException before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant) {
            0 -> {
                val subcomposeScope = p1 as SubcomposeAsyncImageScope
                val errorState = p2 as Error
                val composer = p3 as Composer
                val bits2 = (p4 as Number).toInt()
                // The body is skipped only when bits2 masked with 0x81 is exactly 0x80 and the
                // composer reports skipping. For example, bits2 = 0x80 while skipping goes to
                // skipToGroupEnd, while 0x81 or 0x00 masks to something other than 0x80 and
                // re-emits the column.
                if ((bits2 and 0x81) != 0x80 || !composer.skipping) {
                    val emptyModifier = androidx.compose.ui.Modifier
                    val paddedModifier = a_2.l(c_2.c, 12f)
                    val columnPolicy = A.D_2.a(A.o_2.e, p0.c_2.z, composer, 54)
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = p0.a_2.d(composer, paddedModifier)
                    val factory = O0.j_2.b
                    // Emit the column node and apply its policy, locals, key hash and modifier
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    app.dispatch.ComposeSetter.set(O0.j_2.f, composer, columnPolicy)
                    app.dispatch.ComposeSetter.set(O0.j_2.e, composer, localMap)
                    val setKeyHash = O0.j_2.g
                    // The key-hash step runs on first insertion or when the remembered value no
                    // longer equals hashCode. Because compoundKeyHash is an Int, hashCode()
                    // returns that same number, so an unchanged key skips O_2.v on recomposition.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        O_2.v(hashCode, composer, hashCode, setKeyHash)
                    }
                    app.dispatch.ComposeSetter.set(O0.j_2.d, composer, materialized)
                    // The label, the A.h_2.b element and the URI text are emitted in this order
                    // between startNode and endNode, which makes them children of this node in
                    // that order.
                    app.ui4.J2_2.b(
                        "خطا در نمایش تصویر",
                        null, AppColors.errorText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 262138,
                    )
                    A.h_2.b(composer, c_2.d(emptyModifier, 6f))
                    // Reading imageUriState.value during composition ties this content to that
                    // state. A null value passes the cast and the string template prints null,
                    // while a non-Uri value throws ClassCastException.
                    val uriText = "${imageUriState.value as Uri?}"
                    // The value stored under app.ui4.g3_2.a must be a Typography, or this
                    // cast throws.
                    val uriStyle = (composer.consume(app.ui4.g3_2.a) as Typography).labelSmall
                    app.ui4.J2_2.b(
                        uriText, null, tintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, uriStyle,
                        composer, 0, 0, 131066,
                    )
                    // Must pair with startNode above; every setter and child call between the two
                    // applies to this column node.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val subcomposeScope = p1 as SubcomposeAsyncImageScope
                val errorState = p2 as Error
                val composer = p3 as Composer
                val bits2 = (p4 as Number).toInt()
                if ((bits2 and 0x81) != 0x80 || !composer.skipping) {
                    val emptyModifier = androidx.compose.ui.Modifier
                    // Unlike variant 0, the modifier starts from c_2.c(emptyModifier, 1.0f), then
                    // c_2.d(..., 220f), before a_2.l with 12f; the rest of this branch repeats
                    // variant 0.
                    val paddedModifier = a_2.l(
                        c_2.d(c_2.c(emptyModifier, 1.0f), 220f),
                        12f,
                    )
                    val columnPolicy = A.D_2.a(A.o_2.e, p0.c_2.z, composer, 54)
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = p0.a_2.d(composer, paddedModifier)
                    val factory = O0.j_2.b
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    app.dispatch.ComposeSetter.set(O0.j_2.f, composer, columnPolicy)
                    app.dispatch.ComposeSetter.set(O0.j_2.e, composer, localMap)
                    val setKeyHash = O0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        O_2.v(hashCode, composer, hashCode, setKeyHash)
                    }
                    app.dispatch.ComposeSetter.set(O0.j_2.d, composer, materialized)
                    app.ui4.J2_2.b(
                        "خطا در نمایش تصویر",
                        null, AppColors.errorText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 262138,
                    )
                    A.h_2.b(composer, c_2.d(emptyModifier, 6f))
                    val uriText = "${imageUriState.value as Uri?}"
                    val uriStyle = (composer.consume(app.ui4.g3_2.a) as Typography).labelSmall
                    app.ui4.J2_2.b(
                        uriText, null, tintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, uriStyle,
                        composer, 0, 0, 131066,
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
