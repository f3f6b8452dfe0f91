/*
 * Builds cache keys from Uri data. android.resource URIs get the UI mode's night bits appended, so
 * light and dark variants differ (suffix "-32" in night mode). Other URIs use toString.
 */
package app.cache

import android.content.res.Configuration
import android.net.Uri
import app.image.ImageUtils
import app.loader.LoaderContext

class ResourceUriKeyFactory : KeyFactory {
    override fun createKey(data: Any, loaderContext: LoaderContext): String {
        // Non-Uri data throws ClassCastException.
        data as Uri
        return if (data.scheme == "android.resource") {
            val configuration = loaderContext.context.resources.configuration
            // Reading the field makes sure ImageUtils is initialized
            ImageUtils.hardwareConfig
            "$data-${configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            data.toString()
        }
    }
}
