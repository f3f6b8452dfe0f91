/*
 * Holds one version's release data; title and date may be null.
 */
package app.account

data class ReleaseNote(
    val version: String,
    val title: String?,
    val releaseDate: String?,
    val changes: List<String>
)
