// Names app/cargo/ui/EmptyStateContent imports from foundation-layout: SizeKt and PaddingKt are the shrunk
// c_2 (size modifiers) and a_2 (padding modifiers); i is padding(horizontal, vertical) with dp as numbers.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

typealias SizeKt = c_2
typealias PaddingKt = a_2

fun a_2.i(modifier: Modifier, horizontal: Number, vertical: Number): Modifier =
    modifier.padding(horizontal.toFloat().dp, vertical.toFloat().dp)
