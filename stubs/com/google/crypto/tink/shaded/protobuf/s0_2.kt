// Stand-in for a merged static class (R8 put Compose's TextUnit helpers beside protobuf code under this name): u(value) = value.sp as the packed TextUnit value that the compiled calls pass on.
package com.google.crypto.tink.shaded.protobuf


object s0_2 {
    /** value.sp, packed as Compose packs a TextUnit (type Sp = 1 in the high word, the float's bits in the low word). */
    @JvmStatic fun u(value: Number): Long = app.ui4.J2_2.packSp(value.toFloat())
}
