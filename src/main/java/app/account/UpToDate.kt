/*
 * An UpdateResult carrying the current version and release notes.
 */
package app.account

data class UpToDate(val currentVersion: String, val notes: List<ReleaseNote>) : UpdateResult
