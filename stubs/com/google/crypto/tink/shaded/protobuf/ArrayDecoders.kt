// Stand-in for the merged class ArrayDecoders while its own file (src/main/java/com/google/crypto/tink/shaded/protobuf/ArrayDecoders.kt) cannot compile: maskPhoneNumber, the one member that code outside it calls, as that file writes it; it goes when the file compiles.
package com.google.crypto.tink.shaded.protobuf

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
      digits = prefix + "***" + suffix
      return digits
    }
    return null
  }
}
