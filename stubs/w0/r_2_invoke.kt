// w0.r_2(value): the boxed Color of a packed colour, as the compiled `new w0.r(value)` reads in Kotlin
// (app/cargo/ui/PanelContent's gradient stops).
package w0

import androidx.compose.ui.graphics.Color

operator fun r_2.invoke(value: Long): Color = Color(value.toULong())
