// Stand-in for the string concatenation R8 merged into steps.StepHelpers (declared nowhere) as ArrayDecoders'
// maskPhoneNumber (ArrayDecodersPhone.kt) calls it: the three parts joined.
package com.google.crypto.tink.shaded.protobuf

internal object PhoneMaskSteps {
    fun concat(prefix: String, middle: String, suffix: String): String = prefix + middle + suffix
}
