package app.account

/**
 * One UpdateState variant, carrying both versions, the notes and the forceUpdate flag.
 */
data class UpdateAvailable(
    val currentVersion: String,
    val latestVersion: String,
    val notes: List<String>,
    val forceUpdate: Boolean,
) : UpdateState
