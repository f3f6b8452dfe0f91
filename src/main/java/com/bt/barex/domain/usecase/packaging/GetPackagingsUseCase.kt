package com.bt.barex.domain.usecase.packaging

import cargo2.PackagingRepository

/**
 * Wraps a PackagingRepository supplied by the caller through the constructor.
 */
class GetPackagingsUseCase(
    val repository: PackagingRepository
)
