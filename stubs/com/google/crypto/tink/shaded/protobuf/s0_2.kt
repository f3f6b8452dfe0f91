// Stand-in for the shrunk merged-statics class s0_2 (R8 put unrelated statics under this name): j(context) collects DeviceInfo for DeviceRepositoryImpl from android.os.Build and the package manager; u(value) is value.sp as the packed TextUnit that compiled Compose calls pass on; L(error) is the shared ApiError-to-text mapper the view models call.
package com.google.crypto.tink.shaded.protobuf

import android.content.Context
import android.os.Build
import device.DeviceInfo
import result.ApiError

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

    /** The text shown for a failed request: the server's message where there is one, else a fixed text (as WaybillListViewModel.mapErrorMessage). */
    @JvmStatic fun L(error: ApiError): String = when (error) {
        is ApiError.HttpError -> error.message
        is ApiError.AuthError -> "لطفاً مجدداً وارد شوید"
        is ApiError.BadRequestError -> error.message
        is ApiError.NetworkError -> "خطا در اتصال به اینترنت"
        is ApiError.UnknownError, is ApiError.UnknownDataError -> "خطای نامشخص"
        is ApiError.ForbiddenError, is ApiError.NotFoundError -> error.message ?: "خطای نامشخص"
    }
}
