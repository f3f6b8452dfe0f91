/*
 * Provides MainActivity's dependency-injection plumbing. One ActivityComponentManager is created
 * lazily under a lock. A listener set in the initializer injects fields once the context is
 * available, and a saved-state holder is kept from onCreate until onDestroy.
 */
package com.bt.barex.app.ui.screens

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.splash.MainActivityInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * What @AndroidEntryPoint generates for MainActivity: the activity's component comes from
 * ActivityComponentManager, MainActivityInjector injects the fields once the context is available,
 * and view models are made by Hilt's factory.
 */
abstract class Hilt_MainActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * Volatile together with the lock in componentManager makes creation double-checked, so
     * concurrent first calls still share one manager.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null

    private val componentManagerLock = Any()

    /** Set by MainActivityInjector before it injects, so the activity is injected once. */
    @JvmField
    var injected = false

    init {
        // Registered in the initializer so it is in place before ComponentActivity dispatches
        // context availability during onCreate.
        addOnContextAvailableListener(MainActivityInjector(this as MainActivity))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().savedStateHandleHolder
            savedStateHandleHolder = holder
            // An invalid holder is given the activity's default creation extras, so saved-state
            // handles can be made for its view models.
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stays null when the application has no component manager, so nothing is cleared then.
        savedStateHandleHolder?.clear()
    }

    final override fun generatedComponent(): Any = componentManager().generatedComponent()

    final override fun componentManager(): ActivityComponentManager {
        componentManager?.let { return it }
        synchronized(componentManagerLock) {
            return componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
    }

    /**
     * Wraps the default factory, so view models Hilt knows come from Hilt and the rest fall back
     * to the default.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
