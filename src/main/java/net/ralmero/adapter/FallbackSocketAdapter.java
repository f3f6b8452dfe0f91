/*
 * Adapter that claims no socket: isSupported logs through BundleFactory and returns false, and
 * buildDelegate returns a new FallbackDelegate.
 */
package net.ralmero.adapter;

import javax.net.ssl.SSLSocket;

import app.net.tls.BundleFactory;
import app.net.tls.PlatformFlags;

public final class FallbackSocketAdapter implements SocketAdapter {
    @Override
    public final boolean isSupported(SSLSocket sSLSocket) {
        boolean enabled = PlatformFlags.enabled;
        BundleFactory.logUnsupported();
        // Returns false for every socket, whatever the flag read above holds.
        return false;
    }

    @Override
    public final IntentRequest buildDelegate(SSLSocket sSLSocket) {
        return new FallbackDelegate();
    }
}
