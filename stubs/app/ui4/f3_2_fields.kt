// More of material3's Typography fields under R8's shrunk names (see f3_2_aliases.kt), as app/cargo/ui/CargoSheetContent reads
// them (g also CardLayoutContent, l CategoryCardContent and TitledRowContent): g is titleLarge, h titleMedium, i titleSmall, l bodySmall, as Typography's fields fall in order.
package app.ui4

import androidx.compose.material3.Typography

val Typography.g get() = titleLarge
val Typography.h get() = titleMedium
val Typography.i get() = titleSmall
val Typography.l get() = bodySmall
