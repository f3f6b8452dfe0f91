/*
 * Sends analytics events, the user ID and user properties to Firebase Analytics, and echoes each
 * call to Logcat. Event parameters arrive as a map, and logEvent and logError both turn it into a
 * Bundle through the private toBundle extension.
 */
package com.bt.barex.app.analytics

import analytics.AnalyticsManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FirebaseAnalyticsManager @Inject constructor(
    @ApplicationContext private val context: Context
) : AnalyticsManager {
    /**
     * Created on first use, so getInstance runs only once per manager, with the injected
     * application context.
     */
    private val analytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(context)
    }
    override fun logEvent(name: String, params: Map<String, Any?>?) {
        // A null map gives a null bundle, so the event is sent without parameters.
        val bundle = params?.toBundle()
        Log.d("Analytics", "Event: $name, params: $params")
        analytics.logEvent(name, bundle)
    }

    override fun setUserId(userId: String?) {
        Log.d("Analytics", "Set User ID: $userId")
        analytics.setUserId(userId)
    }

    override fun setUserProperty(name: String, value: String) {
        Log.d("Analytics", "Set User Property: $name = $value")
        analytics.setUserProperty(name, value)
    }

    override fun logError(name: String, message: String?, params: Map<String, Any?>?) {
        // message goes in first and params are spread after it, so a params entry named
        // error_message replaces the message. For example, message "timeout" with params
        // {code=500} gives error_message="timeout" and an Int code=500.
        val bundle = mapOf(
            "error_message" to message,
            *(params?.toList()?.toTypedArray() ?: emptyArray())
        ).toBundle()
        Log.e("Analytics", "Error Event: $name, message: $message, params: $params")
        analytics.logEvent(name, bundle)
    }

    private fun Map<String, Any?>.toBundle(): Bundle {
        val bundle = Bundle()
        for ((key, value) in this) {
            // Types that have no typed put, such as Short or List, fall through to toString, so
            // listOf(1, 2) is stored as the string "[1, 2]".
            when (value) {
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                null -> bundle.putString(key, null)
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }
}
