/*
 * Hosts the single Compose screen, pins the font scale to 1 and the layout to right-to-left, sets
 * up Firebase, and turns launch and notification intents into navigation. handleIntent reads the
 * app's own extras and the FCM data keys and records cargo targets in PendingNavigation. On a
 * recreated activity and on new intents, it also sends a command through MainNavigationViewModel.
 * Push tokens are synced after the notification permission request on Android 13 and later, and
 * straight away on older versions. Extras that have been acted on are removed from the Intent so
 * the same navigation does not run twice.
 */
package com.bt.barex.app.ui.screens

import analytics.AnalyticsManager
import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.network.ConnectivityChecker
import app.splash.MainActivityContent
import cargo.FeatureEntry
import cargo.SessionNavigator
import cargo.CargoSuggestionData
import com.bt.barex.app.analytics.FirebaseAnalyticsManager
import com.bt.barex.app.navigation.MainNavigationViewModel
import com.bt.barex.app.navigation.PendingNavigation
import com.bt.barex.domain.usecase.device.SyncFcmTokenUseCase
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var sessionNavigator: SessionNavigator

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var syncFcmTokenUseCase: SyncFcmTokenUseCase

    /**
     * Created lazily by viewModels() and kept across configuration changes, so a command survives
     * recreation until it is consumed.
     */
    val navigationViewModel: MainNavigationViewModel by viewModels()

    /** Online/offline state for the UI's network warning, made on first use. */
    val lazyInit = lazy { ConnectivityChecker(applicationContext) }

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity is started. The callback ignores the grant result, so tokens are synced whether
     * or not the user allows notifications.
     */
    private val notificationPermissionRequester = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        syncPushTokens()
    }

    /** Application instance, resolved on first use. */
    private val applicationContextRef: Application? by lazy {
        applicationContext as? Application
    }

    override fun attachBaseContext(newBase: Context?) {
        // Copies the base configuration with fontScale pinned to 1, so the system text size
        // setting does not scale the app. The override has to be applied before
        // super.attachBaseContext, while the resources are not yet created.
        val configuration = Configuration(newBase?.resources?.configuration)
        configuration.fontScale = 1f
        applyOverrideConfiguration(configuration)
        super.attachBaseContext(newBase)
    }

    /**
     * Multibound set of every FeatureEntry binding; JvmSuppressWildcards lets Dagger match the
     * Set<FeatureEntry> type.
     */
    @Inject
    lateinit var featureEntries: kotlin.collections.Set<@JvmSuppressWildcards FeatureEntry>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        try {
            // Any exception here, including one from the user property call below, is logged and
            // does not stop onCreate.
            FirebaseApp.initializeApp(this)
            Log.d("MainActivity", "Firebase initialized successfully")
            (analyticsManager as FirebaseAnalyticsManager).setUserProperty("app_version", "1.4.0")
        } catch (e: Exception) {
            Log.e("MainActivity", "Firebase initialization failed", e)
        }
        // Handle the launch intent; on a cold start only the pending navigation is recorded
        handleIntent(intent, processIntentImmediately = savedInstanceState == null)
        // The UI is laid out right-to-left
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        setContent {
            MainActivityContent(2, this).Content()
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions and devices that already granted it sync tokens without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            notificationPermissionRequester.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            syncPushTokens()
        }

    }

    /** Opens the system's network settings, from the UI's offline warning. */
    fun openNetworkSettings() {
        startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest intent. Passing false means a view model
        // command is sent in addition to any PendingNavigation value.
        setIntent(intent)
        handleIntent(intent, false)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Requests the FCM token and the Firebase installation ID; the FCM token is passed to [syncFcmTokenUseCase].
     */
    private fun syncPushTokens() {
        // Fetching the token is asynchronous. On success, the sync runs in lifecycleScope, whose
        // jobs are cancelled when the activity is destroyed; failures are ignored and not retried
        // here.
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token ->
                lifecycleScope.launch {
                    syncFcmTokenUseCase.execute(
                        fcmToken = token,
                        sepehrDeviceId = null,
                        pushProvider = "FCM"
                    )
                }
            }
            .addOnFailureListener { }
        FirebaseInstallations.getInstance().id
            .addOnSuccessListener { }
            .addOnFailureListener { }
    }

    /**
     * Handles Intent from notification or launcher and triggers the right navigation.
     */
    private fun handleIntent(intent: Intent?, processIntentImmediately: Boolean) {
        intent ?: return
        // The OPEN_CARGO_SEARCH flag is read as openFromNotification; boolean extras that are
        // missing default to false.
        val openFromNotification = intent.getBooleanExtra("com.bt.barex.extra.OPEN_CARGO_SEARCH", false)
        val openCargoAroundMe = intent.getBooleanExtra("com.bt.barex.extra.OPEN_CARGO_AROUND_ME", false)
        val openHomeFromAgreed = intent.getBooleanExtra("com.bt.barex.extra.OPEN_HOME_FROM_AGREED", false)
        val openCargoDetails = intent.getBooleanExtra("com.bt.barex.extra.OPEN_CARGO_DETAILS", false)
        val openCargoSuggestion = intent.getBooleanExtra("com.bt.barex.extra.OPEN_CARGO_SUGGESTION", false)
        val cargoId = intent.getStringExtra("com.bt.barex.extra.CARGO_ID")
        val suggestionId = intent.getStringExtra("com.bt.barex.extra.SUGGESTION_ID")
        // FCM data payload
        val fcmNotificationType = intent.getStringExtra(EXTRA_FCM_NOTIFICATION_TYPE)
        val fcmAction = intent.getStringExtra(EXTRA_FCM_ACTION)
        val fcmResourceId = intent.getStringExtra(EXTRA_FCM_RESOURCE_ID)
        val fcmSuggestionId = intent.getStringExtra(EXTRA_FCM_SUGGESTION_ID)
        // An FCM suggestion needs both notificationType cargo_suggestion and action
        // open_cargo_detail. The action alone leads to the plain cargo detail path below.
        val isCargoSuggestionFromFcm = fcmNotificationType == NOTIFICATION_TYPE_CARGO_SUGGESTION
            && fcmAction == ACTION_OPEN_CARGO_DETAIL
        val isCargoSuggestionNotification = openCargoSuggestion || isCargoSuggestionFromFcm
        // Resolve cargoId/suggestionId: local extra first, else FCM
        val resolvedCargoId = cargoId ?: fcmResourceId
        val resolvedSuggestionId = suggestionId ?: fcmSuggestionId
        // Excluded for suggestion notifications, so a payload marked as a suggestion is not also
        // handled as a plain cargo detail, even when the suggestion path is skipped because its
        // cargo id is blank.
        val isOpenCargoDetailFromFcm = !isCargoSuggestionNotification
            && fcmAction == ACTION_OPEN_CARGO_DETAIL
            && !fcmResourceId.isNullOrBlank()
        // Needs a non-blank cargo id, while a missing suggestion id becomes an empty string. For
        // example, resourceId "42" with no suggestion id stores CargoSuggestionData("42", "").
        if (isCargoSuggestionNotification && resolvedCargoId != null && !resolvedCargoId.isBlank()) {
            // Cargo suggestion notification takes precedence.
            PendingNavigation.pendingCargoSuggestion = CargoSuggestionData(resolvedCargoId, resolvedSuggestionId ?: "")
            Log.d("MainActivity", "PendingNavigation.pendingCargoSuggestion set: cargoId=$resolvedCargoId, suggestionId=${resolvedSuggestionId}")
            // When processIntentImmediately is true, on a cold start, only the pending suggestion is set and no
            // view model command is sent.
            if (!processIntentImmediately) {
                navigationViewModel.openCargoSuggestion(resolvedCargoId, resolvedSuggestionId ?: "")
            }
            // Clear local extras
            intent.removeExtra("com.bt.barex.extra.OPEN_CARGO_SUGGESTION")
            intent.removeExtra("com.bt.barex.extra.CARGO_ID")
            intent.removeExtra("com.bt.barex.extra.SUGGESTION_ID")
            // Clear FCM extras
            intent.removeExtra(EXTRA_FCM_NOTIFICATION_TYPE)
            intent.removeExtra(EXTRA_FCM_ACTION)
            intent.removeExtra(EXTRA_FCM_RESOURCE_ID)
            intent.removeExtra(EXTRA_FCM_SUGGESTION_ID)
            // Returning here stops a suggestion intent from also matching the cargo detail or tab
            // branches below.
            return
        }
        // Uses only the local CARGO_ID, not the FCM resourceId. The branches below form one
        // else-if chain, so at most one of them runs per intent.
        if (openCargoDetails && cargoId != null && cargoId.isNotBlank()) {
            PendingNavigation.pendingCargoId = cargoId
            Log.d("MainActivity", "PendingNavigation.pendingCargoId set to: $cargoId")
            if (!processIntentImmediately) {
                navigationViewModel.openCargoDetails(cargoId)
            }
            intent.removeExtra("com.bt.barex.extra.OPEN_CARGO_DETAILS")
            intent.removeExtra("com.bt.barex.extra.CARGO_ID")
        } else if (isOpenCargoDetailFromFcm) {
            // FCM data with action=open_cargo_detail: resourceId is the cargo id
            PendingNavigation.pendingCargoId = fcmResourceId
            Log.d("MainActivity", "PendingNavigation.pendingCargoId (from FCM data) set to: $fcmResourceId")
            if (!processIntentImmediately) {
                // The !! holds because isOpenCargoDetailFromFcm requires fcmResourceId to be
                // non-blank.
                navigationViewModel.openCargoDetails(fcmResourceId!!)
            }
            intent.removeExtra(EXTRA_FCM_NOTIFICATION_TYPE)
            intent.removeExtra(EXTRA_FCM_ACTION)
            intent.removeExtra(EXTRA_FCM_RESOURCE_ID)
        } else if (openHomeFromAgreed) {
            // Unlike the cargo branches, this branch and the one below always send the view model
            // command and set no PendingNavigation value, whatever processIntentImmediately is.
            navigationViewModel.openHomeFromAgreed()
            intent.removeExtra("com.bt.barex.extra.OPEN_HOME_FROM_AGREED")
        } else if (openFromNotification || openCargoAroundMe) {
            // EXPAND_AGREED_SHEET is shared by both tabs; if both flags are set, cargo search
            // wins.
            val expandSheet = intent.getBooleanExtra("com.bt.barex.extra.EXPAND_AGREED_SHEET", false)
            if (openFromNotification) {
                navigationViewModel.openCargoSearch(expandSheet = expandSheet)
            } else {
                navigationViewModel.openCargoAroundMe(expandSheet = expandSheet)
            }
            intent.removeExtra("com.bt.barex.extra.OPEN_CARGO_SEARCH")
            intent.removeExtra("com.bt.barex.extra.OPEN_CARGO_AROUND_ME")
            intent.removeExtra("com.bt.barex.extra.EXPAND_AGREED_SHEET")
        }
    }

    private companion object {
        /** FCM data payload keys and values */
        const val EXTRA_FCM_NOTIFICATION_TYPE = "notificationType"
        const val EXTRA_FCM_ACTION = "action"
        const val EXTRA_FCM_RESOURCE_ID = "resourceId"
        const val EXTRA_FCM_SUGGESTION_ID = "suggestionId"
        const val NOTIFICATION_TYPE_CARGO_SUGGESTION = "cargo_suggestion"
        const val ACTION_OPEN_CARGO_DETAIL = "open_cargo_detail"
    }
}
