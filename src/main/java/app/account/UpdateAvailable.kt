package app.account

/**
 * One UpdateResult variant, carrying both versions, the notes and the forceUpdate flag.
 */
data class UpdateAvailable(
    val currentVersion: String,
    val latestVersion: String,
    val notes: List<ReleaseNote>,
    val forceUpdate: Boolean,
) : UpdateResult
