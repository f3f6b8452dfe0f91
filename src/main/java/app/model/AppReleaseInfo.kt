/*
 * Pairs installed, latest and minimum version strings with change log entries; both update flags
 * are stored values, not computed here.
 */
package app.model

data class AppReleaseInfo(
    val appType: String,
    val platform: String,
    val currentVersion: String,
    val latestVersion: String,
    val minSupportedVersion: String,
    val title: String?,
    val releaseDate: String?,
    val changeLog: List<AppReleaseChangeLogEntry>,
    val updateAvailable: Boolean,
    val forceUpdate: Boolean
)
