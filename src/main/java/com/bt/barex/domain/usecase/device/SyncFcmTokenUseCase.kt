package com.bt.barex.domain.usecase.device

import cargo2.DeviceRepository

/**
 * Declares no members, so it only carries the injected DeviceRepository.
 */
class SyncFcmTokenUseCase(
    val repository: DeviceRepository,
)
