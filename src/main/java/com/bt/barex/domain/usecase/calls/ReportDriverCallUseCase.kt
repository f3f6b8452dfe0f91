package com.bt.barex.domain.usecase.calls

import cargo2.CallRepository

/**
 * Declares no members, so it only carries the injected CallRepository.
 */
class ReportDriverCallUseCase(
    val repository: CallRepository
)
