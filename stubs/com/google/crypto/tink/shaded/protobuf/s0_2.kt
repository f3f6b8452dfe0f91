// Stand-in for the shrunk merged-statics class s0_2: only j(context), which DeviceRepositoryImpl calls to collect DeviceInfo; it reads android.os.Build and the package manager.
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
}
