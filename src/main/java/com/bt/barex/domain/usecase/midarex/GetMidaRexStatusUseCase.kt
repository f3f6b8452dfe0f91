package com.bt.barex.domain.usecase.midarex

import cargo2.MidaRexRepository

/**
 * Wraps a MidaRexRepository supplied by the caller through the constructor.
 */
class GetMidaRexStatusUseCase(val repository: MidaRexRepository)
