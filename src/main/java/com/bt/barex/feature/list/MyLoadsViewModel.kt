/*
 * Backs a paged list of the driver's loads: it keeps origin, destination and vehicle-type filters,
 * turns them into a CargoFilterRequest in buildQuery, and exposes list state, a filter label and
 * pending agreements as StateFlows. Filter changes come through applyLocationFilter,
 * clearAllFilters or the restore callbacks, which reset paging through clearCurrentData and
 * recompute the label. refresh and loadNextPage launch LoadLoadsJob or LoadMoreLoadsJob, passing
 * the view model itself, and each also relaunches the pending-agreements loader. mapToUiModel
 * turns DriverCargo records into card models with Persian digits and fallback text.
 */
package com.bt.barex.feature.list

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.cargo2.BuildQueryResult
import app.cargo2.CargoListData
import app.cargo2.CityChoice
import app.cargo2.CityOption
import app.cargo2.EmptyRenderer.INSTANCE as EmptyRenderer
import app.cargo2.Error
import app.cargo2.ErrorState
import app.cargo2.FareComparison
import app.cargo2.FilterDirection
import app.cargo2.LoadCardUiModel as ItemModel
import app.cargo2.Layout2
import app.cargo2.LoadLoadsJob
import app.cargo2.LoadMoreLoadsJob
import app.cargo2.LoadsTab
import app.cargo2.CargoListState as MyLoadsUiState
import app.cargo2.NoOpLayout.INSTANCE as NoOpLayout
import app.cargo2.NoOpRenderer.INSTANCE as NoOpRenderer
import app.cargo2.ParsedSelection
import app.cargo2.PendingAgreementsLoader
import app.cargo2.Placeholder2.PRIMARY as Placeholder2
import app.cargo2.ProvinceChoice
import app.cargo2.ProvinceOption
import app.cargo2.QuerySuccess
import app.cargo2.Renderer
import loads.parseCityPair
import app.model.DriverCargo
import app.model.DriverCargoCapacity
import app.model.DriverPendingAgreement
import app.prefs.SetLoadsFlagEdit
import app.prefs.myLoadsStore
import app.prefs.isMyLoadsFlagCleared
import cargo2.DriverProfileRepository
import cargo2.DriverCargoRepository
import cargo2.LocationRepository
import request.CargoFilterRequest
import result.ApiError
import result.AuthError
import result.BadRequestError
import result.Failure
import result.HttpError
import result.Success
import result.UnknownError

