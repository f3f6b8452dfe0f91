// Stand-in for the merged class f_2 while its own file (src/main/java/com/google/crypto/tink/shaded/protobuf/f_2.kt) cannot compile: A, the camera-output uri the KYC camera handlers call, as that file writes it; it goes when the file compiles.
package com.google.crypto.tink.shaded.protobuf

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object f_2 {
    @JvmStatic
    fun A(context: Context): Uri {
        // Uri for camera output
        val photoFile = File(context.cacheDir, "camera_${System.currentTimeMillis()}.jpg")
        return FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", photoFile)
    }
}
