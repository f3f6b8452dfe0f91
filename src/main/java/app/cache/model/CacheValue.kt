/*
 * Pairs a cached bitmap with its map of extra strings. Equality and hashing use both fields, and
 * the bitmap is compared through its own equals.
 */
package app.cache.model

import android.graphics.Bitmap

class CacheValue(val bitmap: Bitmap, val extras: Map<String, String>) {

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else other is CacheValue && bitmap == other.bitmap && extras == other.extras
    }

    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
