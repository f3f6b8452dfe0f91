package com.bt.barex.domain.usecase.packaging

import cargo2.PackagingRepository
import com.bt.barex.data.repository.packaging.PackagingsRepositoryImpl

/**
 * Wraps a PackagingRepository supplied by the caller through the constructor.
 */
class GetPackagingsUseCase(
    val repository: PackagingRepository
) {
    /** The packaging types; any repository other than PackagingsRepositoryImpl throws ClassCastException. */
    suspend operator fun invoke() = (repository as PackagingsRepositoryImpl).getPackagings()
}
