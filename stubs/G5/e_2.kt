// play-services-location's LocationSettingsResponse under its shrunk name G5.e_2 (the location-settings check's success value).
package G5

typealias e_2 = com.google.android.gms.location.LocationSettingsResponse
