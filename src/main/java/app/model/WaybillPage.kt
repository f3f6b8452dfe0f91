package app.model

/** One page of the waybill list, with the paging the server reported. */
data class WaybillPage(
    val items: List<Waybill>,
    val page: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPages: Int,
)
