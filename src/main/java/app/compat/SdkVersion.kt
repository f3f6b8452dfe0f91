/*
 * Answers whether the device runs API level 35 or a later preview build. On first use of the
 * object, it also queries SdkExtensionRegistry for several extension versions, but only on API 30
 * (R) or newer.
 */
package app.compat

import android.os.Build
import app.extensions.SdkExtensionRegistry
import java.util.Locale

object SdkVersion {

    /**
     * True on SDK 35+, or on a SDK 34 preview whose codename sorts at or after "VANILLAICECREAM"
     * ignoring case. For example, codename "UpsideDownCake" gives "UPSIDEDOWNCAKE", and U sorts
     * before V, so the result is false.
     */
    fun isVanillaIceCreamOrLater(): Boolean = Build.VERSION.SDK_INT >= 35 ||
            Build.VERSION.SDK_INT >= 34 &&
            Build.VERSION.CODENAME != "REL" &&
            Build.VERSION.CODENAME.uppercase(Locale.ROOT)
                .compareTo("VanillaIceCream".uppercase(Locale.ROOT)) >= 0

    /**
     * Runs once, when the object is first touched, including the first call to
     * isVanillaIceCreamOrLater.
     */
    init {
        // Query the extension versions once, on first access

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensionRegistry.getExtensionVersion(Build.VERSION_CODES.R)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Each of these calls is guarded by the same R check, and the returned versions are
            // not stored.
            SdkExtensionRegistry.getExtensionVersion(Build.VERSION_CODES.S)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensionRegistry.getExtensionVersion(Build.VERSION_CODES.TIRAMISU)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensionRegistry.getExtensionVersion(1_000_000)
        }
    }
}
