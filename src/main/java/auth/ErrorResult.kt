/*
 * RefreshResult variant carrying a status code, an optional ProblemDetail and a raw body.
 */
package auth

import com.bt.barex.core.network.ProblemDetail

data class ErrorResult(val status: Int, val problem: ProblemDetail?, val body: String?) : RefreshResult()
