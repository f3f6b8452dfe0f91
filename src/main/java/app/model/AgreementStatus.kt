package app.model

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
         * A call's result from its backend names ("Agreed", "NoAnswer", ...): [result] first,
         * then [status], then [fallback]; null when none of them names one.
         */
        fun resolve(status: String?, fallback: AgreementStatus?, result: String?): AgreementStatus? =
            parse(result) ?: parse(status) ?: fallback

        private fun parse(name: String?): AgreementStatus? =
            when (name?.lowercase()?.replace("_", "")?.replace("-", "")) {
                "agreed" -> AGREED
                "pending" -> PENDING
                "rejected" -> REJECTED
                "other" -> OTHER
                "noanswer" -> NO_ANSWER
                "unknown" -> UNKNOWN
                else -> null
            }
    }
}
