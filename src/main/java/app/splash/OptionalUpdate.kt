/*
 * ReportFinishedEvent carrying an AppUpdateInfo, same shape as ForceUpdate but a distinct type.
 */
package app.splash

import app.model.AppUpdateInfo

data class OptionalUpdate(val info: AppUpdateInfo) : ReportFinishedEvent
