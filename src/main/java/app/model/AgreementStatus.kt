package app.model

import e7.G0
import e7.T
import e7.Y
import java.util.Locale

/**
 * How a driver's call about a cargo ended, as reported by the driver (ContactReportVM) and shown
 * under the call tabs; the name is what the backend stores.
 */
enum class AgreementStatus {
    AGREED,
    PENDING,
    REJECTED,
    OTHER,
    NO_ANSWER,
    UNKNOWN,
    ;

    companion object {
        /**
         * A call's result from its backend names ("Agreed", "NoAnswer", ...), under the name the call
         * details and the route entry give it: the first commit's parseAgreementStatus (moved here whole
         * from the merged app.ui2.ViewHelper).
         */
        fun resolve(status: String?, secondary: String?, text: String?): AgreementStatus =
            parseAgreementStatus(status, secondary, text)

        @JvmStatic
        fun parseAgreementStatus(primary: String?, secondary: String?, text: String?): AgreementStatus {
            // A non-null primary decides the result even when unrecognised, giving UNKNOWN.
            // Secondary and text are read only when primary is null.
            val primaryKey = normalizeKey(primary)
            if (primaryKey != null) {
                return when (primaryKey) {
                    "agreed" -> AgreementStatus.AGREED
                    "pending" -> AgreementStatus.PENDING
                    "rejected" -> AgreementStatus.REJECTED
                    "other" -> AgreementStatus.OTHER
                    "noanswer" -> AgreementStatus.NO_ANSWER
                    else -> AgreementStatus.UNKNOWN
                }
            }
            val secondaryKey = normalizeKey(secondary)
            if (secondaryKey != null) {
                return when (secondaryKey) {
                    "agreed" -> AgreementStatus.AGREED
                    "pending" -> AgreementStatus.PENDING
                    "rejected" -> AgreementStatus.REJECTED
                    "other" -> AgreementStatus.OTHER
                    "noanswer" -> AgreementStatus.NO_ANSWER
                    else -> AgreementStatus.UNKNOWN
                }
            }
            if (text != null) {
                // Falls back to keywords in the free text.
                val lower = e7.l_2.G0(text).toString().lowercase(Locale.ROOT)
                return when {
                    e7.l_2.Y(lower, "\u062a\u0648\u0627\u0641\u0642", false) -> AgreementStatus.AGREED
                    e7.l_2.Y(lower, "\u0631\u062f", false) ||
                        e7.l_2.Y(lower, "\u0639\u062f\u0645", false) -> AgreementStatus.REJECTED
                    e7.l_2.Y(lower, "\u0645\u0646\u062a\u0638\u0631", false) ||
                        e7.l_2.Y(lower, "\u0627\u0646\u062a\u0638\u0627\u0631", false) ||
                        e7.l_2.Y(lower, "\u0645\u0639\u0644\u0648\u0645", false) -> AgreementStatus.PENDING
                    e7.l_2.Y(lower, "\u067e\u0627\u0633\u062e", false) ||
                        e7.l_2.Y(lower, "\u062c\u0648\u0627\u0628", false) -> AgreementStatus.NO_ANSWER
                    e7.l_2.Y(lower, "\u062f\u06cc\u06af\u0631", false) ||
                        e7.l_2.Y(lower, "\u062f\u06cc\u06af\u0631\u06cc", false) ||
                        e7.l_2.Y(lower, "\u0633\u0627\u06cc\u0631", false) -> AgreementStatus.OTHER
                    else -> AgreementStatus.UNKNOWN
                }
            }
            // Reached only when all three inputs are null.
            return AgreementStatus.UNKNOWN
        }

        // Lower-cases and strips '_' and '-'.
        @JvmStatic
        fun normalizeKey(value: String?): String? {
            if (value == null) {
                return null
            }
            // Locale.ROOT keeps the lowering independent of the device locale.
            val lower = value.lowercase(Locale.ROOT)
            return e7.s_2.T(e7.s_2.T(lower, "_", ""), "-", "")
        }
    }
}
