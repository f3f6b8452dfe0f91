package cargo2

import app.model.City
import app.model.Province

/** Provinces and cities for the pickers (GeographyRepositoryImpl). */
interface GeographyRepository {
    suspend fun getProvinces(): List<Province>

    suspend fun getCities(page: Int, pageSize: Int, provinceId: String?, query: String?): List<City>

    suspend fun searchCities(query: String): List<City>
}
