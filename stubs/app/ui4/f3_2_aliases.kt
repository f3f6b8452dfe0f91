// Stand-in name for a member of material3's Typography (R8's shrunk app.ui4.f3; g3_2.a is its
// LocalTypography): k is bodyMedium, as Typography's fields fall in order.
package app.ui4

import androidx.compose.material3.Typography

val Typography.k get() = bodyMedium
