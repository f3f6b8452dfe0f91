package app.cargo2

/**
 * Data class structure for the cargo list.
 *
 * Purpose:
 * - Holds the loaded list of cargos and pagination state
 * - Tracks loading of more items and pending agreement availability
 */
data class CargoListData(
    val items: List<LoadCardUiModel>,
    /** True when more items are being fetched */
    val isLoadingMore: Boolean,
    /** True when more items are available to fetch */
    val hasMore: Boolean,
    /** Optional message for append failures */
    val appendErrorMessage: String?,
    /** Whether driver has pending agreements */
    val pendingAgreementsAvailable: Boolean,
) : CargoListState {
    /**
     * Prints the state as Data(...) instead of using the class name, to match ErrorState's
     * Error(...). Every item is printed in full.
     */
    override fun toString(): String =
        "Data(items=$items, isLoadingMore=$isLoadingMore, hasMore=$hasMore, " +
            "appendErrorMessage=$appendErrorMessage, pendingAgreementsAvailable=$pendingAgreementsAvailable)"
}
