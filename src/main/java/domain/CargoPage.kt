package domain

import app.model.MyCargoSummary

/** One page of a shipper's cargos with where it stands in the whole list. */
data class CargoPage(
    val items: List<MyCargoSummary>,
    val info: PageInfo,
)

data class PageInfo(
    val page: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPages: Int,
    val hasNext: Boolean,
    val hasPrevious: Boolean,
)
