/*
 * A two-argument callable whose branch is fixed by the constructor used, and which always returns
 * Unit. Both branches follow the same steps: open a node, write the measure policy, the local map,
 * the composite key hash and the materialized modifier into it, invoke the stored content, then
 * close the node. Kind 0 wraps the given modifier with a callback built from the captured value.
 * Kind 1 builds its modifier from the given state. When the first check on the changed bits fails,
 * only V is called and no node is emitted.
 */
package app.textaction

import A.y0_2
import B4.q2
import app.ui4.W2_2
import com.google.android.gms.internal.measurement.O_2
import app.dispatch.a0_2
import s.A0_2

/**
 * Composable content that emits a single layout node wrapping [content].
 */
class ContentLambda : (Any?, Any?) -> Any? {

    /**
     * Set to 0 by the first constructor and 1 by the second; invoke picks its branch from it, so
     * the casts of subject and captured only hold if kind matches the constructor that stored
     * them.
     */
    private val kind: Int
    private val subject: Any?
    private val captured: Any?
    private val content: l0.d_2

    constructor(
        modifier: p0.p_2,
        captured: a0_2,
        content: l0.d_2
    ) {
        kind = 0
        subject = modifier
        this.captured = captured
        this.content = content
    }

    constructor(
        modifierState: A0_2,
        content: l0.d_2,
        captured: W2_2,
    ) {
        kind = 1
        subject = modifierState
        this.content = content
        this.captured = captured
    }

    /**
     * p1 must be a d0.s_2 and p2 a Number of change bits. The first check gets bit 0 and whether
     * the low two bits differ from 2: for changed = 6 these are 0 and false, while for changed = 1
     * they are 1 and true.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as d0.s_2
                val changed = (p2 as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The stored slot value is compared with the sentinel n_2.a; only on a match
                    // is the callback built with q2 and stored through m0, so a later pass can
                    // read it back instead of building it again.
                    var onPositioned = composer.P()
                    if (onPositioned === d0.n_2.a) {
                        onPositioned = q2(captured as a0_2, 10)
                        composer.m0(onPositioned)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val modifier = androidx.compose.ui.layout.a_2.d(subject as p0.p_2, onPositioned as (Any?) -> Unit)
                    val measurePolicy = A.u_2.d(p0.c_2.m, true)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = p0.a_2.d(composer, modifier)
                    val constructor = O0.j_2.b
                    composer.f0()
                    // With the S flag set the node is created through k with the constructor,
                    // otherwise p0 is called; the writes that follow run in both cases.
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    d0.b_2.z(O0.j_2.f, composer, measurePolicy)
                    d0.b_2.z(O0.j_2.e, composer, localMap)
                    val setCompositeKeyHash = O0.j_2.g
                    // The hash is written when the S flag is set or when the stored value differs
                    // from the current hash.
                    if (composer.S || composer.P() != compositeKeyHash) {
                        O_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    d0.b_2.z(O0.j_2.d, composer, materialized)
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> {
                val composer = p1 as d0.s_2
                val changed = (p2 as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val modifier = p0.a_2.b(p0.m_2.a, y0_2(9, subject as A0_2))
                    val measurePolicy = A.u_2.d(p0.c_2.m, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = p0.a_2.d(composer, modifier)
                    val constructor = O0.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    d0.b_2.z(O0.j_2.f, composer, measurePolicy)
                    d0.b_2.z(O0.j_2.e, composer, localMap)
                    val setCompositeKeyHash = O0.j_2.g
                    if (composer.S || composer.P() != compositeKeyHash) {
                        O_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    d0.b_2.z(O0.j_2.d, composer, materialized)
                    // Unlike kind 0, the content gets the captured W2_2 as its first argument and
                    // the fixed bits 6.
                    content.invoke(captured as W2_2, composer, 6)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
