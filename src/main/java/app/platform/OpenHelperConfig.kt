package app.platform

import android.content.Context

/**
 * Holds the context, name, callback and two flags used when opening a helper.
 */
class OpenHelperConfig(
    val context: Context,
    val name: String?,
    val callback: OpenHelperCallback,
    val ephemeral: Boolean,
    val wal: Boolean
) {
}
