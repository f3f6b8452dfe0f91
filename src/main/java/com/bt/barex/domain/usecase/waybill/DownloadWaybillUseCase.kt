/*
 * Resolves a waybill id to its download URL through the repository.
 */
package com.bt.barex.domain.usecase.waybill

import cargo2.WaybillRepository

class DownloadWaybillUseCase(val repository: WaybillRepository) {
    suspend operator fun invoke(waybillId: String) = repository.getWaybillDownloadUrl(waybillId)
}
