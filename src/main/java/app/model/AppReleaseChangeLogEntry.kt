/*
 * Holds one version's change notes; its title and date may be null.
 */
package app.model

data class AppReleaseChangeLogEntry(
    val version: String,
    val title: String?,
    val releaseDate: String?,
    val changes: List<String>
)
