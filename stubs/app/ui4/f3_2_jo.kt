// Typography's shrunk field j (bodyLarge, in the constructor's order; l, bodySmall, is in f3_2_fields.kt) as the logout sheet reads it.
package app.ui4

import androidx.compose.material3.Typography

val Typography.j get() = bodyLarge
