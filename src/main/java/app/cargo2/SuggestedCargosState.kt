package app.cargo2

import androidx.compose.ui.graphics.Color
import ui.ErrorState
import ui.LoadedState
import ui.SuggestedCargosUiState

/** The first page is on its way. */
object LoadingUiState : UiState

/** The cargos loaded so far; [refreshState] is true while the next page loads, [loadState] while more remain. */
data class ListUiState(val items: List<LoadCardUiModel>, val refreshState: Boolean, val loadState: Boolean) : UiState

/** The view model's state in the kinds SuggestedCargosContent reads. */
fun SuggestedCargosUiState.toUiState(): UiState = when (this) {
    is LoadedState -> ListUiState(items, isLoadingMore, hasMore)
    is ErrorState -> ErrorUiState(message)
    else -> LoadingUiState
}

/** The colours SuggestedCargosContent reads on its theme: text on the surface, the accent, the surface. */
val ThemeColors.textColor: Color get() = Color(onSurface.toULong())
val ThemeColors.accentColor: Color get() = Color(primary.toULong())
val ThemeColors.backgroundColor: Color get() = Color(surface.toULong())
