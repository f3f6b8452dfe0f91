// Stand-in names for Compose UI's Modifier under R8's shrunk names: p0.p_2 is Modifier, p0.m_2.a the
// empty Modifier (the companion), for Kotlin callers left in the compiled shape.
package p0

import androidx.compose.ui.Modifier

typealias p_2 = Modifier

object m_2 {
    @JvmField val a: Modifier = Modifier
}

/** Modifier.then(other). */
fun Modifier.c(other: Modifier): Modifier = then(other)
