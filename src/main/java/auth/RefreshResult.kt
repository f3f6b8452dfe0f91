package auth

/** What RefreshTokenRemoteDataSource.refreshToken got back: SuccessResult, UnauthorizedResult or ErrorResult. */
sealed class RefreshResult
