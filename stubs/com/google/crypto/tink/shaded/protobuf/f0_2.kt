// Stand-in for the shrunk merged-statics class f0_2: only J, a capacity as display text (whole numbers without ".0", null as empty), which ScreenComposables.toUiModel calls.
package com.google.crypto.tink.shaded.protobuf

object f0_2 {
    @JvmStatic
    fun J(capacity: Double?): String = when {
        capacity == null -> ""
        capacity % 1.0 == 0.0 -> capacity.toLong().toString()
        else -> capacity.toString()
    }
}
