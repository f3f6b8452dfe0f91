/*
 * Requests release metadata for an app type and platform and works out whether the installed
 * version needs an update. fetchAppReleaseInfo wraps the request and mapToAppRelease in apiCall on
 * the injected dispatcher. mapToAppRelease reads only the first data entry, fills blank versions
 * from one another and compares them with compareVersions. When there is no entry at all, it
 * reports the caller's version everywhere and no update.
 */
package com.bt.barex.data.repository.apprelease

import com.bt.barex.data.remote.apprelease.model.AppReleaseEnvelopeDto

import dispatch.AppDispatcher
import com.bt.barex.data.repository.apiCall
import result.Result

import app.model.AppReleaseChangeLogEntry
import app.model.AppReleaseInfo

import cargo2.AppReleaseRepository

import app.data.remote.AppReleaseApi

class AppReleaseRepositoryImpl(
    val api: AppReleaseApi,
    val dispatcher: AppDispatcher,
) : AppReleaseRepository {

    override suspend fun fetchAppReleaseInfo(
        appType: String?,
        platform: String?,
        currentVersion: String,
    ): Result<AppReleaseInfo> = apiCall(dispatcher) {
        api
            .fetchAppReleaseInfo(
                appType = appType,
                platform = platform,
            )
            .mapToAppRelease(currentVersion = currentVersion)
    }

    private fun AppReleaseEnvelopeDto.mapToAppRelease(currentVersion: String): AppReleaseInfo {
        // Only the first entry's attributes are used; an empty data list takes the else branch.
        val attrs = data.firstOrNull()?.attributes
        val fallbackCurrentVersion = currentVersion
        return if (attrs != null) {
            // The fallbacks chain: latest falls back to the caller's version, current to latest,
            // and minimum to current. A missing value therefore compares equal and never triggers
            // an update on its own.
            val resolvedLatestVersion = attrs.latestVersion
                ?.takeIf { it.isNotBlank() }
                ?: fallbackCurrentVersion
            val resolvedCurrentVersion = currentVersion.takeIf { it.isNotBlank() } ?: resolvedLatestVersion
            val resolvedMinSupportedVersion = attrs.minSupportedVersion
                ?.takeIf { it.isNotBlank() }
                ?: resolvedCurrentVersion

            val resolvedChangeLog = (attrs.changeLog ?: emptyList()).mapNotNull { entry ->
                val version = entry.version?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                AppReleaseChangeLogEntry(
                    version = version,
                    title = entry.title,
                    releaseDate = entry.releaseDate,
                    changes = (entry.changes ?: emptyList()).filterNot { it.isBlank() },
                )
            }

            // Example: latest 2.1, current 2.0.5 and minimum 2.0.5 compare [2,1] with [2,0,5],
            // which differ at index 1 where 1 > 0. An update is available, but the minimum equals
            // current, so it is not forced.
            val isUpdateAvailable = compareVersions(resolvedLatestVersion, resolvedCurrentVersion) > 0
            val isForceUpdate = compareVersions(resolvedMinSupportedVersion, resolvedCurrentVersion) > 0

            // forceUpdate also requires updateAvailable. A minimum above current therefore does
            // not force an update when current already equals or exceeds latest.
            AppReleaseInfo(
                appType = attrs.appType ?: "Barex".lowercase(),
                platform = attrs.platform ?: "Android".lowercase(),
                currentVersion = resolvedCurrentVersion,
                latestVersion = resolvedLatestVersion,
                minSupportedVersion = resolvedMinSupportedVersion,
                title = attrs.title,
                releaseDate = attrs.releaseDate,
                changeLog = resolvedChangeLog,
                updateAvailable = isUpdateAvailable,
                forceUpdate = isUpdateAvailable && isForceUpdate,
            )
        } else {
            // With no release entry, every version is the caller's version, or 0.0.0 when that is
            // blank, and no update is reported.
            AppReleaseInfo(
                appType = "Barex".lowercase(),
                platform = "Android".lowercase(),
                currentVersion = currentVersion.takeIf { it.isNotBlank() } ?: "0.0.0",
                latestVersion = currentVersion.takeIf { it.isNotBlank() } ?: "0.0.0",
                minSupportedVersion = currentVersion.takeIf { it.isNotBlank() } ?: "0.0.0",
                title = null,
                releaseDate = null,
                changeLog = emptyList(),
                updateAvailable = false,
                forceUpdate = false,
            )
        }
    }

    // Compares dotted numeric versions part by part; missing or non-numeric parts count as zero.
    private fun compareVersions(lhs: String, rhs: String): Int {
        val leftParts = lhs.split('.').mapNotNull { it.toIntOrNull() }
        val rightParts = rhs.split('.').mapNotNull { it.toIntOrNull() }
        val count = maxOf(leftParts.size, rightParts.size)
        for (index in 0 until count) {
            val left = leftParts.getOrElse(index) { 0 }
            val right = rightParts.getOrElse(index) { 0 }
            // The first differing part decides, and parts are compared as numbers rather than
            // text. For example, 1.10 against 1.9 gives a positive result, and 1.0 against 1 pads
            // to equal and returns 0.
            if (left != right) return left.compareTo(right)
        }
        return 0
    }
}
