/*
 * Maps geography API responses into Province and City models. Calls run in the caller's context,
 * and any exception from api propagates instead of being wrapped in a Result.
 */
package com.bt.barex.data.repository.geography

import app.data.remote.BidApi
import app.model.City
import app.model.Province
import cargo2.GeographyRepository
import com.bt.barex.data.remote.geography.model.CitiesResponseDto
import com.bt.barex.data.remote.geography.model.ProvincesResponseDto

class GeographyRepositoryImpl(
    val api: BidApi
) : GeographyRepository {

    override suspend fun getProvinces(): List<Province> {
        // The single argument is passed as null; each entry of data becomes a Province with the
        // DTO's id and name.
        val response: ProvincesResponseDto = api.getProvinces(null)
        return response.data.map { dto ->
            Province(id = dto.id, name = dto.name)
        }
    }

    override suspend fun getCities(
        page: Int,
        pageSize: Int,
        provinceId: String?,
        query: String?
    ): List<City> {
        // Paging and filter arguments go to the API as received.
        val response: CitiesResponseDto = api.getCities(page, pageSize, provinceId, query)
        return response.data.map { dto ->
            City(
                id = dto.id,
                provinceId = dto.provinceId,
                provinceName = dto.provinceName,
                name = dto.name
            )
        }
    }

    override suspend fun searchCities(query: String): List<City> {
        // Search requests only the first page, with at most 50 matches for the query; later pages
        // are never fetched.
        val response: CitiesResponseDto = api.getCities(
            page = 1,
            pageSize = 50,
            provinceId = "",
            query = query
        )
        return response.data.map { dto ->
            City(
                id = dto.id,
                provinceId = dto.provinceId,
                provinceName = dto.provinceName,
                name = dto.name
            )
        }
    }
}
