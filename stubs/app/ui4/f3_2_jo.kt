// Typography's shrunk fields j and o (bodyLarge, labelSmall, in the constructor's order; l, bodySmall, is in f3_2_fields.kt) as the vehicle card and the logout sheet read them.
package app.ui4

import androidx.compose.material3.Typography

val Typography.j get() = bodyLarge
val Typography.o get() = labelSmall
