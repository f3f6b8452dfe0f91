/*
 * Loads the driver's home page through a use case and splits the result into separate StateFlows
 * for the screen to observe. fetchHomePage starts on the caller's thread, drops repeat calls while
 * a fetch is in flight unless it is a refresh, and on success first builds the agreed-load
 * payload. That payload may wait on a driver cargo lookup. It then holds every published value
 * back until the cargo form schema request finishes. markLoaded and cancelAgreement report the
 * outcome of that agreed load and clear it on success. _saveTruck is written both by fetches and
 * by the datastore collector started in getDataStore.
 */
package com.bt.barex.feature.list

import app.cargo.notification.PendingAgreementPayload
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bt.barex.core.datastore.ListHomeUpdateStorage
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import com.bt.barex.domain.usecase.app.GetAppHomePageUseCase
import com.bt.barex.domain.usecase.cargo.GetCargoFormSchemaUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.model.HomePendingAgreementItem
import app.model.SelectionValue
import app.model.UserContext
import result.ApiError
import result.Result
import result.Success
import result.Failure
import app.model.HomeBanner
import cargo2.DriverCargoRepository
import ui.HomePageUiState

@HiltViewModel
class HomePageViewModel @Inject constructor(
    private val getAppHomePageUseCase: GetAppHomePageUseCase,
    private val getCargoFormSchemaUseCase: GetCargoFormSchemaUseCase,
    private val driverCargoRepository: DriverCargoRepository,
    private val listHomeUpdateStorage: ListHomeUpdateStorage
) : ViewModel() {

    /**
     * Starts at Loading because init fetches at once; Success carries the whole home payload and
     * Error a ready-made message.
     */
    private val _homePageState = MutableStateFlow<HomePageUiState>(HomePageUiState.Loading)
    val homePageState: StateFlow<HomePageUiState> = _homePageState
    private val _banners = MutableStateFlow<List<HomeBanner>>(emptyList())
    val banners: StateFlow<List<HomeBanner>> = _banners

    private val _hasSuggestedCargo = MutableStateFlow(false)
    val hasSuggestedCargo: StateFlow<Boolean> = _hasSuggestedCargo
    private val _activeSuggestedCargoCount = MutableStateFlow(0)
    val activeSuggestedCargoCount: StateFlow<Int> = _activeSuggestedCargoCount

    /**
     * Holds the entire UserContext from the last successful fetch, not a flag; _saveTruck
     * separately mirrors its hasTruckProfile.
     */
    private val _hasSaveTruck = MutableStateFlow(UserContext(null, false))
    val hasSaveTruck: StateFlow<UserContext> = _hasSaveTruck

    private val _agreedLoad = MutableStateFlow<PendingAgreementPayload?>(null)
    val agreedLoad: StateFlow<PendingAgreementPayload?> = _agreedLoad

    private val _pendingAgreementsAvailable = MutableStateFlow(false)
    val pendingAgreementsAvailable: StateFlow<Boolean> = _pendingAgreementsAvailable


    // برای تغییرات در صفحه اصلی
    private val _saveTruck = MutableStateFlow(false)
    /**
     * Both a successful fetch and the getDataStore collector write _saveTruck, so whichever writes
     * last decides the value.
     */
    val saveTruck: StateFlow<Boolean> = _saveTruck

    /**
     * Set when a fetch starts and cleared only in the schema callback or the Failure branch, so it
     * covers the whole fetch including the prefetch wait.
     */
    private var isFetching: Boolean = false


    private val _supportPhoneNumber = MutableStateFlow<String?>(null)
    val supportPhoneNumber: StateFlow<String?> = _supportPhoneNumber

    init {
        // Fetch initial homepage data
        fetchHomePage()
    }

    fun fetchHomePage(isRefresh: Boolean = false) {


        // Example: init starts a fetch, and a plain fetchHomePage() made before it finishes
        // returns here; refresh() passes isRefresh = true and launches a second fetch alongside
        // the first.
        if (isFetching && !isRefresh) return
        isFetching = true

        // UNDISPATCHED runs the coroutine on the caller's thread up to its first suspension, so
        // the fetch starts before this call (and the init block) returns.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            // A Success resets the screen to Loading and publishes again.
            getAppHomePageUseCase().let { result ->
                when (result) {
                    is Success -> {
                        val homeData = result.value
                        // Keep loading state visible while resources are being prepared
                        _homePageState.value = HomePageUiState.Loading

                        // --- Map API data to UI Models ---
                        val mappedBanners = homeData.banners
                        // The first pending agreement, if any, becomes the home page's agreed-load card.
                        val agreed = homeData.myStatus.pendingAgreements.let { if (it.hasData) it.data.firstOrNull()?.let { item -> buildPayloadFromHomeApi(item) } else null }

                        // prefetchCargoFormSchema launches its own coroutine, so this block runs
                        // later, after the schema call ends with either result; until then the
                        // screen stays on Loading.
                        prefetchCargoFormSchema{
                            _homePageState.value = HomePageUiState.Success(homeData)
                            _hasSuggestedCargo.value = homeData.myStatus.hasSuggestedCargo
                            _activeSuggestedCargoCount.value =
                                homeData.myStatus.activeSuggestedCargoCount.coerceAtLeast(0)
                            _hasSaveTruck.value = homeData.userContext
                            _saveTruck.value = homeData.userContext.hasTruckProfile

                            _supportPhoneNumber.value = homeData.supportPhoneNumber

                            // Every successful home fetch replaces the agreed load and the
                            // pending-agreements flag.
                            _agreedLoad.value = agreed
                            _pendingAgreementsAvailable.value = homeData.myStatus.pendingAgreements.hasData

                            _banners.value = mappedBanners
                            // Cleared only after every flow is published, so a non-refresh fetch
                            // cannot start while values are half updated.
                            isFetching = false
                        }
                    }

                    is Failure -> {
                        // Only auth and HTTP errors get specific texts; every other ApiError
                        // shares the generic message.
                        val errorMessage = when (result.error) {
                            is ApiError.AuthError -> "لطفاً مجدداً وارد شوید."
                            is ApiError.HttpError -> "خطا در اتصال به اینترنت"
                            else -> "خطا در دریافت اطلاعات صفحه اصلی."
                        }
                        isFetching = false
                        _homePageState.value = HomePageUiState.Error(errorMessage)
                    }
                }
            }
        }
    }

    /**
     * The schema result is not used here; both branches call onComplete, so callers learn only
     * that the request finished.
     */
    fun prefetchCargoFormSchema(onComplete: () -> Unit = {}) {
        viewModelScope.launch {
            when (val schemaResult = getCargoFormSchemaUseCase()) {
                is Success -> {
                    onComplete()
                }

                is Failure -> {

                    onComplete()
                }
            }
        }
    }

    /**
     * The written value reaches _saveTruck only through a collector started by getDataStore.
     */
    fun changeDataStore(isSaveTruck: Boolean) {
        viewModelScope.launch {
            listHomeUpdateStorage.setIsUpdated(isSaveTruck = isSaveTruck)
        }

    }

    /**
     * collect suspends for as long as the storage flow stays open, so this coroutine lives until
     * viewModelScope is cancelled, and each call adds another collector.
     */
    fun getDataStore() {
        viewModelScope.launch {
            listHomeUpdateStorage.isUpdated.collect { saveTruck ->
                _saveTruck.value = saveTruck
            }
        }
    }

    /**
     * Cargo details are fetched per item; if that fetch fails, category falls back to
     * garroDorName, and cities and phone stay null. Provinces prefer the item's own values. The
     * cast throws ClassCastException unless the injected repository is DriverCargoRepositoryImpl.
     */
    private suspend fun buildPayloadFromHomeApi(
        item: HomePendingAgreementItem
    ): PendingAgreementPayload {
        val driverRepo = driverCargoRepository as DriverCargoRepositoryImpl
        val cargoDetail = (driverRepo.fetchDriverCargo(item.cargoId) as? Success)?.value
        val category = cargoDetail?.commodityName ?: item.garroDorName
        return PendingAgreementPayload(
            cargoId = item.cargoId,
            categoryTitle = category,
            fromCity = cargoDetail?.route?.originCityName,
            fromProvince = item.originProvinceName ?: cargoDetail?.route?.originProvinceName,
            toCity = cargoDetail?.route?.destinationCityName,
            toProvince = item.destinationProvinceName ?: cargoDetail?.route?.destinationProvinceName,
            ownerPhone = cargoDetail?.contactPhone,
            relativeTime = null,
            priceDisplay = item.priceDisplay,
            deliveryOutcome = null,
            deliveryOutcomeText = null
        )
    }

    /**
     * Needs an agreed load, otherwise it returns a Failure without any request. On success,
     * sending Carried clears the card and the pending flag. A Failure is returned unchanged and
     * leaves state as it was.
     */
    suspend fun markLoaded(): Result<Unit> {
        val load = _agreedLoad.value
            ?: return Failure(ApiError.UnknownError(IllegalStateException("No agreed load to mark as carried")))
        val driverCargoRepositoryImpl = driverCargoRepository as DriverCargoRepositoryImpl
        return when (val result = driverCargoRepositoryImpl.fetchWithDispatcher(load.cargoId, SelectionValue.Carried)) {
            is Success -> {
                _agreedLoad.value = null
                _pendingAgreementsAvailable.value = false
                Success(Unit)
            }
            is Failure -> result
        }
    }

    /**
     * Same path as markLoaded but reports NotCarried.
     */
    suspend fun cancelAgreement(): Result<Unit> {
        val load = _agreedLoad.value
            ?: return Failure(ApiError.UnknownError(IllegalStateException("No agreed load to cancel")))
        val driverCargoRepositoryImpl = driverCargoRepository as DriverCargoRepositoryImpl
        return when (val result = driverCargoRepositoryImpl.fetchWithDispatcher(load.cargoId, SelectionValue.NotCarried)) {
            is Success -> {
                _agreedLoad.value = null
                _pendingAgreementsAvailable.value = false
                Success(Unit)
            }
            is Failure -> result
        }
    }

    // --- Function to trigger re-fetch ---
    fun refresh() {
        // isRefresh bypasses the isFetching guard.
        fetchHomePage(isRefresh = true)
    }


}
