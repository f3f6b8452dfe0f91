/*
 * Identifies a cached entry by a key string plus a map of extra string pairs. Equality is by
 * value, so two keys with equal contents match in hash-based lookups. The key is written to a
 * Parcel here, and read back through the CREATOR object.
 */
package app.cache.model

import android.os.Parcel
import android.os.Parcelable
import parcel.creators.ParcelCreator

class CacheKey(
    val key: String,
    val extras: Map<String, String>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else other is CacheKey && key == other.key && extras == other.extras
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // Both fields are mixed with the 31 multiplier, so keys that equals treats as the same
        // also give the same hash.
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String = "Key(key=$key, extras=$extras)"

    // Key, then the entry count, then each extra as a key/value string pair.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        // The count tells a reader how many string pairs follow. An empty map writes only 0.
        parcel.writeInt(extras.size)
        for ((extraKey, extraValue) in extras) {
            parcel.writeString(extraKey)
            parcel.writeString(extraValue)
        }
    }

    companion object {
        @java.lang.Deprecated
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<CacheKey> = ParcelCreator(25) as Parcelable.Creator<CacheKey>
    }
}
