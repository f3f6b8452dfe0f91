package com.bt.barex.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.cargo.notification.CargoNotificationInfo
import com.bt.barex.R
import com.bt.barex.domain.usecase.device.SyncFcmTokenUseCase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * سرویس دریافت پیام‌های Firebase و نمایش نوتیفیکیشن
 */
@AndroidEntryPoint
class ShoferFirebaseService : Hilt_ShoferFirebaseService() {
    
    companion object {
        private const val TAG = "ShoferFirebaseService"
    }
    
    @Inject
    lateinit var syncFcmTokenUseCase: SyncFcmTokenUseCase
    
    /**
     * ساخت یک خلاصهٔ مفید و خوانا از اطلاعات بار
     * اگر هیچ اطلاعاتی وجود نداشته باشد، متن پیش‌فرض توصیفی نمایش داده می‌شود.
     */
    private fun buildCargoSummary(cargo: CargoNotificationInfo): String {
        val parts = mutableListOf<String>()

        // مسیر
        val origin = cargo.originCityName
        val destination = cargo.destinationCityName
        when {
            origin != null && destination != null -> parts.add("$origin به $destination")
            origin != null -> parts.add("از $origin")
            destination != null -> parts.add("به $destination")
        }

        // کالا
        cargo.commodityName?.let { parts.add(it) }

        // وزن (به تن، فقط عدد صحیح)
        cargo.weightInTons?.let { weight ->
            val rounded = weight.toInt()
            parts.add("$rounded تن")
        }

        // کرایه
        cargo.freightAmount?.let { parts.add(it) }

        return if (parts.isNotEmpty()) {
            // For example, origin A, destination B, commodity X and 12.8 tons give "A به B • X •
            // 12 تن". Empty parts fall back to the fixed text, so the result is never blank.
            parts.joinToString(" • ")
        } else {
            "بار جدید برای شما"
        }
    }
    
