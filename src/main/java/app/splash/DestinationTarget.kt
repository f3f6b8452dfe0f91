package app.splash

/**
 * What the splash shows or where it leads next: one of DestinationObjects, or an outcome with data
 * (ForceUpdate, OptionalUpdate, DeviceRegistrationFailed). SplashVM.state holds one.
 */
interface DestinationTarget

/** The splash outcomes that carry data are DestinationTargets too. */
typealias ReportFinishedEvent = DestinationTarget
