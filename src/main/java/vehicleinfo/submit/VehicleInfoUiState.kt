package vehicleinfo.submit

/**
 * The plate is held as four separate parts. Each selected id has a matching display name that must
 * be kept in step.
 */
data class VehicleInfoUiState(
    val loading: Boolean,
    val submitting: Boolean,
    val truckTypes: List<Any>,
    val bodyTypes: List<Any>,
    val features: List<Any>,
    val selectedTruckTypeId: String?,
    val selectedTruckTypeName: String?,
    val selectedBodyTypeId: String?,
    val selectedBodyTypeName: String?,
    val selectedFeatureId: String?,
    val selectedFeatureName: String?,
    val plateSeries: String,
    val plateLetter: String,
    val plateThreeDigits: String,
    val plateRegionCode: String,
    val fleetSmartNumber: String,
    val shouldShowFeatureStep: Boolean,
    val bodyTypeAllowsWithoutFeature: Boolean,
    val errorMessage: String?
)
