/*
 * Pages through suggested cargo from the repository, maps each item to a LoadCardUiModel, and
 * publishes loading, loaded or error states. refresh fetches offset 0 and replaces the accumulated
 * list, and loadNextPage appends the page at nextOffset. Both share currentItems, nextOffset,
 * hasMore and the loading flags, and refresh cancels an in-flight page load. Each repository call
 * takes the single value of the returned flow. Display helpers format price, distance, capacity
 * and rating, turning digits into Persian digits.
 */
package com.bt.barex.feature.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import app.model.DriverCargo
import app.model.DriverCargoCapacity
import result.ApiError
import result.Failure
import result.Success
import cargo2.DriverCargoRepository
import ui.ErrorState
import app.cargo2.FareComparison
import app.cargo2.LoadCardUiModel
import ui.LoadedState
import app.cargo2.LoadingState
import ui.SuggestedCargosUiState
import java.util.Locale

@HiltViewModel
class SuggestedCargosViewModel @Inject constructor(
    private val repository: DriverCargoRepository
) : ViewModel() {

    private val _ui = MutableStateFlow<SuggestedCargosUiState>(LoadingState)
    val uiState: StateFlow<SuggestedCargosUiState> = _ui


    /**
     * Not sent to the repository; it only guesses hasMore when the server reports a count of zero.
     */
    private val pageSize = 20
    private var currentItems = mutableListOf<LoadCardUiModel>()
    /**
     * null means the server gave no next offset, and loadNextPage then does nothing.
     */
    private var nextOffset: Int? = null
    private var hasMore: Boolean = true
    private var isLoading: Boolean = false
    private var isLoadingMore: Boolean = false
    private var loadMoreJob: Job? = null


    init {
        // Initial load
        refresh()
    }


    fun loadNextPage() {
        // Ignores calls while a page is loading or once the end is reached.
        if (isLoadingMore || !hasMore) return
        val offset = nextOffset ?: return
        loadMoreJob = viewModelScope.launch {
            isLoadingMore = true
            // Shows the footer spinner while keeping the items already loaded.
            _ui.value = LoadedState(
                items = currentItems,
                isLoadingMore = true,
                hasMore = hasMore,
                nextOffset = nextOffset
            )

            // single() throws unless the flow emits exactly one value.
            when (val result = repository.getSuggestedCargo(offset).single()) {
                is Success -> {
                    val pageItems = result.value.cargos.map { it.mapToUiModel() }
                    currentItems.addAll(pageItems)

                    val total = result.value.meta.count
                    nextOffset = result.value.meta.nextOffset
                    // Example: count 45; after two pages 40 < 45 keeps hasMore true, and a third
                    // page of 5 reaches 45 and makes it false. With count 0, a full page of 20
                    // means more, and 13 items means stop.
                    hasMore = if (total > 0) currentItems.size < total else pageItems.size == pageSize

                    _ui.value = LoadedState(
                        items = currentItems.toList(),
                        isLoadingMore = false,
                        hasMore = hasMore,
                        nextOffset = nextOffset
                    )
                }

                is Failure -> {
                    // A failed page keeps items, nextOffset and hasMore, so a later call retries
                    // the same offset.
                    _ui.value = LoadedState(
                        items = currentItems.toList(),
                        isLoadingMore = false,
                        hasMore = hasMore,
                        nextOffset = nextOffset
                    )
                }
            }
            isLoadingMore = false
        }
    }

    fun refresh() {
        // Calls made while a refresh is running are dropped.
        if (isLoading) return
        viewModelScope.launch {
            isLoading = true

            when (val result = repository.getSuggestedCargo(0).single()) {
                is Success -> {
                    val pageItems = result.value.cargos.map { it.mapToUiModel() }
                    // Cancelling here stops a page requested for the old list from being appended
                    // to the new one. isLoadingMore is reset because a cancelled job never reaches
                    // its own reset.
                    loadMoreJob?.cancel()
                    isLoadingMore = false
                    currentItems.clear()
                    currentItems.addAll(pageItems)

                    val total = result.value.meta.count
                    nextOffset = result.value.meta.nextOffset
                    hasMore = if (total > 0) currentItems.size < total else pageItems.size == pageSize

                    _ui.value = LoadedState(
                        items = currentItems.toList(),
                        isLoadingMore = false,
                        hasMore = hasMore,
                        nextOffset = nextOffset
                    )
                }

                is Failure -> {
                    // A failed refresh replaces the whole screen with the error, though
                    // currentItems still holds the previous items.
                    _ui.value = ErrorState(mapErrorMessage(result.error))
                }
            }
            isLoading = false
        }
    }

    /**
     * Provinces fall back to city names and then to an empty string. Rating appears only when
     * marked available, and fareComparison only when the score is available, using 0 if its value
     * is missing.
     */
    private fun DriverCargo.mapToUiModel(): LoadCardUiModel {
        val priceText = this.price?.display
        val priceMillionTomans: Double? = this.price?.numericValue
        val distanceText = formatDistanceForDisplay(this.distanceText, this.distanceInKilometers)
        val originCity: String = this.route.originCityName.orEmpty()
        val originProvince: String =
            this.route.originProvinceName ?: this.route.originCityName.orEmpty()
        val destinationCity: String = this.route.destinationCityName.orEmpty()
        val destinationProvince: String =
            this.route.destinationProvinceName
                ?: this.route.destinationCityName.orEmpty()
        val commodity: String = this.commodityName ?: "نامشخص"
        val capacityText: String = formatCapacity(this.capacity)
        val description: String = this.description.orEmpty()
        // Example: rate 4.5 is formatted to "4.50", then shown in Persian digits.
        val rating: String? = this.shipperRating
            ?.takeIf { it.isAvailable }
            ?.rate
            ?.let { formatRating(it.toDouble()) }

        return LoadCardUiModel(
            id = this.id,
            priceText = priceText,
            priceValue = priceMillionTomans,
            distanceText = distanceText,
            sourceCity = originCity,
            sourceProvince = originProvince,
            destCity = destinationCity,
            destProvince = destinationProvince,
            categoryTitle = commodity,
            weightText = capacityText,
            description = description,
            ratingText = rating,
            fareComparison = this.fairPriceScore
                ?.takeIf { it.isAvailable }
                ?.let { score ->
                    FareComparison(
                        score.value?.toFloat() ?: 0f,
                        true
                    )
                },
            ownerPhone = this.contactPhone,
            hasDriverContacted = this.hasDriverContacted,
            lastDriverContactSummary = this.lastDriverContactSummary,
            isFreightCompany = this.isFreightCompany
        )
    }

    // --- Helpers to map domain values to UI display ---
    private fun formatDistanceForDisplay(distanceText: String?, distanceInKm: Double?): String {
        // Non-blank server text wins; otherwise kilometres are truncated by toInt, so 12.9 shows
        // as 12.
        distanceText?.takeIf { it.isNotBlank() }?.let { return it }
        return distanceInKm?.let { km -> "${toPersianDigits(km.toInt())} کیلومتر" } ?: "نامشخص"
    }

    private fun formatCapacity(cap: DriverCargoCapacity): String {
        return if (cap.isFreeTon) {
            "تناژ آزاد"
        } else {
            // Tonnage is truncated the same way, e.g. 7.8 shows as 7.
            cap.weightInTons?.let { "${toPersianDigits(it.toInt())} تن" } ?: "نامشخص"
        }
    }

    private fun formatRating(rating: Double): String {
        // Locale.US makes the separator a dot and the digits ASCII, so each digit maps from '0' in
        // toPersianDigits.
        val rounded = String.format(Locale.US, "%.2f", rating)
        return toPersianDigits(rounded)
    }

    // Shift digit characters into the Persian digit range ('۰'..'۹')
    private fun toPersianDigits(input: String): String {
        // Each digit is offset from '0' onto '۰', and other characters pass through: in "12.50"
        // the dot stays.
        val mapped = input.map { ch ->
            if (ch.isDigit()) {
                ('۰'.code + (ch - '0')).toChar()
            } else ch
        }
        return mapped.joinToString("")
    }

    // Convenience overload for integers (converted to string first)
    private fun toPersianDigits(value: Int): String = toPersianDigits(value.toString())

    // Error mapping helper to show nicer messages
    private fun mapErrorMessage(error: ApiError): String {
        // With no else branch this when must list every ApiError subtype, so a new subtype fails
        // to compile until it gets a branch; HttpError and BadRequestError prefer the server's
        // message.
        return when (error) {
            is ApiError.HttpError -> error.message ?: "خطا در اتصال به اینترنت"
            is ApiError.AuthError -> "لطفاً مجدداً وارد شوید"
            is ApiError.BadRequestError -> error.message ?: "خطای اعتبارسنجی"
            is ApiError.NetworkError -> "خطا در اتصال به اینترنت"
            is ApiError.UnknownError, is ApiError.UnknownDataError, is ApiError.ForbiddenError, is ApiError.NotFoundError -> "خطای نامشخص"
        }
    }
}
