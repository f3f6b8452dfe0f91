package com.bt.barex.domain.usecase.privavan

import cargo2.PrivavanRepository

/**
 * Declares no members, so it only carries the injected PrivavanRepository.
 */
class GetPrivavanTypesUseCase(
    val repository: PrivavanRepository
)
