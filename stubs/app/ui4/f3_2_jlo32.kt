// Typography's shrunk fields j, l and o (bodyLarge, bodySmall, labelSmall, in the constructor's order) as the vehicle card and the logout sheet read them.
package app.ui4

import androidx.compose.material3.Typography

val Typography.j get() = bodyLarge
val Typography.l get() = bodySmall
val Typography.o get() = labelSmall
