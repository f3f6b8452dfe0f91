// Stand-ins for R8's merged click lambdas that the around-me/search pages (app.fleet.SearchScreenContent) call under
// the decompiler's names in app.actions (declared nowhere); each does only its kinds that those pages use.
package app.actions

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.cargo2.FilterDirection
import app.fleet.RequestLocationPermissions2
import com.bt.barex.feature.list.MyLoadsViewModel
import com.bt.barex.feature.list.ProvincePickerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The search pages' back, confirm and clear (kinds 24-27): the first commit's app.cargo.ui.FieldValueSetter, as a () -> Unit. */
class StateAction(state: MutableState<*>, kind: Int) : () -> Unit {
    private val setter = app.cargo.ui.FieldValueSetter(state, kind)

    override fun invoke() {
        setter.invoke()
    }
}

/** Kind 6: the vehicle page's new selection replaces [state]'s list. */
class ListUpdateAction(private val state: MutableState<List<String>>, private val kind: Int) : (List<String>) -> Unit {
    override fun invoke(list: List<String>) {
        state.value = list
    }
}

/**
 * app.cargo.ui.CargoActionRunner's kinds 4 and 5 (that grab-bag is out of the build), the search pages' part of it.
 * Kind 4: the destination picker's "all cities" (no destination filter), back to "main".
 * Kind 5: the location sheet's confirm: RequestLocationPermissions2 hides the sheet and asks for location access.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
class SelectionAction(private val a: Any?, private val b: Any?, private val c: Any?, private val d: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> {
                (c as MutableState<Any?>).value = "\u0647\u0645\u0647 \u0634\u0647\u0631\u0647\u0627"
                (a as MyLoadsViewModel).applyLocationFilter(FilterDirection.Destination, "__all_cities__", null, null)
                (b as ProvincePickerViewModel).clearQuery()
                (d as MutableState<Any?>).value = "main"
            }
            5 -> (a as CoroutineScope).launch(
                block = RequestLocationPermissions2(
                    b as SheetState, c as ManagedActivityResultLauncher<Array<String>, *>, d as MutableState<Boolean>,
                ),
            )
        }
    }
}

/** Kind 1: a body type picked on the details page adds the page's truck type ([query]) to [selection], back to "main". */
class DetailsSelectAction(
    private val selection: MutableState<List<String>>,
    private val query: MutableState<String>,
    private val route: MutableState<String>,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(bodyType: String) {
        if (query.value !in selection.value) selection.value = selection.value + query.value
        route.value = "main"
    }
}

/** Kind 4: the details page's confirm adds or removes its truck type ([query]) in [selection]. */
class DetailsConfirmAction(
    private val selection: MutableState<List<String>>,
    private val query: MutableState<String>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        selection.value = if (query.value in selection.value) selection.value - query.value else selection.value + query.value
    }
}
