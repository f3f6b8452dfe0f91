package app.cargo2

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

// What HomePageContent (the compiled home scaffold body) and the home list's items name besides
// DashboardScreenKt's compiled-shape drawHomeContent and drawSectionTitle.

/** The backdrop HomePageContent draws behind the status bar: the bar's own colour (ScreenComposables.SystemBarsColorEffect). */
val StatusBarColor: Color
    @Composable get() = MaterialTheme.colorScheme.surface

/** A state holder that follows [value] (rememberUpdatedState's way), for HomePageContent's holders of view-model values. */
@Composable
internal fun <T> heldState(value: T): MutableState<T> = remember { mutableStateOf(value) }.apply { this.value = value }

/** The home banner item's state (CargoItemContent, LazyListContent): the banner it draws. */
typealias CardActionArgs = BannerItem

/** The save-truck sheet's button label (BottomSheetContent), as the compiled file's singletons hold it: "انتخاب کامیون". */
object CargoListComposables {
    @JvmField val buttonContent: Function3<*, *, *, *> = app.ui4.unchecked(LocationActionButtons.SelectTruckButton)
}
