/*
 * Loads one page of waybills; page and pageSize pass through unchanged.
 */
package com.bt.barex.domain.usecase.waybill

import cargo2.WaybillRepository

class WayBillUseCase(val repository: WaybillRepository) {
    suspend operator fun invoke(page: Int, pageSize: Int) = repository.getWaybills(page, pageSize)
}
