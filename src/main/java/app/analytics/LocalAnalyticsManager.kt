package app.analytics

import analytics.AnalyticsManager
import androidx.compose.runtime.staticCompositionLocalOf

/** The activity's AnalyticsManager for the screens below MainActivityContent, which provides it. */
val LocalAnalyticsManager = staticCompositionLocalOf<AnalyticsManager> {
    error("No AnalyticsManager provided")
}
