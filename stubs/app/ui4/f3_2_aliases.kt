// Stand-in names for material3's Typography under R8's shrunk name app.ui4.f3 (g3_2.a is its
// LocalTypography): k is bodyMedium, as Typography's fields fall in order.
package app.ui4

import androidx.compose.material3.Typography

typealias f3_2 = Typography

val Typography.k get() = bodyMedium
