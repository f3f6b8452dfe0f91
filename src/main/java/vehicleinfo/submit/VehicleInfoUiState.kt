/*
 * Describes what the vehicle-info screen renders: the catalog lists, each choice as an id plus a
 * display name, the plate parts, the fleet number and the progress and error flags.
 */
package vehicleinfo.submit

import app.model.BodyFeature
import app.model.BodyType
import app.model.TruckType

/**
 * No field has a default, so every construction must supply all of them.
 */
data class VehicleInfoUiState(
    val loading: Boolean,
    val submitting: Boolean,
    val truckTypes: List<TruckType>,
    val bodyTypes: List<BodyType>,
    val features: List<BodyFeature>,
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
