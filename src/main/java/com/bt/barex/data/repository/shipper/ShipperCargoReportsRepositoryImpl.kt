package com.bt.barex.data.repository.shipper

import shipperapi.VehicleApi
import dispatch.AppDispatcher
import kotlinx.serialization.json.Json
import cargo2.ShipperCargoReportsRepository

/**
 * Visible only within this module. The dependencies are held as private properties.
 */
internal class ShipperCargoReportsRepositoryImpl(
    private val api: VehicleApi,
    private val json: Json,
    private val dispatcher: AppDispatcher
) : ShipperCargoReportsRepository
