package auth

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's user agent ("Barex/<version> (Android <release>; <model>)", built in
 * ShoferAppProvider) and its version name with every request.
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
                .build(),
        )
}
