// Stand-in for the shrunk merged-statics class z1.a_2: a(context, permission) is ContextCompat.checkSelfPermission (0 = granted).
package z1

import android.content.Context
import androidx.core.content.ContextCompat

object a_2 {
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
