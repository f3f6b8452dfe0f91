package auth

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the backend which app build calls it: every request carries the app's User-Agent (for
 * example "Barex/2.0 (Android 13; M1)") and its version name.
 */
class UserAgentInterceptor(
    private val userAgent: String,
    private val versionName: String,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("User-Agent", userAgent)
                .header("X-App-Version", versionName)
                .build()
        )
}
