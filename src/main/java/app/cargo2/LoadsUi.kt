package app.cargo2

import com.bt.barex.feature.list.MyLoadsViewModel
import app.model.SelectionValue
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import result.Failure
import result.Success
import result.UnknownError

/** One row of the driver's loads list: the view model's card model. */
typealias LoadItem = LoadCardUiModel

/** The driver's loads list state as MyLoadsViewModel publishes it. */
typealias LoadsUiState = CargoListState

// MyLoadsScreenContent's names for CargoTheme's colours (packed ARGB longs). CargoTheme holds no
// text colour, so text takes the palette's text colour of the theme it was built for.
private val CargoTheme.light: Boolean get() = colorSurface == theme.ColorPalette.surfaceLight
val CargoTheme.primaryColor: Long get() = colorPrimary
val CargoTheme.accentColor: Long get() = colorAccent
val CargoTheme.headerColor: Long get() = colorOnPrimary
val CargoTheme.secondaryTextColor: Long get() = theme.ColorPalette.textMuted
val CargoTheme.textColor: Long get() = if (light) theme.ColorPalette.textLight else theme.ColorPalette.textDark
val CargoTheme.dividerColor: Long get() = colorDivider
val CargoTheme.surfaceColor: Long get() = colorSurface
val CargoTheme.backgroundColor: Long get() = colorBackground
val CargoTheme.cardColor: Long get() = colorSurface

/** The filter summary's scroll connection (hides it on a scroll up, shows it back at the list's top): the first commit's ScrollVisibilityTracker. */
typealias HeaderScrollConnection = ScrollVisibilityTracker

/**
 * The driver gives up [load]: reported to the backend as not carried (the agreement call that
 * HomeAgreedLoadViewModel.cancelAgreement makes); the reason is not sent (the call takes none).
 * Returns the text to show: done, or the view model's own error message.
 */
suspend fun MyLoadsViewModel.cancelLoad(load: LoadItem?, reason: String): String {
    val repo = repository as DriverCargoRepositoryImpl
    if (load == null) return mapErrorMessage(UnknownError(IllegalStateException("No load to cancel")))
    val message = when (val res = repo.fetchWithDispatcher(load.id, SelectionValue.NotCarried)) {
        is Success -> "\u0628\u0627\u0631 \u0644\u063a\u0648 \u0634\u062f."
        is Failure -> mapErrorMessage(res.error)
    }
    // The list no longer holds a load the driver gave up.
    refresh()
    return message
}

/** The dark screens' background colour (theme.ColorPalette.DarkBackground) as a Compose colour. */
val DarkBackground: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(theme.ColorPalette.DarkBackground.toULong())

/** A short success-styled message on the screen's snackbar host. */
suspend fun app.snackbar.SnackbarController.show(message: String) =
    showSnackbar(message, app.snackbar.SnackbarType.SUCCESS, androidx.compose.material3.SnackbarDuration.Short)
