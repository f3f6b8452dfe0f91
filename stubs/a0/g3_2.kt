// material3's LocalTypography under the shrunk name `a0.g3` (app/cargo/ui2/ProfileCardContent), typed, as app.ui4.g3_2.a.
package a0

import androidx.compose.material3.Typography
import androidx.compose.runtime.CompositionLocal

object g3_2 {
    @JvmField val a: CompositionLocal<Typography> = app.ui4.unchecked(app.ui4.g3_2.a)
}
