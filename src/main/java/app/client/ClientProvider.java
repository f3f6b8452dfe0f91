/*
 * Lazily builds one shared ServiceClient and returns the cached client from getClient; the check
 * and the creation both run while holding the lock on instance, so concurrent first calls create a
 * single client.
 */
package app.client;

import android.content.Context;

import services.ServiceClient;

public final class ClientProvider {

    public static final ClientProvider instance = new ClientProvider();

    public ServiceClient client;

    public ClientProvider() {
        this.client = null;
    }

    public static ServiceClient getClient(Context context) {
        synchronized (instance) {
            if (instance.client == null) {
                // Prefers the application context for the long-lived client and falls back to the
                // caller's context when getApplicationContext returns null.
                Context appContext =
                        context.getApplicationContext() != null
                                ? context.getApplicationContext()
                                : context;
                instance.client = new ServiceClient(appContext, 4);
            }
            return instance.client;
        }
    }
}
