// Aliases for R8's shrunk Compose-runtime names that compiled Kotlin bodies call: `d0.s_2` is the
// Composer, `d0.n_2.a` its Composer.Empty slot marker; the extension members below take the shrunk
// member names and hand on to the real public Composer API.
package d0

import androidx.compose.runtime.Composer

typealias s_2 = Composer

object n_2 {
    @JvmField val a: Any = Composer.Empty
}

/** skipping */
fun Composer.E(): Boolean = skipping

/** skipToGroupEnd */
fun Composer.V() = skipToGroupEnd()

/** startReplaceGroup(key) */
fun Composer.b0(key: Int) = startReplaceGroup(key)

/** end(isNode): endNode when true, else endReplaceGroup */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** changedInstance(value) */
fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** changed(value) */
fun Composer.f(value: Any?): Boolean = changed(value)

/** rememberedValue */
fun Composer.P(): Any? = rememberedValue()

/** updateRememberedValue(value) */
fun Composer.m0(value: Any?) = updateRememberedValue(value)
