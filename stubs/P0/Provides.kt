// Stand-in for ProvidableCompositionLocal.provides under its shrunk member name `a` (z0_2.n.a(Rtl): LocalLayoutDirection provides Rtl).
package P0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)
