/*
 * Suspends until Firebase Messaging returns its token, which deviceSync compares with the last
 * synced one.
 */
package com.bt.barex.data.repository.device

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

/**
 * Gets the current FCM token.
 */
internal suspend fun fetchFcmToken(): String? {
    // await() suspends until the task completes and rethrows the task's exception if it fails.
    return FirebaseMessaging.getInstance().token.await()
}
