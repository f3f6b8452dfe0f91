// Stand-ins for Compose runtime types under their shrunk names in the compiled Kotlin bodies (app/vehicle/ui VehicleInfoContent3, VehicleInfoSheet): s_2 is the Composer, with its members under the shrunk names those bodies call (E skipping, V skipToGroupEnd, T compoundKeyHash, l currentCompositionLocalMap, f0 startReusableNode, S inserting, k createNode, p0 useNode, b0 startReplaceGroup, p end (a node or a replace group), P rememberedValue, m0 updateRememberedValue, f/h/e/g changed and changedInstance, j consume); a0_2 is a MutableState, read here as the State it is (the bodies built so far only read it).
package d0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

typealias s_2 = Composer
typealias a0_2 = androidx.compose.runtime.State<*>

fun Composer.E(): Boolean = skipping
fun Composer.V() = skipToGroupEnd()
val Composer.T: Int get() = compoundKeyHash
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.f0() = startReusableNode()
val Composer.S: Boolean get() = inserting
fun <T> Composer.k(factory: () -> T) = createNode(factory)
fun Composer.p0() = useNode()
fun Composer.b0(key: Int) = startReplaceGroup(key)
/** p(true) closes a layout node, p(false) a replace group. */
fun Composer.p(node: Boolean) = if (node) endNode() else endReplaceGroup()
fun Composer.P(): Any? = rememberedValue()
fun Composer.m0(value: Any?) = updateRememberedValue(value)
fun Composer.f(value: Any?): Boolean = changed(value)
fun Composer.h(value: Any?): Boolean = changedInstance(value)
fun Composer.e(value: Long): Boolean = changed(value)
fun Composer.g(value: Boolean): Boolean = changed(value)
fun <T> Composer.j(local: CompositionLocal<T>): T = consume(local)
