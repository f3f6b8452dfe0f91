package app.splash

import app.model.ApiError

/**
 * Carries the error returned when device registration fails.
 */
data class DeviceRegistrationFailed(val error: ApiError) : ReportFinishedEvent
