// The results' package as the account's first-commit actions (app/account/UserProfileLoader, LogoutAction) import it:
// declared nowhere; the app's result.Success and result.Failure under those names.
package com.bt.barex.domain.result

typealias Success<T> = result.Success<T>
typealias Failure<T> = result.Failure<T>
