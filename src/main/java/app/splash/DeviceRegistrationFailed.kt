/*
 * Splash state holding the ApiError returned when device registration fails.
 */
package app.splash

import result.ApiError

data class DeviceRegistrationFailed(val error: ApiError) : ReportFinishedEvent
