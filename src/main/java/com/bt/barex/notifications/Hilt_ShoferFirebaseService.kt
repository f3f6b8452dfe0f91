/*
 * Gives ShoferFirebaseService a Hilt component and fills its fields. The ServiceComponentManager
 * is created lazily on first request and then reused. Injection runs once, in onCreate, before the
 * base messaging service's own onCreate, so the fields are set before any message handling.
 */
package com.bt.barex.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts

/**
 * What @AndroidEntryPoint generates for ShoferFirebaseService: the service's component comes from
 * ServiceComponentManager and the fields are injected in onCreate, before the service runs.
 */
abstract class Hilt_ShoferFirebaseService : FirebaseMessagingService(), GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked read in componentManager() sees a manager fully built by
     * another thread.
     */
    @Volatile
    private var componentManager: ServiceComponentManager? = null

    private val componentManagerLock = Any()

    /**
     * Guards against injecting twice if inject() is called again.
     */
    private var injected = false

    override fun onCreate() {
        // Injecting before super.onCreate() means the base service starts with the fields already
        // set.
        inject()
        super.onCreate()
    }

    final override fun componentManager(): ServiceComponentManager {
        // Fast path: once created, the manager is returned without locking.
        componentManager?.let { return it }
        synchronized(componentManagerLock) {
            // Checked again under the lock, so two racing first calls create only one manager.
            return componentManager ?: ServiceComponentManager(this).also { componentManager = it }
        }
    }

    /**
     * Every call goes through componentManager(), so the component is created on first use and
     * then shared.
     */
    final override fun generatedComponent(): Any = componentManager().generatedComponent()

    protected open fun inject() {
        if (!injected) {
            // The flag is set before the injector runs, so if injection throws it is not attempted
            // again.
            injected = true
            (generatedComponent() as ShoferFirebaseService_GeneratedInjector)
                .injectShoferFirebaseService(UnsafeCasts.unsafeCast(this))
        }
    }
}
