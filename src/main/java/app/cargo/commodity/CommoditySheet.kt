/*
 * Shows the commodity picker for a caller that passes an explicit Composer and colours packed as
 * Long. It builds a composable block and invokes it with that composer. The block remembers the
 * query, the search job, the full list, the visible rows, the loading flag and the picked item,
 * then starts one loader that fills the lists. CommoditySelectionSheet reads and writes those same
 * states, so the search, the rows and the confirm all share them. Each packed colour is turned
 * back into a Color through toULong().
 */
package app.cargo.commodity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.activity.compose.BackHandler
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import app.cargo.ui.ClickLambda
import app.cargo.ui.CommoditySelectionSheet
import app.cargo.ui.LoadRoadCommoditiesCoroutine
import app.model.GarroDor
import app.model.GarroDorSelection
import app.ui4.unchecked
import com.bt.barex.feature.list.createcargo.GarroDorViewModel
import kotlinx.coroutines.Job

/**
 * The create-cargo information step's commodity sheet (its body is in no file), in the compiled shape
 * CreateCargoComposablesKt calls it: the first commit's CommoditySelectionSheet over the road commodities (first
 * page, debounced search, confirm) over the step; a tapped row takes the focus from the search field and hides the
 * keyboard (the first commit's ClickLambda), a confirmed row goes to [onSelect], back to [onDismiss].
 */
fun CommoditySheet(
    onDismiss: Function0<*>, onSelect: Function1<*, *>, containerColor: Long, contentColor: Long, accentColor: Long,
    borderColor: Long, selected: GarroDorSelection?, modifier: Modifier?, composer: Composer, changed: Int,
) {
    // The states are remembered without keys. As a result, picked starts from selected and does
    // not follow later changes to selected while the block stays in composition.
    val block: @Composable () -> Unit = {
        val commodities: GarroDorViewModel = hiltViewModel()
        val scope = rememberCoroutineScope()
        val focus = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        val keyboard = LocalSoftwareKeyboardController.current
        val query = remember { mutableStateOf("") }
        val searchJob = remember { mutableStateOf<Job?>(null) }
        val allCommodities = remember { mutableStateOf(emptyList<GarroDor>()) }
        val rows = remember { mutableStateOf(emptyList<GarroDor>()) }
        val loading = remember { mutableStateOf(true) }
        val picked = remember { mutableStateOf(selected) }
        LaunchedEffect(Unit) {
            // The effect is keyed on Unit, so the loader starts when the block enters composition
            // and is not restarted on recomposition. loading begins as true until the loader
            // writes it.
            LoadRoadCommoditiesCoroutine(commodities.getRoadCommoditiesUseCase, allCommodities, rows, loading).run()
        }
        val colors = MaterialTheme.colorScheme
        BackHandler(onBack = unchecked(onDismiss))
        Column((modifier ?: Modifier).fillMaxSize().background(Color(containerColor.toULong()))) {
            // A null modifier falls back to Modifier. containerColor and contentColor are each
            // passed twice, and the system back action calls onDismiss through BackHandler.
            CommoditySelectionSheet(
                Color(containerColor.toULong()), focus, Color(borderColor.toULong()), colors.onSurfaceVariant,
                unchecked(ClickLambda(focus, focusManager, keyboard, 4)), Color(contentColor.toULong()), Color(accentColor.toULong()), false,
                unchecked(onSelect), scope, commodities.getRoadCommoditiesUseCase, colors.surfaceVariant,
                Color(contentColor.toULong()), query, searchJob, allCommodities, rows, loading, picked,
            )
        }
    }
    // The block runs with the caller's composer and a changed value of 0; the changed parameter
    // itself is not used.
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}
