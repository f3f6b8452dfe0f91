/*
 * Holds only the injected AppReleaseRepository and declares no members.
 */
package com.bt.barex.domain.usecase.app

import cargo2.AppReleaseRepository

class GetAppReleaseInfoUseCase(
    val repository: AppReleaseRepository
)
