package app.vehicle.ui

/**
 * The vehicle form's steps, in the order their ordinals are read (VehicleInfoScreen.closeLogin steps back
 * 1 -> VEHICLE_TYPE, 2 -> BODY_TYPE, 3 -> BODY_FEATURE; VehicleInfoStepIndicator labels 0..2 and hides FORM).
 */
enum class VehicleInfoStep { VEHICLE_TYPE, BODY_TYPE, BODY_FEATURE, FORM }
