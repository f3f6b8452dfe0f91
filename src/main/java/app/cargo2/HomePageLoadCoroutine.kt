/*
 * Loads the home page on the repository's dispatcher and copies its parts into the view model's
 * observable fields. isFetching brackets the whole run, and the page state moves from Placeholder
 * to either ErrorMessage or SuccessResult.
 */
package app.cargo2

import com.bt.barex.data.repository.apphomepages.AppHomePagesRepositoryImpl
import com.bt.barex.feature.list.HomePageViewModel
import kotlinx.coroutines.withContext

@Suppress("ktlint:standard:annotation")
suspend fun loadHomePage(viewModel: HomePageViewModel) {
    viewModel.isFetching = true
    viewModel._homePageState.value = HomePageState.Placeholder
    val homeRepo = viewModel.getAppHomePageUseCase.repository as AppHomePagesRepositoryImpl
    val result = withContext(homeRepo.dispatcher) {
        fetchHomePage(homeRepo)
    }
    if (result is Failure) {
        viewModel._homePageState.value = HomePageState.ErrorMessage(result.message.toString())
        viewModel.isFetching = false
        return
    }
    // Banners, flags, phone number and the agreement payload are all set before SuccessResult, so
    // the success state is published only once every other field holds the new page.
    val homePage = (result as Success<*>).data as HomePage
    viewModel._banners.value = homePage.banners
    val status = homePage.myStatus
    viewModel._hasSuggestedCargo.value = status.hasSuggestedCargo
    // A negative count such as -2 is shown as 0.
    viewModel._activeSuggestedCargoCount.value = status.activeSuggestedCargoCount.coerceAtLeast(0)
    viewModel._hasSaveTruck.value = homePage.userContext
    viewModel._supportPhoneNumber.value = homePage.supportPhoneNumber
    val agreements = status.pendingAgreements
    viewModel._pendingAgreementsAvailable.value = agreements.available
    if (agreements.available && agreements.items.isNotEmpty()) {
        viewModel._agreedLoad.value = viewModel.buildPayloadFromHomeApi(agreements.items.first())
    } else {
        // Set to null when there is no usable agreement, so a payload from an earlier load does
        // not linger.
        viewModel._agreedLoad.value = null
    }
    viewModel._homePageState.value = HomePageState.SuccessResult(homePage)
    viewModel.isFetching = false
}
