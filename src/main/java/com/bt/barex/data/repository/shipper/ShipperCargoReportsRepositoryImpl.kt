package com.bt.barex.data.repository.shipper

import app.data.remote.VehicleApi
import dispatch.AppDispatcher
import kotlinx.serialization.json.Json
import cargo2.ShipperCargoReportsRepository

/**
 * Visible only within this module. The dependencies are held as private properties.
 */
class ShipperCargoReportsRepositoryImpl(
    val api: VehicleApi,
    val json: Json,
    val dispatcher: AppDispatcher
) : ShipperCargoReportsRepository
