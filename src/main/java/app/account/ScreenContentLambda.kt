/*
 * Emits one small piece of screen content chosen by caseIndex and passes the given color to every
 * text, icon and bar. Case 0 is a padded box holding a rounded bar. Cases 1, 3, 6 and 9 are a bold
 * title. Case 2 is an icon with a text argument, and cases 4, 7 and 10 are the same icon without
 * one. Case 5 and any other index are a box holding one text. Case 8 is a padded row of three
 * children. Each box or row case opens a layout node, sets its measure policy, locals, key hash
 * and modifier, emits its children, then closes the node.
 */
package app.account

import A.k0_2
import app.ui4.I1_2
import app.ui4.J2_2
import app.ui4.w0_2
import com.google.crypto.tink.shaded.protobuf.r0_2

/**
 * caseIndex is not range-checked. Any value outside 0 to 10, negatives included, takes the else
 * branch, which renders the same as case 5.
 */
class ScreenContentLambda(
    val color: Long,
    val caseIndex: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // If the low two bits of changed equal 2 and composer.skipping returns true, only
                // composer.skipToGroupEnd() runs and nothing is emitted. Every branch below repeats this check.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Modifier here is the empty companion that each modifier chain starts from.
                    val modifier = androidx.compose.ui.Modifier
                    val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val top = 4f
                    // Only the top argument is nonzero. The same 4f is later passed to I.e_2.a
                    // when the bar's modifier is built.
                    val padded = androidx.compose.foundation.layout.a_2.p(fillWidth, 0.0f, top, 0.0f, 0.0f, 13)
                    // The box measure policy is built from p0.c_2.q with false. Case 5 and the
                    // else branch build theirs the same way.
                    val measurePolicy = A.u_2.d(p0.c_2.q, false)
                    // The key hash, locals and materialized modifier are all read before the node
                    // opens. They are written into it after createNode or useNode.
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // The node receives this result of p0.a_2.d, not the padded chain itself.
                    val materialized = p0.a_2.d(composer, padded)
                    val constructor = O0.j_2.b
                    // The node steps run in a fixed order. f0 comes first. Then k(constructor)
                    // runs when composer.inserting is set, and p0() runs otherwise. The z setters follow,
                    // and p(true) closes the node after its children.
                    composer.startReusableNode()
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused and then updated by the setters below.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    d0.b_2.z(O0.j_2.f, composer, measurePolicy)
                    d0.b_2.z(O0.j_2.e, composer, localMap)
                    val setCompositeKeyHash = O0.j_2.g
                    // The key hash setter runs on insertion or when the remembered value differs,
                    // so an unchanged hash is not written again.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    d0.b_2.z(O0.j_2.d, composer, materialized)
                    // Small rounded bar drawn in the given color
                    val barModifier = r0_2.t(
                        androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 22f), 3f),
                        I.e_2.a(top)
                    )
                    // The bar is the node's only child, and its background comes from color and
                    // w0.H_2.a.
                    A.u_2.a(androidx.compose.foundation.a_2.b(barModifier, color, w0.H_2.a), composer, 0)
                    // Every startReusableNode must be matched by exactly one endNode. Moving this
                    // call would put the bar outside the box or leave the node structure
                    // unbalanced.
                    composer.endNode()
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Cases 3, 6 and 9 emit exactly this bold title in color.
                    J2_2.b("احراز هویت", null, color, 0L, null, androidx.compose.ui.text.font.FontWeight.W800, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262074)
                }
            }
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only this icon passes a text as the second argument. Cases 4, 7 and 10 pass
                    // null there and keep every other argument the same.
                    w0_2.b(G0.c_2.S(), "بازگشت", null, color, composer, 48, 4)
                }
            }
            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    J2_2.b("احراز هویت", null, color, 0L, null, androidx.compose.ui.text.font.FontWeight.W800, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262074)
                }
            }
            4 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    w0_2.b(G0.c_2.S(), null, null, color, composer, 48, 4)
                }
            }
            5 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike case 0, this box takes c_2.c directly as its modifier, with no
                    // padding step.
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = A.u_2.d(p0.c_2.q, false)
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = p0.a_2.d(composer, fill)
                    val constructor = O0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    d0.b_2.z(O0.j_2.f, composer, measurePolicy)
                    d0.b_2.z(O0.j_2.e, composer, localMap)
                    val setCompositeKeyHash = O0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    d0.b_2.z(O0.j_2.d, composer, materialized)
                    // The text is the box's only child. The else branch emits the same node and
                    // text.
                    J2_2.b("هنوز تصویری انتخاب نشده است", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138)
                    composer.endNode()
                }
            }
            6 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    J2_2.b("احراز هویت", null, color, 0L, null, androidx.compose.ui.text.font.FontWeight.W800, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262074)
                }
            }
            7 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    w0_2.b(G0.c_2.S(), null, null, color, composer, 48, 4)
                }
            }
            8 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    // The row is padded by a_2.m with 24f and 16f. Its policy is built by k0_2.a
                    // from A.o_2.a and the alignment p0.c_2.w.
                    val padded = androidx.compose.foundation.layout.a_2.m(modifier, 24f, 16f)
                    val verticalAlignment = p0.c_2.w
                    val measurePolicy = k0_2.a(A.o_2.a, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = p0.a_2.d(composer, padded)
                    val constructor = O0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    d0.b_2.z(O0.j_2.f, composer, measurePolicy)
                    d0.b_2.z(O0.j_2.e, composer, localMap)
                    val setCompositeKeyHash = O0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    d0.b_2.z(O0.j_2.d, composer, materialized)
                    // Children are emitted in call order. First comes I1_2.a with only null and
                    // zero arguments, then the A.h_2.b element sized through c_2.m with 12f, then
                    // the text in color.
                    I1_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 12f))
                    J2_2.b("در حال ارسال...", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138)
                    // Ends the row after its third child.
                    composer.endNode()
                }
            }
            9 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    J2_2.b("احراز هویت", null, color, 0L, null, androidx.compose.ui.text.font.FontWeight.W800, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262074)
                }
            }
            10 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    w0_2.b(G0.c_2.S(), null, null, color, composer, 48, 4)
                }
            }
            else -> {
                // Reached for every caseIndex other than 0 to 10.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = A.u_2.d(p0.c_2.q, false)
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = p0.a_2.d(composer, fill)
                    val constructor = O0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    d0.b_2.z(O0.j_2.f, composer, measurePolicy)
                    d0.b_2.z(O0.j_2.e, composer, localMap)
                    val setCompositeKeyHash = O0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    d0.b_2.z(O0.j_2.d, composer, materialized)
                    J2_2.b("هنوز تصویری انتخاب نشده است", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138)
                    // Closes the box opened in this branch, matching its startReusableNode.
                    composer.endNode()
                }
            }
        }

    }

}
