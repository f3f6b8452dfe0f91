// Stand-in for the shrunk merged-statics class s0_2 (R8 put unrelated statics under this name): j(context) collects DeviceInfo for DeviceRepositoryImpl from android.os.Build and the package manager; u(value) is value.sp as the packed TextUnit that compiled Compose calls pass on.
package com.google.crypto.tink.shaded.protobuf

import android.content.Context
import android.os.Build
import device.DeviceInfo

object s0_2 {
    @JvmStatic
    fun j(context: Context): DeviceInfo = DeviceInfo(
        hardware = DeviceInfo.Hardware(DeviceInfo.Product(brand = Build.BRAND, model = Build.MODEL)),
        software = DeviceInfo.Software(
            osVersion = Build.VERSION.RELEASE,
            appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName,
        ),
    )

    /** value.sp, packed as Compose packs a TextUnit (type Sp = 1 in the high word, the float's bits in the low word). */
    @JvmStatic fun u(value: Number): Long = app.ui4.J2_2.packSp(value.toFloat())
}
