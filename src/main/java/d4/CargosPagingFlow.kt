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
 * The source asks by page number with the load size as page size, so the first load is one page
 * too (Paging's default of three pages would make page 2 repeat rows 21-40).
 */
fun CargoRepository.cargosPagingFlow(
    typeFilter: CargoTypeFilter,
    statusFilter: String?,
    searchQuery: String?,
): Flow<PagingData<MyCargoSummary>> =
    Pager(PagingConfig(pageSize = 20, initialLoadSize = 20)) { CargoPagingSource((this as CargosRepositoryImpl).api) }.flow
