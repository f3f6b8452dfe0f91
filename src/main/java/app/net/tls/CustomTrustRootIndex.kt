/*
 * Finds the trusted root certificate that issued and signed a given certificate. It invokes a
 * caller-supplied reflective method on a trust manager and unwraps the trust anchor that method
 * returns.
 */
package app.net.tls

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager

import net.ralmero.cert.TrustRootIndex

data class CustomTrustRootIndex(
    private val trustManager: X509TrustManager,
    private val findByIssuerAndSignatureMethod: Method
) : TrustRootIndex {
    /**
     * A failure thrown inside the invoked method yields null, meaning no root was found. An access
     * failure is treated as impossible and raised as an AssertionError.
     */
    override fun findByIssuerAndSignature(cert: X509Certificate?): X509Certificate? {
        var result: X509Certificate? = null
        try {
            val trustAnchor =
                findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor
            result = trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            // the lookup failed; null is returned
        }
        return result
    }
}
