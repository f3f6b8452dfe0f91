// Stand-in for androidx.security.crypto.MasterKey (shrunk z2.c_2, built by c_2.a()): a token with no key behind it, since the stand-in preferences are not encrypted.
package z2

class c_2 private constructor() {
    companion object {
        @JvmStatic
        fun a(): c_2 = c_2()
    }
}
