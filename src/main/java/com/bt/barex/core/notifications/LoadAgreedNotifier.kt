/*
 * Posts one ongoing, low-importance notification showing an agreed load's status, price and route
 * from a PendingAgreementPayload. The show method registers the channel, builds a tap intent that
 * reopens MainActivity with a boolean extra, and picks light or dark text colours from the current
 * configuration. It then fills a collapsed and an expanded RemoteViews layout and posts them under
 * a fixed id. Text in both layouts gets spans with the lazily loaded custom typeface, or stays
 * plain when that typeface is null.
 */
package com.bt.barex.core.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.widget.RemoteViews
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import android.text.style.TypefaceSpan
import dagger.hilt.android.qualifiers.ApplicationContext
import app.cargo.notification.PendingAgreementPayload
import com.bt.barex.R
import theme.ColorPalette
import javax.inject.Inject

// ColorPalette holds colours packed (Color.value); RemoteViews wants ARGB ints.
private fun Long.toArgb(): Int = Color(toULong()).toArgb()

/**
 * Minimal notifier for agreed load status.
 */
class LoadAgreedNotifier
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
    ) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Created on first access and then cached. A null result is allowed and makes every text
        // fall back to the system font.
        private val typeface by lazy {
            createIranSansTypeface(context)
        }

        // Sets raw on a RemoteViews TextView, wrapped in a TypefaceSpan of the custom font when
        // both exist. Style 0 (Typeface.NORMAL) reuses the base typeface, and other styles such as
        // Typeface.BOLD derive a variant through Typeface.create. A null raw becomes empty text,
        // and empty text or a missing typeface is set without a span.
        private fun setStyledText(
            remote: RemoteViews,
            viewId: Int,
            raw: String?,
            style: Int,
        ) {
            val text = raw ?: ""
            val tf = typeface
            if (tf != null && text.isNotEmpty()) {
                val styledTf = if (style == 0) tf else Typeface.create(tf, style)
                val span =
                    SpannableString(text).apply {
                        setSpan(TypefaceSpan(styledTf), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                remote.setTextViewText(viewId, span)
            } else {
                remote.setTextViewText(viewId, text)
            }
        }

        /**
         * Show notification for agreed load
         */
        fun showAgreedLoadNotification(payload: PendingAgreementPayload) {
            // IMPORTANCE_LOW with lights, vibration and badge turned off keeps the notification
            // silent. The name and description are the labels shown in system settings.
            val channel =
                NotificationChannel(
                    "agreed_load_channel",
                    "\u0628\u0627\u0631 \u062a\u0648\u0627\u0641\u0642\u200c\u0634\u062f\u0647",
                    NotificationManager.IMPORTANCE_LOW,
                ).apply {
                    description =
                        "\u0646\u0645\u0627\u06cc\u0634 \u0627\u0639\u0644\u0627\u0646 \u0628\u0627\u0631 \u062a\u0648\u0627\u0641\u0642\u200c\u0634\u062f\u0647 \u062a\u0627 \u0632\u0645\u0627\u0646 \u0628\u0627\u0631\u06af\u06cc\u0631\u06cc"
                    enableLights(false)
                    enableVibration(false)
                    setShowBadge(false)
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                }
            // Registering an existing channel id again updates its labels but keeps settings the
            // user changed, so this can run on every call.
            notificationManager.createNotificationChannel(channel)

            val deepLinkIntent =
                Intent().apply {
                    // The activity is named by string, so renaming or moving MainActivity breaks
                    // the tap without a compile error. CLEAR_TOP with SINGLE_TOP hands the intent
                    // to a running instance instead of stacking a new one.
                    setClassName(context, "com.bt.barex.app.ui.screens.MainActivity")
                    putExtra("com.bt.barex.extra.OPEN_HOME_FROM_AGREED", true)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }

            // TaskStackBuilder adds any parent activities declared for MainActivity to the back
            // stack. FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with
            // request code 3004.
            var pendingIntent = TaskStackBuilder.create(context).run {
                addNextIntentWithParentStack(deepLinkIntent)
                getPendingIntent(3004, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }
            // getPendingIntent can return null. The fallback launches the intent directly, and
            // NEW_TASK is needed to start an activity from a non-activity context. apply mutates
            // deepLinkIntent itself.
            if (pendingIntent == null) {
                val fallbackIntent =
                    deepLinkIntent.apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                pendingIntent =
                    PendingIntent.getActivity(
                        context,
                        3004,
                        fallbackIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    )
            }

            // Check if system is in dark mode
            val isDarkMode = (context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES

            // Primary and secondary text colors depend on the theme
            val textColor = if (isDarkMode) ColorPalette.primaryTextDark else ColorPalette.primaryTextLight
            val secondaryTextColor = if (isDarkMode) ColorPalette.secondaryTextDark else ColorPalette.secondaryTextLight

            // Get display fields from payload (extracted from notification data)
            // Use hardcoded Persian default if API doesn't provide price
            Log.d("LoadAgreedNotifier", "priceDisplay from API: ${payload.priceDisplay}")

            // A null, empty or whitespace-only priceDisplay is replaced by the fixed fallback
            // text.
            val displayPrice = payload.priceDisplay?.takeUnless { it.isBlank() } ?: "توافقی"

            // Convert Arabic digits to Persian if needed
            val displayPriceFinglish =
                if (displayPrice.isNotEmpty()) {
                    // Only ASCII digits 0–9 are swapped for Extended Arabic-Indic digits, one
                    // character at a time, and everything else passes through. For example,
                    // "1,200" becomes "۱,۲۰۰".
                    displayPrice
                        .map { char ->
                            when (char) {
                                '0' -> '۰'
                                '1' -> '۱'
                                '2' -> '۲'
                                '3' -> '۳'
                                '4' -> '۴'
                                '5' -> '۵'
                                '6' -> '۶'
                                '7' -> '۷'
                                '8' -> '۸'
                                '9' -> '۹'
                                else -> char
                            }
                        }.joinToString("")
                } else {
                    ""
                }

            Log.d("LoadAgreedNotifier", "Final price text (persian digits): $displayPriceFinglish")

            // Route from the payload, with a placeholder when missing
            val statusText = context.getString(R.string.status_posted)
            // Unlike the price, a blank province is kept as is; only null gets the placeholder.
            val fromProvince = payload.fromProvince ?: "نامشخص"
            val toProvince = payload.toProvince ?: "نامشخص"

            // Build title with price and route from API data
            val fullTitle = "$statusText\n$displayPriceFinglish از $fromProvince به $toProvince"

            val packageName = context.packageName

            // Create collapsed view
            val remoteViewsCollapsed =
                RemoteViews(packageName, R.layout.notification_agreed_load_collapsed).apply {
                    // Create styled text for collapsed view
                    val tf = typeface
                    // The collapsed layout puts status and route into one TextView. The whole text
                    // gets the regular typeface span, and the status prefix gets a bold one.
                    val collapsedStyledTitle =
                        SpannableString(fullTitle).apply {
                            Log.d("LoadAgreedNotifier", "createStyledText - typeface is null? ${tf == null}")
                            // Apply the custom font to the entire text
                            if (tf != null) {
                                // Apply to entire text as base
                                setSpan(TypefaceSpan(tf), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                Log.d("LoadAgreedNotifier", "Applied font to full text (0-$length)")

                                // Then bold the status part
                                val statusEnd = statusText.length
                                // statusText is the start of fullTitle, so the span from 0 to
                                // statusEnd covers exactly the first line. The bounds check keeps
                                // setSpan from throwing, and an empty status gets no bold span.
                                // For example, a 12-character status bolds indices 0 to 11.
                                if (statusEnd > 0 && statusEnd <= length) {
                                    val tfBold = Typeface.create(tf, Typeface.BOLD)
                                    setSpan(TypefaceSpan(tfBold), 0, statusEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    Log.d("LoadAgreedNotifier", "Applied BOLD font to range (0-$statusEnd)")
                                }
                            } else {
                                Log.w("LoadAgreedNotifier", "Typeface is null - using system font")
                            }
                        }
                    // Map collapsed layout IDs: title=TextView1
                    setTextViewText(R.id.TextView1, collapsedStyledTitle)
                    setTextColor(R.id.TextView1, textColor.toArgb())
                }

            // Create expanded view
            val remoteViewsExpanded =
                RemoteViews(packageName, R.layout.notification_agreed_load_expanded).apply {
                    // The expanded layout splits what the collapsed title combines: the status
                    // goes here, and price, origin and destination each get their own view.
                    setStyledText(this, R.id.mainTitle, context.getString(R.string.status_posted), Typeface.BOLD)
                    setTextColor(R.id.mainTitle, textColor.toArgb())

                    setStyledText(this, R.id.priceText, displayPriceFinglish, Typeface.NORMAL)
                    setTextColor(R.id.priceText, secondaryTextColor.toArgb())
                    // Calls ImageView.setColorFilter(int) on the remote view to tint the arrow
                    // with the secondary colour.
                    setInt(R.id.arrowImage, "setColorFilter", secondaryTextColor.toArgb())

                    setStyledText(this, R.id.fromText, fromProvince, Typeface.NORMAL)
                    setStyledText(this, R.id.toText, toProvince, Typeface.NORMAL)
                    setTextColor(R.id.fromText, textColor.toArgb())
                    setTextColor(R.id.toText, textColor.toArgb())

                    // These setters are invoked by name when the system inflates the layout.
                    // detailsButton must therefore be a view whose setBackgroundResource and
                    // setTextColor(int) RemoteViews allows to be called.
                    setInt(R.id.detailsButton, "setBackgroundResource", R.drawable.button_transparent_border_white)
                    setInt(R.id.detailsButton, "setTextColor", ColorPalette.buttonText.toArgb())
                    setStyledText(this, R.id.detailsButton, context.getString(R.string.load_agreement_success_see_details), Typeface.BOLD)
                }

            // Set click listeners for both views
            remoteViewsCollapsed.setOnClickPendingIntent(R.id.TextView2, pendingIntent)
            // The collapsed TextView2, the expanded detailsButton and summaryRow, and the
            // notification body (through setContentIntent) all fire the same PendingIntent.
            remoteViewsExpanded.setOnClickPendingIntent(R.id.detailsButton, pendingIntent)
            remoteViewsExpanded.setOnClickPendingIntent(R.id.summaryRow, pendingIntent)

            // Build notification
            val notification =
                NotificationCompat.Builder(
                    context,
                    "agreed_load_channel",
                ).let { builder ->
                    builder.setSmallIcon(R.drawable.ic_status_posted)
                    // Set both collapsed and expanded views for expandable notification
                    builder.setCustomContentView(remoteViewsCollapsed)
                    builder.setCustomBigContentView(remoteViewsExpanded)
                    // DecoratedCustomViewStyle has the system draw the standard header and icon
                    // around both custom layouts.
                    builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    builder.setContentIntent(pendingIntent)
                    // With ongoing set and auto-cancel off, the notification stays after taps
                    // until id 1004 is cancelled. setOnlyAlertOnce prevents a re-alert when it is
                    // reposted.
                    builder.setOngoing(true)
                    builder.setAutoCancel(false)
                    builder.setOnlyAlertOnce(true)
                    builder.setColor(ColorPalette.accent.toArgb())
                    builder.build()
                }

            // The fixed id means each call replaces the previous notification instead of adding
            // another.
            notificationManager.notify(1004, notification)
        }
    }
