package com.bt.barex.domain.usecase.profile

import result.ApiResult
import result.Failure
import result.Result
import result.Success

/** The truck calls answer with ApiResult; the view models read the shared Result. */
internal fun <T> ApiResult<T>.toResult(): Result<T> = when (this) {
    is ApiResult.Success -> Success(data)
    is ApiResult.Failure -> Failure(error)
}
