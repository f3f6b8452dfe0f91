// Stand-in for androidx.security.crypto.EncryptedSharedPreferences.create (shrunk z2.b_2.a; the library is not on the class path): plain private SharedPreferences under the same file name.
package z2

import android.content.Context
import android.content.SharedPreferences

object b_2 {
    @JvmStatic
    fun a(context: Context, fileName: String, masterKey: c_2): SharedPreferences =
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
}
