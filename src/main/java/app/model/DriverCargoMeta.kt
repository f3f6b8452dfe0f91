/*
 * Paging state for a cargo list (limit, offset, more-pages flag, nullable next offset, count) plus
 * nullable pending agreements and truck-profile flag.
 */
package app.model

import cargo.DriverCargoPendingAgreements

data class DriverCargoMeta(
    val limit: Int,
    val offset: Int,
    val hasMore: Boolean,
    val nextOffset: Int?,
    val count: Int,
    val pendingAgreements: DriverCargoPendingAgreements?,
    val hasTruckProfile: Boolean?
)
