/*
 * Recognizes sockets whose class lies in the com.google.android.gms Conscrypt package, and builds
 * a delegate around the OpenSSLSocketImpl class in the socket's class hierarchy.
 */
package net.ralmero.adapter;

import text.TextMatcherKt;

import javax.net.ssl.SSLSocket;

public final class ConscryptSocketAdapter implements SocketAdapter {
    @Override
    public final boolean isSupported(SSLSocket sSLSocket) {
        return TextMatcherKt.startsWith(sSLSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public final IntentRequest buildDelegate(SSLSocket sSLSocket) {
        Class<?> cls = sSLSocket.getClass();
        Class<?> cls2 = cls;
        // Walk up the hierarchy to the OpenSSLSocketImpl class the delegate works on.
        while (!cls2.getSimpleName().equals("OpenSSLSocketImpl")) {
            cls2 = cls2.getSuperclass();
            // Object's superclass is null, so reaching null means no ancestor had that simple
            // name.
            if (cls2 == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + cls);
            }
        }
        // The delegate receives the matching ancestor class, not the socket's own class.
        return new ConscryptDelegate(cls2);
    }
}
