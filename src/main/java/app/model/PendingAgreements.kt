package app.model

/** The home page's pending agreements: whether there are any, and those with a cargo id. */
data class PendingAgreements(
    val hasData: Boolean,
    val data: List<HomePendingAgreementItem>,
)