@HiltViewModel
class MyLoadsViewModel @Inject constructor(
    val repository: DriverCargoRepository,
    private val locationRepository: LocationRepository,
    private val driverProfileRepository: DriverProfileRepository
) : ViewModel() {

    /**
     * Items shown so far; clearCurrentData empties it whenever a filter or mode change makes the
     * old pages invalid.
     */
    var currentItems = mutableListOf<ItemModel>()

    /**
     * Together with isLoadingMore and hasMore, this gates loadNextPage: no append starts while
     * either load runs or after the end is reached.
     */
    var isLoading = false

    var isLoadingMore = false

    var hasMore = true

    /**
     * Offset for the next page; null means no page is loaded yet or data was just cleared, and
     * loadNextPage then does nothing.
     */
    var nextOffset: Int? = null

    /**
     * Starts as EmptyRenderer and returns to it on every clearCurrentData; exposed read-only as
     * uiState.
     */
    val _ui = MutableStateFlow<MyLoadsUiState>(EmptyRenderer)
    val uiState: StateFlow<MyLoadsUiState> = _ui.asStateFlow()



    private val _activeFilterLabel = MutableStateFlow<String?>(null)
    val activeFilterLabel: StateFlow<String?> = _activeFilterLabel.asStateFlow()

    val _pendingAgreementsData = MutableStateFlow<List<DriverPendingAgreement>>(emptyList())
    val pendingAgreementsData: StateFlow<List<DriverPendingAgreement>> = _pendingAgreementsData.asStateFlow()

    /**
     * The origin filter and its token change together: the around-me token pairs with
     * Placeholder2, a null token with NoOpLayout.
     */
    private var mode: LoadsTab = LoadsTab.AroundMe
    private var originFilter: Layout2 = NoOpLayout
    private var destinationFilter: Renderer = NoOpRenderer
    var originSelectionToken: String? = null
        private set
    /**
     * Starts at the all-cities token, matching NoOpRenderer, which is also the value
     * clearAllFilters and a null restore put back.
     */
    var destinationSelectionToken: String? = "__all_cities__"
        private set
    private var vehicleTypesFilter: List<String>? = null

    private var refreshJob: Job? = null
    private var loadMoreJob: Job? = null
    private var pendingAgreementsJob: Job? = null

    /**
     * Switching into AroundMe with no origin set makes the origin around-me; leaving AroundMe
     * drops an around-me origin. Other origins are kept. The data is cleared but not reloaded
     * here.
     */
    fun setMode(mode: LoadsTab) {
        val previousMode = this.mode
        if (previousMode == mode) return
        this.mode = mode
        clearCurrentData()
        if (mode == LoadsTab.AroundMe && originFilter == NoOpLayout) {
            originFilter = Placeholder2
            originSelectionToken = "__around_me__"
        } else if (previousMode == LoadsTab.AroundMe && originFilter == Placeholder2) {
            originFilter = NoOpLayout
            originSelectionToken = null
        }
        updateFilterLabel()
    }

    fun loadNextPage() {
        // The offset is read before the busy checks, so a list that was never loaded or was just
        // cleared cannot page.
        val offset = nextOffset ?: return
        if (isLoading || isLoadingMore || !hasMore) return

        loadMoreJob = viewModelScope.launch { LoadMoreLoadsJob(this@MyLoadsViewModel, offset) }
        fetchPendingAgreements()
    }

    fun formatError(error: ApiError): String = mapErrorMessage(error)

    /**
     * Both jobs are cancelled so an older load cannot write into the new list; isLoadingMore is
     * reset so a cancelled append does not block loadNextPage.
     */
    fun refresh() {
        refreshJob?.cancel()
        loadMoreJob?.cancel()
        isLoadingMore = false
        refreshJob = viewModelScope.launch { LoadLoadsJob(this@MyLoadsViewModel) }
        fetchPendingAgreements()
    }

    /**
     * An empty list is stored as null, meaning no vehicle filter. It only takes effect on the next
     * buildQuery; nothing is reloaded here.
     */
    fun applyVehicleTypesFilter(vehicleTypes: List<String>?) {
        vehicleTypesFilter = vehicleTypes?.takeIf { it.isNotEmpty() }
    }

    @JvmName("applyLocationFilter\$feature_list_release") // the name Java callers use
    internal fun applyLocationFilter(
        type: FilterDirection,
        selection: String,
        provinceId: String?,
        cityId: String?
    ) {
        when (type) {
            FilterDirection.Origin -> {
                // The around-me token always wins over any ids passed with it; otherwise a city
                // needs both ids, a province alone gives a province filter, and no ids give no
                // filter.
                originSelectionToken = selection
                originFilter = if (selection == "__around_me__") Placeholder2
                else if (provinceId != null && cityId != null) CityOption(provinceId, cityId)
                else if (provinceId != null) ProvinceOption(provinceId)
                else NoOpLayout
            }
            FilterDirection.Destination -> {
                destinationSelectionToken = selection
                destinationFilter = if (selection == "__all_cities__") NoOpRenderer
                else if (provinceId != null && cityId != null) CityChoice(provinceId, cityId)
                else if (provinceId != null) ProvinceChoice(provinceId)
                else NoOpRenderer
            }
        }
        // The label is updated before the reload starts, so it matches the new filters at once.
        updateFilterLabel()
        refresh()
    }

    /**
     * Gives null when both filters are at their defaults; otherwise "origin ← destination", with
     * fixed placeholder words where a part is null. A city token is shown as city then province,
     * e.g. city C in province P gives "C - P"; a missing city name falls back to the province
     * name.
     */
    fun getActiveFilterLabel(): String? {
        val originPart = when (originFilter) {
            NoOpLayout -> null
            Placeholder2 -> "اطراف من"
            is ProvinceOption -> originSelectionToken?.let(::parseCityPair)?.first
            is CityOption -> originSelectionToken?.let(::parseCityPair)?.let { (pName, cName) ->
                cName?.let { cityName -> "$cityName - $pName" } ?: pName
            }
            else -> null
        }
        val destPart = when (destinationFilter) {
            NoOpRenderer -> "همه شهرها"
            is ProvinceChoice -> destinationSelectionToken?.let(::parseCityPair)?.first
            is CityChoice -> destinationSelectionToken?.let(::parseCityPair)?.let { (pName, cName) ->
                cName?.let { cityName -> "$cityName - $pName" } ?: pName
            }
            else -> null
        }
        return if (originFilter == NoOpLayout && destinationFilter == NoOpRenderer) null
        else "${originPart ?: "مبدأ"} ← ${destPart ?: "مقصد"}"
    }

    private fun updateFilterLabel() {
        _activeFilterLabel.value = getActiveFilterLabel()
    }

    /**
     * Resets all three filters and both tokens to the same defaults the fields start with, then
     * reloads.
     */
    fun clearAllFilters() {
        originFilter = NoOpLayout
        destinationFilter = NoOpRenderer
        originSelectionToken = null
        destinationSelectionToken = "__all_cities__"
        vehicleTypesFilter = null
        updateFilterLabel()
        refresh()
    }

    @JvmName("onSelectionRestored\$feature_list_release") // the name Java callers use
    internal fun onSelectionRestored(type: FilterDirection, selectedToken: String?) {
        when (type) {
            FilterDirection.Origin -> {
                // A missing origin token means around-me in AroundMe mode and no origin filter
                // otherwise.
                val token = selectedToken ?: if (mode == LoadsTab.AroundMe) "__around_me__" else null
                if (token == originSelectionToken) return
                clearCurrentData()
                originSelectionToken = token
                originFilter = if (token == "__around_me__") Placeholder2
                else token?.let { selection ->
                    val parsed = parseLocationSelection(selection)
                    val provinceId = parsed?.provinceId
                    val cityId = parsed?.cityId
                    if (cityId != null && provinceId != null) CityOption(provinceId, cityId)
                    else if (provinceId != null) ProvinceOption(provinceId)
                    else NoOpLayout
                } ?: NoOpLayout
                updateFilterLabel()
            }
            FilterDirection.Destination -> {
                val token = selectedToken ?: "__all_cities__"
                if (token == destinationSelectionToken) return
                clearCurrentData()
                destinationSelectionToken = token
                destinationFilter = if (token == "__all_cities__") NoOpRenderer
                else parseLocationSelection(token)?.let { parsed ->
                    val provinceId = parsed.provinceId
                    val cityId = parsed.cityId
                    if (cityId != null && provinceId != null) CityChoice(provinceId, cityId)
                    else if (provinceId != null) ProvinceChoice(provinceId)
                    else NoOpRenderer
                } ?: NoOpRenderer
                updateFilterLabel()
            }
        }
    }

    @JvmName("onVehicleTypesRestored\$feature_list_release") // the name Java callers use
    internal fun onVehicleTypesRestored(encoded: String?) {
        vehicleTypesFilter = encoded?.split(",")
            ?.filter { it.isNotBlank() }
            ?.takeIf { it.isNotEmpty() }
    }

    fun onNotificationPermissionResult(@Suppress("UNUSED_PARAMETER") granted: Boolean) {
    }

    /**
     * Reads the current filters, so it must be called after they are set. Province ids come from
     * both province and city filters, city ids only from city filters; the request starts with 20
     * and the given offset.
     */
    suspend fun buildQuery(offset: Int): BuildQueryResult {
        val fp = when (val f = originFilter) {
            is ProvinceOption -> f.provinceId
            is CityOption -> f.provinceId
            else -> null
        }
        val oCity = (originFilter as? CityOption)?.cityId
        val tp = when (val f = destinationFilter) {
            is ProvinceChoice -> f.provinceId
            is CityChoice -> f.provinceId
            else -> null
        }
        val tc = (destinationFilter as? CityChoice)?.cityId
        
        val isAroundMe = originFilter == Placeholder2
        var baseRequest = CargoFilterRequest(
            20, offset, null,
            fp, oCity,
            tp, tc,
            null, null, null,
            vehicleTypesFilter, null
        )

        // Around-me adds the device location and a 100 km distance to the request; if the location
        // lookup fails, no request is built and an Error with the mapped message is returned.
        if (isAroundMe) {
            val loc = locationRepository.getCurrentLocation()
            if (loc is Success) {
                baseRequest = baseRequest.copy(
                    lat = loc.value.latitude,
                    lng = loc.value.longitude,
                    distanceKm = 100.0
                )
            } else {
                // The cast holds only because a non-Success location result is taken to be a
                // Failure.
                val errorMsg = mapErrorMessage((loc as Failure).error)
                return Error(errorMsg)
            }
        }
        
        return QuerySuccess(baseRequest)
    }

    fun fetchPendingAgreements() {
        // Cancelling first keeps only the latest loader running, so an older one cannot finish
        // after a newer one.
        pendingAgreementsJob?.cancel()
        pendingAgreementsJob = viewModelScope.launch(block = PendingAgreementsLoader(this))
    }

    fun getVehicleTypesToken(): String? {
        return vehicleTypesFilter?.joinToString(",")
    }

    /**
     * Resetting hasMore lets paging start again once a fresh first page sets nextOffset.
     */
    private fun clearCurrentData() {
        currentItems.clear()
        nextOffset = null
        hasMore = true
        _ui.value = EmptyRenderer
    }

    // A selection token holds a province part and an optional city part, separated by "|".
    private fun parseLocationSelection(selectedToken: String?): ParsedSelection? {
        if (selectedToken == null || selectedToken == "__around_me__" || selectedToken == "__all_cities__") {
            return null
        }

        // With limit 2, any further '|' stays inside the city part. Example: "12:P|34:C" gives
        // province id 12 named P and city id 34 named C; a token without '|' has no city part, so
        // both city fields are null.
        val parts = selectedToken.split("|", limit = 2)
        val provinceParts = parseSelectionPart(parts.getOrNull(0))

        val provinceId = provinceParts.first
        val provinceName = provinceParts.second
        
        val cityParts = parseSelectionPart(parts.getOrNull(1))
        
        val cityId = cityParts.first
        val cityName = cityParts.second

        return ParsedSelection(
            provinceId,
            provinceName,
            cityId,
            cityName
        )
    }

    // Splits "id:name" into its id and name; without a ':' the whole value is the name.
    private fun parseSelectionPart(value: String?): Pair<String?, String?> {
        if (value == null) return null to null

        val separator = value.indexOf(':')
        return if (separator == -1) {
            null to value
        } else {
            // Empty sides become null, so ":P" gives a null id and the name P.
            value.substring(0, separator).ifEmpty { null } to
                    value.substring(separator + 1).ifEmpty { null }
        }
    }

    fun mapErrorMessage(error: ApiError): String = when (error) {
        is HttpError -> error.message ?: "خطا در اتصال به سرور."
        is AuthError -> error.message ?: "دسترسی شما منقضی شده است."
        is BadRequestError -> error.message.ifBlank { "درخواست نامعتبر است." }
        is UnknownError -> when {
            // Unknown errors whose cause mentions "Location" in any case get a fixed location
            // message; others show the cause's localized message or a generic fallback.
            error.cause?.message?.contains("Location", ignoreCase = true) == true -> "دریافت موقعیت مکانی امکان\u200cپذیر نبود."
            else -> error.cause?.localizedMessage ?: "خطای ناشناخته رخ داد."
        }
        else -> error.message ?: "خطای ناشناخته رخ داد."
    }

    /**
     * Setting hasMore to false stops loadNextPage from retrying. Items already shown are kept with
     * an append error; with no list data, the whole screen becomes an error.
     */
    fun emitAppendError(message: String) {
        hasMore = false
        val current = _ui.value as? CargoListData
        if (current != null) {
            _ui.value = current.copy(isLoadingMore = false, appendErrorMessage = message)
        } else {
            _ui.value = ErrorState(message)
        }
        isLoadingMore = false
    }

    fun mapToUiModel(cargo: DriverCargo): ItemModel {
        // A blank price display becomes null rather than an empty string.
        val price = cargo.price?.display
            ?.takeIf { it.isNotBlank() }
            ?.let { toPersianDigits(it) }
        // Prefers the server's distance text, then the kilometre value formatted, then a fixed
        // unknown text.
        val distance = cargo.distanceText?.takeIf { it.isNotBlank() }
            ?: cargo.distanceInKilometers?.let { formatDistance(it) }
            ?: "نامشخص"
        val rating = cargo.shipperRating
            ?.takeIf { it.isAvailable }
            ?.rate
            ?.let { formatDecimal(it) }
            ?.let { toPersianDigits(it) }
        // The ratio is clamped to 0..1, so 1.4 becomes 1.0; with no value or no availability there
        // is no comparison at all.
        val fareComparison = cargo.fairPriceScore
            ?.takeIf { it.isAvailable && it.value != null }
            ?.let { fairPrice ->
                fairPrice.value?.let { ratio ->
                    FareComparison(ratio.coerceIn(0.0, 1.0).toFloat(), fairPrice.isAvailable)
                }
            }
        val priceAmount = cargo.price?.numericValue
        val route = cargo.route
        val description = cargo.description?.takeIf { it.isNotBlank() } ?: DEFAULT_DESCRIPTION
        return ItemModel(
            cargo.id,
            price,
            priceAmount,
            distance,
            orDash(route.originCityName),
            orDash(route.originProvinceName),
            orDash(route.destinationCityName),
            orDash(route.destinationProvinceName),
            orCategory(cargo.commodityName),
            formatWeight(cargo.capacity),
            description,
            rating,
            fareComparison,
            cargo.contactPhone,
            cargo.hasDriverContacted,
            cargo.lastDriverContactSummary,
            cargo.isFreightCompany
        )
    }

    private fun formatDecimal(value: Double): String {
        // Keeps at most two decimals and drops trailing zeros: 2.50 gives "2.5", 3.00 gives "3".
        val formatted = String.format(Locale.US, "%.2f", value).trimEnd('0').trimEnd('.')
        return formatted.ifEmpty { "0" }
    }

    private fun formatDistance(value: Double): String {
        // Same trimming as formatDecimal, then Persian digits and a kilometre suffix: 12.5 gives
        // "۱۲٫۵ کیلومتر".
        return toPersianDigits(String.format(Locale.US, "%.2f", value).trimEnd('0').trimEnd('.')) + " کیلومتر"
    }

    private fun formatWeight(capacity: DriverCargoCapacity): String {
        // A free-tonnage load ignores the weight; otherwise a missing weight gives a fixed
        // unknown-capacity text.
        return if (capacity.isFreeTon) {
            "تناژ آزاد"
        } else {
            capacity.weightInTons?.let { toPersianDigits(formatDecimal(it) + " تن") } ?: "ظرفیت نامشخص"
        }
    }

    private fun orCategory(value: String?): String {
        return value?.takeIf { it.isNotBlank() } ?: DEFAULT_CATEGORY
    }

    private fun orDash(value: String?): String {
        return value?.takeIf { it.isNotBlank() } ?: "نامشخص"
    }

    // Replaces ASCII digits with Persian digits and '.' with the Arabic decimal separator.
    private fun toPersianDigits(value: String): String {
        val builder = StringBuilder(value.length)
        for (ch in value) {
            builder.append(
                when (ch) {
                    in '0'..'9' -> persianDigits[ch - '0']
                    '.' -> '\u066b'
                    else -> ch
                }
            )
        }
        return builder.toString()
    }

    /**
     * Delegates to the preferences store; the caller supplies the Context, since the view model
     * holds none.
     */
    suspend fun isFirstVisit(context: Context): Boolean = isMyLoadsFlagCleared(context)

    suspend fun setFirstVisitShown(context: Context) {
        // The flag is written inside a DataStore edit, which applies its changes as one atomic
        // update.
        context.myLoadsStore.edit { it.SetLoadsFlagEdit() }
    }

    suspend fun updateNationalId(nationalId: String) = driverProfileRepository.updateNationalId(nationalId)

    private companion object {
        const val PAGE_SIZE = 20
        const val LOCATION_RADIUS_KM = 100
        const val DEFAULT_DESCRIPTION = "توضیحاتی ثبت نشده است."
        const val DEFAULT_CATEGORY = "دسته\u200cبندی نامشخص"
        // Index i holds the Persian digit for the value i, as toPersianDigits requires.
        private val persianDigits = charArrayOf(
            '\u06f0', '\u06f1', '\u06f2', '\u06f3', '\u06f4',
            '\u06f5', '\u06f6', '\u06f7', '\u06f8', '\u06f9'
        )
    }
}
