// Stand-in for androidx.security.crypto.EncryptedSharedPreferences.create (shrunk z2.b_2.a): plain private SharedPreferences under the same file name. The real library is served, but it needs the device keystore (AndroidKeyStore), which Robolectric lacks, and its Tink would clash with the first commit's own com.google.crypto.tink.shaded.protobuf classes.
package z2

import android.content.Context
import android.content.SharedPreferences

object b_2 {
    @JvmStatic
    fun a(context: Context, fileName: String, masterKey: c_2): SharedPreferences =
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
}
