/*
 * Static image helpers: closing a resource while dropping checked exceptions, looking up a MIME
 * type from a URL, recognising file URIs whose selected path segment is android_asset, and
 * resolving a dimension to its i value or to Int.MIN_VALUE or Int.MAX_VALUE by mode.
 */
package app.image

import J6.n_2
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.Closeable
import java.util.ArrayList
import r7.s_2

object ImageUtils {
    /**
     * Built from a zero-length array, since ArrayList(20) reserves capacity but holds no elements.
     */
    @JvmField
    val extensionSet: s_2 = s_2(ArrayList<String>(20).toTypedArray())

    @JvmField
    val hardwareConfig: Bitmap.Config = Bitmap.Config.HARDWARE

    @JvmStatic
    fun closeQuietly(c: Closeable) {
        // RuntimeExceptions from close still propagate; only checked exceptions such as
        // IOException are dropped.
        try {
            c.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
            // Ignored.
        }
    }

    // "Best effort" to get the mime type of a URL.
    //  Attempt to load the mime type, otherwise null.
    @JvmStatic
    fun getMimeTypeFromUrl(mimeTypeMap: MimeTypeMap, url: String?): String? {
        if (url == null || e7.l_2.j0(url)) {
            return null
        }
        val str = e7.l_2.E0(e7.l_2.E0(url, '#'), '?')
        return mimeTypeMap.getMimeTypeFromExtension(
            e7.l_2.B0('.', e7.l_2.B0('/', str, str), "")
        )
    }

    @JvmStatic
    fun isAssetUri(uri: Uri): Boolean =
        uri.scheme == "file" && n_2.v0(uri.pathSegments) == "android_asset"

    @JvmStatic
    fun resolveDimension(dimension: w5.d_2, mode: U2.f_2): Int =
        if (dimension is U2.a_2) dimension.i
        else
            when (mode.ordinal) {
                0 -> Int.MIN_VALUE
                1 -> Int.MAX_VALUE
                else -> throw D2.c_2(0)
            }
}
