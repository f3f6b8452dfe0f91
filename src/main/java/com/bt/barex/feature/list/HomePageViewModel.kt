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
import cargo2.DriverCargoRepository
import ui.HomePageUiState

@HiltViewModel
class HomePageViewModel @Inject constructor(
    private val getAppHomePageUseCase: GetAppHomePageUseCase,
    private val getCargoFormSchemaUseCase: GetCargoFormSchemaUseCase,
    private val driverCargoRepository: DriverCargoRepository,
    private val listHomeUpdateStorage: ListHomeUpdateStorage
) : ViewModel() {

    private val _homePageState = MutableStateFlow<HomePageUiState>(HomePageUiState.Loading)
    val homePageState: StateFlow<HomePageUiState> = _homePageState
    private val _banners = MutableStateFlow<List<BannerItem>>(emptyList())
    val banners: StateFlow<List<BannerItem>> = _banners

    private val _hasSuggestedCargo = MutableStateFlow(false)
    val hasSuggestedCargo: StateFlow<Boolean> = _hasSuggestedCargo
    private val _activeSuggestedCargoCount = MutableStateFlow(0)
    val activeSuggestedCargoCount: StateFlow<Int> = _activeSuggestedCargoCount

    private val _hasSaveTruck = MutableStateFlow(UserContext("", false))
    val hasSaveTruck: StateFlow<UserContext> = _hasSaveTruck

    private val _agreedLoad = MutableStateFlow<PendingAgreementPayload?>(null)
    val agreedLoad: StateFlow<PendingAgreementPayload?> = _agreedLoad

    private val _pendingAgreementsAvailable = MutableStateFlow(false)
    val pendingAgreementsAvailable: StateFlow<Boolean> = _pendingAgreementsAvailable


    // برای تغییرات در صفحه اصلی
    private val _saveTruck = MutableStateFlow(false)
    val saveTruck: StateFlow<Boolean> = _saveTruck

    private var isFetching: Boolean = false


    private val _supportPhoneNumber = MutableStateFlow<String?>(null)
    val supportPhoneNumber: StateFlow<String?> = _supportPhoneNumber

    init {
        // Fetch initial homepage data
        fetchHomePage()
    }

    fun fetchHomePage(isRefresh: Boolean = false) {


        // A non-refresh call is skipped while isFetching is set; refresh() always passes this
        // guard.
        if (isFetching && !isRefresh) return

        // UNDISPATCHED runs the coroutine on the caller's thread up to its first suspension, so
        // collection starts before this call (and the init block) returns.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            // The flow may emit more than once, and each Success emission resets the screen to
            // Loading and publishes again.
            getAppHomePageUseCase().collect { result ->
                when (result) {
                    is Result.Success -> {
                        val homeData = result.value
                        // Keep loading state visible while resources are being prepared
                        _homePageState.value = HomePageUiState.Loading

                        // --- Map API data to UI Models ---
                        val mappedBanners = homeData.banners.map { apiBanner ->
                            BannerItem(
                                id = apiBanner.id,
                                imageUrl = apiBanner.imageUrl,
                                contentDescription = apiBanner.text,
                                targetUrl = apiBanner.link,
                                page = apiBanner.page
                            )
                        }

                        // The home state stays Loading until the schema prefetch finishes.
                        // onComplete runs on success and on failure, so a failed schema still lets
                        // the page show.
                        prefetchCargoFormSchema{
                            _homePageState.value = HomePageUiState.Success(homeData)
                            _hasSuggestedCargo.value = homeData.hasSuggestedCargo
                            // A negative count from the API is shown as zero, e.g. -3 becomes 0.
                            _activeSuggestedCargoCount.value =
                                homeData.activeSuggestedCargoCount.coerceAtLeast(0)
                            _hasSaveTruck.value = UserContext(
                                homeData.mobile,
                                homeData.hasSaveTruck
                            )
                            _saveTruck.value = homeData.hasSaveTruck

                            _supportPhoneNumber.value = homeData.contactPhoneNumbers.sales

                            // Every successful home fetch clears any agreed load and the
                            // pending-agreements flag.
                            _agreedLoad.value = null
                            _pendingAgreementsAvailable.value = false

                            _banners.value = mappedBanners
                            isFetching = false
                        }
                    }

                    is Result.Failure -> {
                        val errorMessage = when (result.error) {
                            is ApiError.AuthError -> "لطفاً مجدداً وارد شوید."
                            is ApiError.HttpError -> "خطا در اتصال به اینترنت"
                            else -> "خطا در دریافت اطلاعات صفحه اصلی."
                        }
                        // The flag is cleared before the error is published, so a later
                        // non-refresh fetch is not blocked.
                        isFetching = false
                        _homePageState.value = HomePageUiState.Error(errorMessage)
                    }
                }
                // Loop automatically continues collecting from Flow
            }
        }
    }

    /**
     * This launches its own coroutine, so onComplete runs later, not inside this call. If
     * viewModelScope is cancelled first, onComplete never runs.
     */
    fun prefetchCargoFormSchema(onComplete: () -> Unit = {}) {
        viewModelScope.launch {
            when (val schemaResult = getCargoFormSchemaUseCase()) {
                is Result.Success -> {
                    driverCargoRepository.buildCargoRequest(schemaResult.value)
                    onComplete()
                }

                is Result.Failure -> {

                    onComplete()
                }
            }
        }
    }

    fun changeDataStore(isSaveTruck: Boolean) {
        viewModelScope.launch {
            listHomeUpdateStorage.setIsUpdated(isSaveTruck = isSaveTruck)
        }

    }

    /**
     * Each call adds another collector that runs until the ViewModel is cleared. It writes
     * _saveTruck, which a home fetch also writes, so the last write wins.
     */
    fun getDataStore() {
        viewModelScope.launch {
            listHomeUpdateStorage.isUpdated.collect { saveTruck ->
                _saveTruck.value = saveTruck
            }
        }
    }

    private suspend fun buildPayloadFromHomeApi(
        item: HomePendingAgreementItem
    ): PendingAgreementPayload {
        // This requires the injected repository to be DriverCargoRepositoryImpl. Any other
        // implementation throws ClassCastException here.
        val driverRepo = driverCargoRepository as DriverCargoRepositoryImpl
        val cargoDetail = (driverRepo.fetchDriverCargoJob(item.cargoId) as? Result.Success)?.value
        // If the detail fetch fails, category and provinces fall back to the item's own fields.
        // Cities and owner phone stay null.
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
     * With no agreed load this returns a Failure without a network call. The load and the flag are
     * cleared only on success, so after a failure the call can be retried.
     */
    suspend fun markLoaded(): Result<Unit, ApiError> {
        val load = _agreedLoad.value
            ?: return Result.Failure(ApiError.UnknownError(IllegalStateException("No agreed load to mark as carried")))
        val driverCargoRepositoryImpl = driverCargoRepository as DriverCargoRepositoryImpl
        return when (val result = driverCargoRepositoryImpl.fetchWithDispatcher(load.cargoId, SelectionValue.Carried)) {
            is Result.Success -> {
                _agreedLoad.value = null
                _pendingAgreementsAvailable.value = false
                Result.Success(Unit)
            }
            is Result.Failure -> result
        }
    }

    /**
     * This works like markLoaded but reports NotCarried instead of Carried.
     */
    suspend fun cancelAgreement(): Result<Unit, ApiError> {
        val load = _agreedLoad.value
            ?: return Result.Failure(ApiError.UnknownError(IllegalStateException("No agreed load to cancel")))
        val driverCargoRepositoryImpl = driverCargoRepository as DriverCargoRepositoryImpl
        return when (val result = driverCargoRepositoryImpl.fetchWithDispatcher(load.cargoId, SelectionValue.NotCarried)) {
            is Result.Success -> {
                _agreedLoad.value = null
                _pendingAgreementsAvailable.value = false
                Result.Success(Unit)
            }
            is Result.Failure -> result
        }
    }

    // --- Function to trigger re-fetch ---
    fun refresh() {
        fetchHomePage(isRefresh = true)
    }


}
