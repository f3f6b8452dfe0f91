/*
 * RefreshResult variant carrying only an optional ProblemDetail, with no status or body.
 */
package auth

import com.bt.barex.core.network.ProblemDetail

data class UnauthorizedResult(val problem: ProblemDetail?) : RefreshResult()
