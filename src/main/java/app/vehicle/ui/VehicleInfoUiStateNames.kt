package app.vehicle.ui

import vehicleinfo.submit.VehicleInfoUiState

/** The screens' names for VehicleInfoUiState's flags: the catalog loading and the submit in flight. */
internal val VehicleInfoUiState.isLoading: Boolean get() = loading
internal val VehicleInfoUiState.isSubmitting: Boolean get() = submitting

/** The option cards' names for the catalog lists (VehicleInfoListContent, VehicleInfoListItems): the body types, then their features. */
internal val VehicleInfoUiState.vehicles: List<app.model.BodyType> get() = bodyTypes
internal val VehicleInfoUiState.primaryOptions: List<app.model.BodyType> get() = bodyTypes
internal val VehicleInfoUiState.secondaryOptions: List<app.model.BodyFeature> get() = features

/** The option cards' labels (VehicleInfoBody): a body type's and a feature's name. */
internal val app.model.BodyType.label: String get() = name
internal val app.model.BodyFeature.title: String get() = name

/** The summary header's names (VehicleInfoHeader): the picked truck type, body type and feature. */
internal val VehicleInfoUiState.title: String? get() = selectedTruckTypeName
internal val VehicleInfoUiState.message: String? get() = selectedBodyTypeName
internal val VehicleInfoUiState.note: String? get() = selectedFeatureName
