package app.model

// پاسخ تحلیلی برای اینکه موبایل بداند نسخه نصب‌شده او با نسخه جدید روی سرور چه تفاوتی دارد.
data class AppUpdateInfo(
    val appType: String,
    val platform: String,
    val currentVersion: String, // نسخه‌ای که همین الان روی گوشی کاربر نصب است
    val latestVersion: String, // آخرین نسخه‌ای که سرور اعلام کرده
    val minSupportedVersion: String, // کمترین نسخه‌ای که هنوز قابل پشتیبانی است
    val updateAvailable: Boolean, // آیا اصلاً آپدیت جدید وجود دارد یا نه
    val forceUpdate: Boolean // آیا نصب نسخه جدید برای ادامه کار اجباری است یا اختیاری
)
