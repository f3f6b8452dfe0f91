package com.bt.barex.domain.usecase.profile

import cargo2.TruckProfileRepository

/**
 * Wraps a TruckProfileRepository supplied by the caller through the constructor.
 */
class GetTruckProfileUseCase(val repository: TruckProfileRepository)
