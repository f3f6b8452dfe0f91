// Stand-in names for Compose runtime's classes under R8's shrunk names, for Kotlin callers that the
// decompiler left in the compiled shape: d0.s_2 is Composer, d0.a0_2 MutableState, d0.n_2.a the
// Composer's Empty marker, and the Composer members under their shrunk names (extensions), each
// handing on to the real public Composer API.
package d0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope

typealias s_2 = Composer
typealias a0_2<T> = MutableState<T>

/** Composer.Companion under its shrunk name: a = Composer.Empty. */
object n_2 {
    @JvmField val a: Any = Composer.Empty
}

/** startRestartGroup(key). */
fun Composer.d0(key: Int): Composer = startRestartGroup(key)
/** endRestartGroup(). */
fun Composer.u(): ScopeUpdateScope? = endRestartGroup()
/** ScopeUpdateScope.updateScope(block), written `scope.d = block`: the restart lambda gets (composer, changed). */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Function2<*, *, *>?
    get() = null
    set(block) {
        val f = block as Function2<Any?, Any?, Any?>
        updateScope { composer, changed -> f(composer, changed) }
    }
/** skipping. */
fun Composer.E(): Boolean = skipping
/** skipToGroupEnd(). */
fun Composer.V() = skipToGroupEnd()
/** startDefaults(). */
fun Composer.X() = startDefaults()
/** defaultsInvalid. */
fun Composer.B(): Boolean = defaultsInvalid
/** endDefaults(). */
fun Composer.q() = endDefaults()
/** startReplaceGroup(key). */
fun Composer.b0(key: Int) = startReplaceGroup(key)
/** end(isNode): endNode() for a node, else endReplaceGroup(). */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
/** rememberedValue(). */
fun Composer.P(): Any? = rememberedValue()
/** updateRememberedValue(value). */
fun Composer.m0(value: Any?) = updateRememberedValue(value)
/** consume(local). */
fun <T> Composer.j(local: CompositionLocal<T>): T = consume(local)
/** changed(Any?). */
fun Composer.f(value: Any?): Boolean = changed(value)
/** changedInstance(Any?). */
fun Composer.h(value: Any?): Boolean = changedInstance(value)
/** changed(Long). */
fun Composer.e(value: Long): Boolean = changed(value)
/** changed(Boolean). */
fun Composer.g(value: Boolean): Boolean = changed(value)
/** changed(Int). */
fun Composer.d(value: Int): Boolean = changed(value)
/** startReusableNode(). */
fun Composer.f0() = startReusableNode()
/** inserting. */
val Composer.S: Boolean get() = inserting
/** createNode(factory). */
fun <T> Composer.k(factory: () -> T) = createNode(factory)
/** useNode(). */
fun Composer.p0() = useNode()
/** compoundKeyHash, as the unsigned long whose hashCode() is the hash itself. */
val Composer.T: Long get() = compoundKeyHash.toLong() and 0xFFFFFFFFL
/** currentCompositionLocalMap. */
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap
