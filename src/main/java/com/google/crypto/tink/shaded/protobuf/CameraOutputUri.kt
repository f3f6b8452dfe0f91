package com.google.crypto.tink.shaded.protobuf

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * A, the camera output uri of the merged class f_2's companion (f_2.kt, left out: Material's sheet-drag delegate and
 * OkHttp internals), moved whole; the KYC camera handlers reach it through the f_2 stand-in's A.
 */
object CameraOutputUri {

        @JvmStatic
        fun A(context: Context): Uri {
            // Uri for camera output
            val photoFile = File(context.cacheDir, "camera_${System.currentTimeMillis()}.jpg")
            // The file is only named here, not created. The authority is the package name plus
            // ".fileprovider", and it must match a FileProvider the app declares whose paths cover
            // the cache directory; otherwise getUriForFile throws IllegalArgumentException. Two
            // calls in the same millisecond return the same file.
            return FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                photoFile
            )
        }
}
