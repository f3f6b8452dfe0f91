package auth

import com.google.crypto.tink.shaded.protobuf.r0_2

/**
 * accessToken is always non-null, while refreshToken may be null.
 */
data class Success(val accessToken: String, val refreshToken: String?) : r0_2()
