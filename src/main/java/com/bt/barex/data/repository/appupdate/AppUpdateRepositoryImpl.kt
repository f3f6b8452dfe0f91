/*
 * Maps an app-update response envelope to an AppUpdateInfo and fills in fields the server left out
 * by comparing version numbers. It returns null when the attributes, the current version or the
 * latest version is missing. The fallbacks are worked out in order, because the forced-update
 * default depends on the minimum supported version computed just before it.
 */
package com.bt.barex.data.repository.appupdate

import app.data.remote.AppUpdateApi
import com.bt.barex.data.remote.appupdate.model.AppUpdateEnvelopeDto
import kotlinx.coroutines.CoroutineDispatcher
import app.model.AppUpdateInfo
import cargo2.AppUpdateRepository

class AppUpdateRepositoryImpl(
    val appUpdateApi: AppUpdateApi,
    val dispatcher: CoroutineDispatcher,
) : AppUpdateRepository {

    internal fun AppUpdateEnvelopeDto.toAppUpdateInfo(): AppUpdateInfo? {
        val attributes = data?.attributes ?: return null
        val current = attributes.currentVersion ?: return null
        val latest = attributes.latestVersion ?: return null
        // A blank or missing minimum falls back to the current version, so the derived forced flag
        // is then false.
        val minSupported = attributes.minSupportedVersion?.takeIf { it.isNotBlank() } ?: current
        val updateAvailable = attributes.updateAvailable ?: (compareVersions(current, latest) < 0)
        val forceUpdate = attributes.forceUpdate ?: (compareVersions(current, minSupported) < 0)
        val appType = attributes.appType ?: "Barex".lowercase()
        val platform = attributes.platform ?: "Android".lowercase()

        // A forced update is reported only together with an available update, even when the server
        // sent forceUpdate true.
        return AppUpdateInfo(
            appType = appType,
            platform = platform,
            currentVersion = current,
            latestVersion = latest,
            minSupportedVersion = minSupported,
            updateAvailable = updateAvailable,
            forceUpdate = updateAvailable && forceUpdate
        )
    }

    /** Compares two versions part by part; non-numeric parts are skipped and missing parts count as 0. */
    private fun compareVersions(first: String, second: String): Int {
        // For example "1.x.3" yields [1, 3] and is compared as 1.3, while "1.2" against "1.10"
        // differs at index 1 because 2 < 10, giving a negative result.
        val firstParts = first.split('.').mapNotNull { it.toIntOrNull() }
        val secondParts = second.split('.').mapNotNull { it.toIntOrNull() }
        val max = maxOf(firstParts.size, secondParts.size)
        for (index in 0 until max) {
            val f = firstParts.getOrElse(index) { 0 }
            val s = secondParts.getOrElse(index) { 0 }
            if (f != s) return f.compareTo(s)
        }
        return 0
    }
}
