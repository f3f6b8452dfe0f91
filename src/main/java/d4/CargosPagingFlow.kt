package d4

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.model.MyCargoSummary
import cargo2.CargoRepository
import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import kotlinx.coroutines.flow.Flow

/** Which of the shipper's cargos a list shows. */
enum class CargoTypeFilter { ACTIVE }

/**
 * The shipper's cargos page by page through CargoPagingSource, which asks for every cargo (it sends
 * no filter), so the filters are not passed on. Any other CargoRepository throws ClassCastException.
 */
fun CargoRepository.cargosPagingFlow(
    typeFilter: CargoTypeFilter,
    statusFilter: String?,
    searchQuery: String?,
): Flow<PagingData<MyCargoSummary>> =
    Pager(PagingConfig(pageSize = 20)) { CargoPagingSource((this as CargosRepositoryImpl).api) }.flow