    /**
     * SupervisorJob keeps one failed launch from cancelling later ones. The scope is cancelled in
     * onDestroy; onNewToken waits for its token sync instead of launching it here, so that cancel
     * cannot abandon it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    
    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "سرویس Firebase ایجاد شد")

        // ایجاد Notification Channel
        val channel = NotificationChannel(
            "shofer_notifications",
            getString(R.string.notification_channel_name),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "دریافت اعلان\u200cهای مهم از بارکس"
            enableLights(true)
            enableVibration(true)
            lightColor = getColor(R.color.brand_primary)
        }
        
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        Log.d(TAG, "Notification Channel با ID 'shofer_notifications' ایجاد شد")
    }
    
    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onMessageReceived(msg: RemoteMessage) {
        super.onMessageReceived(msg)
        Log.d(TAG, "پیام Firebase دریافت شد - From: ${msg.from}")
        Log.d(TAG, "Notification: ${msg.notification?.title} - ${msg.notification?.body}")
        Log.d(TAG, "Data: ${msg.data}")
        
        // استخراج داده‌های مهم از پیام
        val data = msg.data
        // The cargo fields arrive as one JSON string under the "payload" data key, not as separate
        // data keys.
        val payload = data["payload"]
        var cargoId: String? = null
        var originCityName: String? = null
        var destinationCityName: String? = null
        var commodityName: String? = null
        var weightInTons: Double? = null
        var freightAmount: String? = null
        
        // استخراج اطلاعات بار از payload؛ فیلدهایی که پیش از خطا خوانده شده‌اند حفظ می‌شوند
        if (!payload.isNullOrBlank()) {
            try {
                val jsonObject = JSONObject(payload)
                // The null default plus takeIf turns both missing and blank strings into null, so
                // later checks only need to test for null.
                cargoId = jsonObject.optString("cargoId", null)?.takeIf { it.isNotBlank() }
                originCityName = jsonObject.optString("originCityName", null)?.takeIf { it.isNotBlank() }
                destinationCityName = jsonObject.optString("destinationCityName", null)?.takeIf { it.isNotBlank() }
                commodityName = jsonObject.optString("commodityName", null)?.takeIf { it.isNotBlank() }
                // NaN stands for a missing or non-numeric weight and becomes null here, so a real
                // weight of 0 is still kept.
                weightInTons = jsonObject.optDouble("weightInTons", Double.NaN).takeIf { !it.isNaN() }
                freightAmount = jsonObject.optString("freightAmount", null)?.takeIf { it.isNotBlank() }
                Log.d(TAG, "اطلاعات از payload استخراج شد: cargoId=$cargoId, origin=$originCityName, dest=$destinationCityName")
            } catch (e: Exception) {
                Log.e(TAG, "خطا در پارس کردن payload", e)
            }
        }
        
        // استخراج cargoId از resourceId در data (fallback)
        if (cargoId.isNullOrBlank()) {
            val resourceType = data["resourceType"]
            val resourceId = data["resourceId"]
            if (resourceType == "cargo" && !resourceId.isNullOrBlank()) {
                Log.d(TAG, "cargoId از resourceId استخراج شد: $resourceId")
                cargoId = resourceId
            }
        }
        
        // اطلاعات بار فقط وقتی ساخته می‌شود که cargoId یا مبدأ یا مقصد موجود باشد
        val cargoInfo = if (!cargoId.isNullOrBlank() || originCityName != null || destinationCityName != null) {
            CargoNotificationInfo(
                cargoId = cargoId,
                originCityName = originCityName,
                destinationCityName = destinationCityName,
                commodityName = commodityName,
                weightInTons = weightInTons,
                freightAmount = freightAmount
            )
        } else {
            null
        }
        
        val action = data["action"]
        val notificationType = data["notificationType"]
        
        Log.d(TAG, "Action: $action, NotificationType: $notificationType, CargoId: ${cargoInfo?.cargoId}")
        
        // استخراج عنوان و متن نوتیفیکیشن
        val titleAndBody = when {
            // اولویت اول: اگر new_cargo است و اطلاعات بار موجود است، خلاصهٔ بار را نمایش بده
            notificationType == "new_cargo" && cargoInfo != null -> {
                val bodyText = buildCargoSummary(cargoInfo)
                Pair("بار جدید", bodyText)
            }
            // اولویت دوم: اگر notification payload موجود است، از آن استفاده کن
            msg.notification != null && !msg.notification?.body.isNullOrBlank() -> {
                val notificationTitle = msg.notification?.title ?: "پیام"
                val notificationBody = msg.notification?.body ?: ""
                Pair(notificationTitle, notificationBody)
            }
            // اولویت سوم: اگر body در data موجود است، از آن استفاده کن
            !data["body"].isNullOrBlank() -> {
                val notificationTitle = data["title"] ?: "پیام"
                val notificationBody = data["body"] ?: ""
                Pair(notificationTitle, notificationBody)
            }
            // اگر هیچ محتوایی موجود نیست، از اطلاعات بار استفاده کن
            cargoInfo != null -> {
                val bodyText = buildCargoSummary(cargoInfo)
                Pair("بار جدید", bodyText)
            }
            else -> {
                Log.w(TAG, "پیام بدون محتوای معتبر دریافت شد")
                return
            }
        }
        
        val (title, body) = titleAndBody
        
        // بررسی اینکه body نباید خالی باشد
        if (body.isBlank()) {
            Log.w(TAG, "متن پیام خالی است، نوتیفیکیشن نمایش داده نمی\u200cشود")
            return
        }

        // Branding: Color + large logo icon
        val colorInt = getColor(R.color.brand_primary)
        val largeIconBitmap: Bitmap? =
            ContextCompat.getDrawable(this, R.drawable.bg_gradient_ocean)?.let { drawable ->
                val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 96
                val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 96
                val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bmp)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                bmp
            }

        // ساخت Intent برای باز کردن جزئیات بار در app
        var appLaunchIntent = packageManager.getLaunchIntentForPackage(packageName)
        appLaunchIntent = appLaunchIntent?.apply {
            // CLEAR_TASK together with NEW_TASK discards any existing task, so the launcher
            // activity starts fresh and reads these extras.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            
            // تنظیم extras برای باز کردن جزئیات بار یا بارهای پیشنهادی
            if (cargoInfo?.cargoId != null && !cargoInfo.cargoId.isNullOrBlank() && action == "open_cargo_detail") {
                // اگر پیشنهاد بار است، بارهای پیشنهادی را باز کن
                if (notificationType == "cargo_suggestion") {
                    // A missing suggestionId is sent as an empty string, not omitted.
                    val suggestionId = data["suggestionId"] ?: ""
                    putExtra("com.bt.barex.extra.OPEN_CARGO_SUGGESTION", true)
                    putExtra("com.bt.barex.extra.CARGO_ID", cargoInfo.cargoId)
                    putExtra("com.bt.barex.extra.SUGGESTION_ID", suggestionId)
                    Log.d(TAG, "Intent تنظیم شد برای باز کردن بارهای پیشنهادی: cargoId=${cargoInfo.cargoId}, suggestionId=$suggestionId")
                } else {
                    // در غیر این صورت جزئیات بار را باز کن
                    putExtra("com.bt.barex.extra.OPEN_CARGO_DETAILS", true)
                    putExtra("com.bt.barex.extra.CARGO_ID", cargoInfo.cargoId)
                    Log.d(TAG, "Intent تنظیم شد برای باز کردن جزئیات بار: ${cargoInfo.cargoId}")
                }
            } else {
                // همهٔ داده‌های پیام به صورت extras
                for ((key, value) in msg.data) {
                    putExtra(key, value)
                }
            }
        }
        
        // PendingIntent با requestCode بر اساس cargoId
        val requestCode = cargoInfo?.cargoId?.hashCode() ?: 0
        val contentPendingIntent = PendingIntent.getActivity(
            this,
            requestCode,
            appLaunchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        
        // ساخت Notification با Builder
        val notificationBuilder = NotificationCompat.Builder(this, "shofer_notifications").apply {
            setSmallIcon(R.drawable.ic_notification)
            setContentTitle(title)
            setContentText(body)
            // استفاده از BigTextStyle برای نمایش متن کامل
            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.setBigContentTitle(title)
            bigTextStyle.bigText(body)
            setStyle(bigTextStyle)
            setColor(colorInt)
            setColorized(true)
            largeIconBitmap?.let { setLargeIcon(it) }
            setContentIntent(contentPendingIntent)
            setAutoCancel(true)
            // Priority only applies below Android 8. From then on, the channel's IMPORTANCE_HIGH
            // governs.
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setDefaults(NotificationCompat.DEFAULT_ALL)
        }
        
        val notification = notificationBuilder.build()
        
        // Using the cargo id hash makes a newer message for the same cargo replace its
        // notification. Messages without a cargo get a random id and stack up.
        val notificationIdForDisplay = cargoInfo?.cargoId?.hashCode() ?: Random.Default.nextInt()
        Log.d(TAG, "نمایش نوتیفیکیشن با ID: $notificationIdForDisplay")
        
        val notificationManager = NotificationManagerCompat.from(this)
        notificationManager.notify(notificationIdForDisplay, notification)

        Log.d(TAG, "نوتیفیکیشن با موفقیت نمایش داده شد")
    }
    /**
     * Called when FCM token is refreshed.
     * 
     * Syncs the new token through SyncFcmTokenUseCase.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d(TAG, "توکن جدید Firebase: length=${token.length}")
        
        // همگام‌سازی توکن جدید
        runBlocking(Dispatchers.IO) {
            syncFcmTokenUseCase(token)
        }
    }
}
