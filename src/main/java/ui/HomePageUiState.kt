package ui

import app.model.HomePage

/**
 * The home page's state (HomePageViewModel): loading, the page from the backend, or the error text
 * to show.
 */
sealed interface HomePageUiState {
    object Loading : HomePageUiState

    data class Success(val homePage: HomePage) : HomePageUiState

    data class Error(val message: String) : HomePageUiState
}
