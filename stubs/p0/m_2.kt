// Stand-in for the empty Modifier (Modifier.Companion) under its shrunk name `p0.m.a`.
package p0

import androidx.compose.ui.Modifier

object m_2 {
    @JvmField val a: Modifier = Modifier
}
