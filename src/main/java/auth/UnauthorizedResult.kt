package auth

import com.bt.barex.core.network.ProblemDetail
import com.google.crypto.tink.shaded.protobuf.r0_2

/**
 * The ProblemDetail may be null when no problem body is available.
 */
data class Unauthorized(val problem: ProblemDetail?) : r0_2()
