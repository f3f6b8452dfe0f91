/*
 * Injects LoadAgreedActionReceiver's fields from the component that
 * BroadcastReceiverComponentManager gives for the received context. Injection runs at most once
 * per receiver instance, on the first onReceive, even if that call races on several threads.
 */
package com.bt.barex.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import dagger.hilt.internal.UnsafeCasts

/**
 * What @AndroidEntryPoint generates for LoadAgreedActionReceiver: the first onReceive injects the
 * fields from the application's singleton component.
 */
abstract class Hilt_LoadAgreedActionReceiver : BroadcastReceiver() {
    /**
     * Volatile so that a thread reading true outside the lock also sees the fields written by the
     * injection.
     */
    @Volatile
    private var injected = false

    /**
     * Private lock, so outside code cannot hold the same monitor and stall injection.
     */
    private val injectedLock = Any()

    override fun onReceive(context: Context, intent: Intent) {
        // Only injection happens here. Anything else a broadcast triggers is left to the subclass.
        inject(context)
    }

    protected open fun inject(context: Context) {
        // The first check skips locking once injected. The second check, inside the lock, stops a
        // thread that waited on the lock from injecting again.
        if (!injected) {
            synchronized(injectedLock) {
                if (!injected) {
                    (BroadcastReceiverComponentManager.generatedComponent(context) as LoadAgreedActionReceiver_GeneratedInjector)
                        .injectLoadAgreedActionReceiver(UnsafeCasts.unsafeCast(this))
                    // The flag is set only after injection returns, so a throwing injection is
                    // tried again on the next broadcast.
                    injected = true
                }
            }
        }
    }
}
