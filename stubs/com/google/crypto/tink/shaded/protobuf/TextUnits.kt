// Stand-in for the merged TextUnit statics under the decompiler's name `TextUnits`: sp(n) = n.sp, packed the way Compose packs a TextUnit (as TextStyle.copy's stand-in takes it).
package com.google.crypto.tink.shaded.protobuf

import app.ui4.J2_2

object TextUnits {
    @JvmStatic fun sp(value: Int): Long = J2_2.packSp(value.toFloat())
}
