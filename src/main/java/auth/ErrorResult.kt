package auth

import com.bt.barex.core.network.ProblemDetail
import com.google.crypto.tink.shaded.protobuf.r0_2

/**
 * Carries a status code, an optional ProblemDetail and optional raw body text.
 */
data class Error(val status: Int, val problem: ProblemDetail?, val body: String?) : r0_2()
