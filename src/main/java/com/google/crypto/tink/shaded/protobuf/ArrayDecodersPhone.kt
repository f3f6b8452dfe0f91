package com.google.crypto.tink.shaded.protobuf

import com.google.crypto.tink.shaded.protobuf.PhoneMaskSteps as StepHelpers

/**
 * maskPhoneNumber, the one member of the merged class ArrayDecoders that code outside it calls (the log-in code step's
 * and the account's masked number), moved whole out of ArrayDecoders.kt (left out: its decode* half is a copy of
 * protobuf-lite's package-private ArrayDecoders, its other members library internals or bodies moved elsewhere).
 */
object ArrayDecoders {
  /** Keeps the digits of a phone number and replaces three middle digits with asterisks. */
  @JvmStatic
  fun maskPhoneNumber(phone: String?): String? {
    // A null or blank number yields null.
    if (phone != null && !phone.isBlank()) {
      val builder = StringBuilder()
      val length = phone.length
      for (index in 0 until length) {
        val ch = phone[index]
        if (Character.isDigit(ch)) {
          builder.append(ch)
        }
      }
      var digits = builder.toString()
      val prefix: String
      val suffix: String
      // Formatting characters are dropped, so the result holds only digits. For example, "0912 345
      // 6789" becomes "0912***6789", and a 10-digit "9123456789" becomes "912***6789".
      if (digits.length == 11 && digits.startsWith("09")) {
        prefix = digits.substring(0, 4)
        suffix = digits.substring(7)
      } else if (digits.length == 10 && digits.startsWith("9")) {
        prefix = digits.substring(0, 3)
        suffix = digits.substring(6)
      } else {
        // Other numbers keep (length - 3) / 2 leading digits: "1234567" gives "12***67" and
        // "12345678" gives "12***678". With fewer than 7 digits the bare digits are returned
        // unmasked, so "abc" gives "".
        if (digits.length < 7) {
          return digits
        }
        val keep = (digits.length - 3) / 2
        prefix = digits.substring(0, keep)
        suffix = digits.substring(keep + 3)
      }
      digits = StepHelpers.concat(prefix, "***", suffix)
      return digits
    }
    return null
  }
}
