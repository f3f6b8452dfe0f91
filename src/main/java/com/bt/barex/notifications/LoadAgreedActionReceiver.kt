/*
 * Handles broadcast actions from the load-agreed notification: MARK_LOADED cancels notification id
 * 1004 through the injected notifier's manager, while OPEN_APP and any other action do nothing.
 */
package com.bt.barex.notifications

import android.content.Context
import android.content.Intent
import com.bt.barex.core.notifications.LoadAgreedNotifier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Handles user actions from LoadAgreedNotifier
 */
@AndroidEntryPoint
class LoadAgreedActionReceiver : Hilt_LoadAgreedActionReceiver() {
    
    @Inject lateinit var notifier: LoadAgreedNotifier
    
    override fun onReceive(context: Context, intent: Intent) {
        // Hilt's generated base class injects notifier during this call, so reading notifier
        // before it would throw an uninitialized lateinit error.
        super.onReceive(context, intent)
        when (intent.action) {
            "com.bt.barex.action.MARK_LOADED" -> {
                // Dismiss the load-agreed notification
                notifier.notificationManager.cancel(1004)
            }
            "com.bt.barex.action.OPEN_APP" -> {
                // Nothing to handle here
            }
        }
    }
}
