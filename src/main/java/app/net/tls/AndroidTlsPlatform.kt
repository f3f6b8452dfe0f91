/*
 * Adapts TLS setup to Android by keeping an ordered list of supported socket adapters. Work on a
 * given socket, such as setting extensions or reading the selected protocol, goes to the first
 * adapter that claims that socket. Chain cleaning uses the platform's trust-manager extensions
 * when they accept the trust manager, and otherwise an index of trust roots. Cleartext checks go
 * to the system network security policy.
 */
package app.net.tls

import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import app.platform.PlatformInfo
import app.ui.CertificateChainCleaner
import net.ralmero.adapter.AndroidCertificateChainCleaner
import net.ralmero.adapter.Api29Adapter
import net.ralmero.adapter.ConscryptAdapter
import net.ralmero.adapter.OpenSslAdapter
import net.ralmero.adapter.ReflectionAdapter
import net.ralmero.adapter.SecurityProviderAdapter
import net.ralmero.cert.BasicCertificateChainCleaner
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

class AndroidTlsPlatform : TlsPlatform(0) {
    /**
     * Order sets priority, since lookups take the first match. The API 29 adapter is present only
     * on Android at SDK 29 or newer. Adapters that report themselves unsupported are dropped once,
     * at construction.
     */
    val providers = listOf(
        if (PlatformInfo.isAndroid() && Build.VERSION.SDK_INT >= 29) Api29Adapter() else null,
        ReflectionAdapter(SecurityProviderAdapter.factory),
        ReflectionAdapter(OpenSslAdapter.factory),
        ReflectionAdapter(ConscryptAdapter.factory)
    ).filterNotNull().filter { it.isSupported() }

    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner {
        // The extensions constructor throws IllegalArgumentException for trust managers it cannot
        // wrap, and that case falls back to the basic cleaner built from the trust root index.
        val extensions = try {
            X509TrustManagerExtensions(trustManager)
        } catch (iae: IllegalArgumentException) {
            null
        }
        val chainCleaner = if (extensions != null) AndroidCertificateChainCleaner(trustManager, extensions) else null
        return chainCleaner ?: BasicCertificateChainCleaner(buildTrustRootIndex(trustManager))
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // If no adapter matches the socket, nothing is configured here, and selectProtocol below
        // returns null.
        providers.firstOrNull { it.matchesSocket(sslSocket) }
            ?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    override fun selectProtocol(sslSocket: SSLSocket): String? = providers.firstOrNull {
        it.matchesSocket(sslSocket)
    }?.selectedProtocol(sslSocket)

    override fun isCleartextTrafficPermitted2(hostname: String): Boolean =
        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)

    companion object {
        val isSupported: Boolean = PlatformInfo.isAndroid() && Build.VERSION.SDK_INT >= 29
    }
}
