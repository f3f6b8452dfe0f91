/*
 * Fetches release information for the running app version and turns it into an UpdateResult held
 * in Compose State. load(context) picks the version from the injected defaultVersionName or from
 * PackageManager, resets the state to Loading, then runs FetchReleaseInfoCoroutine with this view
 * model. mapToUi builds UpToDate or UpdateAvailable, with release notes ordered newest first by
 * numeric version comparison. errorMessage maps each ApiError subtype to display text, using fixed
 * fallbacks when an error has no message.
 */
package com.bt.barex.feature.list.account

import app.account.FetchReleaseInfoCoroutine
import app.account.Loading
import app.account.ReleaseNote
import app.account.UpToDate
import app.account.UpdateAvailable
import app.account.UpdateResult
import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bt.barex.domain.usecase.app.GetAppReleaseInfoUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import result.ApiError
import result.AuthError
import result.BadRequestError
import result.HttpError
import result.NetworkError
import result.UnknownDataError
import result.UnknownError
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.model.AppReleaseInfo

@HiltViewModel
internal class AppUpdateViewModel @Inject constructor(
    internal val getAppReleaseInfo: GetAppReleaseInfoUseCase,
    private val defaultVersionName: String
) : ViewModel() {

    /**
     * The state begins as Loading. ui exposes it as a read-only State.
     */
    internal val _ui = mutableStateOf<UpdateResult>(Loading)
    val ui: State<UpdateResult> get() = _ui

    fun load(context: Context) {
        load(resolveCurrentVersion(context))
    }

    /**
     * Every call resets to Loading first, so a retry shows progress again before the fetch result
     * arrives.
     */
    internal fun load(currentVersion: String) {
        _ui.value = Loading
        viewModelScope.launch {
            FetchReleaseInfoCoroutine(currentVersion, this@AppUpdateViewModel).invoke(this)
        }
    }

    /**
     * Values such as "" or "Unspecified" are ignored, and the version is then read from the
     * installed package.
     */
    private fun resolveCurrentVersion(context: Context): String {
        return defaultVersionName
            .takeIf { it.isNotBlank() && !it.equals("unspecified", ignoreCase = true) }
            ?: getAppVersion(context)
    }

    private fun getAppVersion(context: Context): String {
        return try {
            // If versionName is null or the lookup throws, the version becomes "0.0.0".
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName ?: FALLBACK_VERSION
        } catch (e: Exception) {
            FALLBACK_VERSION
        }
    }

    /**
     * An HttpError without a message falls back to the network text, while AuthError falls back to
     * its own text. Forbidden and not-found errors fall back to the unknown text.
     */
    fun errorMessage(error: ApiError): String = when (error) {
        is HttpError -> error.message ?: NETWORK_ERROR_MESSAGE
        is BadRequestError -> error.message
        is AuthError -> error.message ?: AUTH_ERROR_MESSAGE
        is UnknownError -> UNKNOWN_ERROR_MESSAGE
        is NetworkError -> NETWORK_ERROR_MESSAGE
        is UnknownDataError -> UNKNOWN_ERROR_MESSAGE
        is ApiError.ForbiddenError, is ApiError.NotFoundError -> error.message ?: UNKNOWN_ERROR_MESSAGE
    }

    // Notes are sorted newest first; with an update available only versions newer than the current one are kept.
    internal fun mapToUi(info: AppReleaseInfo): UpdateResult {
        // Sorting with b before a gives descending order, so 1.2.0, 1.10.0 and 1.9 become 1.10.0,
        // 1.9, 1.2.0. Notes with no changes get the default text. An empty changeLog produces a
        // single note for currentVersion.
        val allNotesReversed = info.changeLog
            .sortedWith { a, b -> compareVersions(b.version, a.version) }
            .map { item ->
                ReleaseNote(
                    version = item.version,
                    title = item.title,
                    releaseDate = item.releaseDate,
                    changes = item.changes.ifEmpty { DEFAULT_WHATS_NEW }
                )
            }
            .ifEmpty {
                listOf(
                    ReleaseNote(
                        version = info.currentVersion,
                        title = null,
                        releaseDate = null,
                        changes = DEFAULT_WHATS_NEW
                    )
                )
            }
        // When up to date, every note is shown.
        if (!info.updateAvailable) {
            return UpToDate(currentVersion = info.currentVersion, notes = allNotesReversed)
        }
        // Only versions strictly newer than the current one are kept, and if none are, the whole
        // changeLog is used. For example, current 1.2.0 with log [1.1, 1.3, 1.4] keeps [1.3, 1.4],
        // which sorts to 1.4, 1.3.
        val allNotes = info.changeLog
            .filter { compareVersions(it.version, info.currentVersion) > 0 }
            .takeIf { it.isNotEmpty() } ?: info.changeLog
        val latestOnlyNotes = allNotes
            .sortedWith { a, b -> compareVersions(b.version, a.version) }
            .map { item ->
                ReleaseNote(
                    version = item.version,
                    title = item.title,
                    releaseDate = item.releaseDate,
                    changes = item.changes.ifEmpty { DEFAULT_WHATS_NEW }
                )
            }
            .ifEmpty {
                // This branch runs only when changeLog is empty. It produces a single placeholder
                // note for latestVersion.
                listOf(
                    ReleaseNote(
                        version = info.latestVersion,
                        title = info.changeLog.firstOrNull()?.title,
                        releaseDate = info.changeLog.firstOrNull()?.releaseDate,
                        changes = DEFAULT_WHATS_NEW
                    )
                )
            }
        return UpdateAvailable(
            currentVersion = info.currentVersion,
            latestVersion = info.latestVersion,
            notes = latestOnlyNotes,
            forceUpdate = info.forceUpdate
        )
    }

    // Compares dotted numeric versions; missing parts count as 0.
    private fun compareVersions(version: String, other: String): Int {
        // Parts that are not numbers are dropped rather than counted as 0, which shifts later
        // parts left. For example, "1.2-beta.3" becomes [1, 3]. "1.2" against "1.2.0" returns 0,
        // and "1.10" against "1.9" is positive because 10 > 9.
        val v1Parts = version.split('.').mapNotNull { it.toIntOrNull() }
        val v2Parts = other.split('.').mapNotNull { it.toIntOrNull() }
        val maxLength = maxOf(v1Parts.size, v2Parts.size)
        for (i in 0 until maxLength) {
            val part1 = v1Parts.getOrElse(i) { 0 }
            val part2 = v2Parts.getOrElse(i) { 0 }
            if (part1 != part2) return part1.compareTo(part2)
        }
        return 0
    }

    /**
     * Fixed texts used when the package version, a note's changes or an error message are missing.
     */
    companion object {
        private const val FALLBACK_VERSION = "0.0.0"
        private val DEFAULT_WHATS_NEW = listOf("جزئیات تغییرات این نسخه در دسترس نیست.")
        private const val NETWORK_ERROR_MESSAGE = "ارتباط با سرور ممکن نشد. دوباره تلاش کنید."
        private const val AUTH_ERROR_MESSAGE = "دسترسی به‌روزرسانی مجاز نیست."
        private const val UNKNOWN_ERROR_MESSAGE = "خطای ناشناخته رخ داد. لطفاً دوباره تلاش کنید."
    }
}
