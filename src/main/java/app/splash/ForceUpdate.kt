/*
 * ReportFinishedEvent carrying an AppUpdateInfo, told apart from OptionalUpdate only by type.
 */
package app.splash

import app.model.AppUpdateInfo

data class ForceUpdate(val info: AppUpdateInfo) : ReportFinishedEvent
