// Stand-ins for R8's merged click lambdas that the around-me/search pages (app.fleet.SearchScreenContent) call under
// the decompiler's names in app.actions (declared nowhere); each does only its kinds that those pages use.
package app.actions

import androidx.compose.runtime.MutableState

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
 * app.cargo.ui.CargoActionRunner's kinds 4 and 5 (CargoActionRunnerAppCases.kt), as the () -> Unit the pages take.
 * Kind 4: the destination picker's "all cities" (no destination filter), back to "main".
 * Kind 5: the location sheet's confirm: RequestLocationPermissions2 hides the sheet and asks for location access.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun SelectionAction(a: Any?, b: Any?, c: Any?, d: MutableState<*>, kind: Int): () -> Unit =
    app.cargo.ui.CargoActionRunner(a, b, c, d, kind) as () -> Unit

/** Kind 1: a body type picked on the details page adds the page's truck type ([truckTypeId]) to [selection], back to "main". */
class DetailsSelectAction(
    private val selection: MutableState<List<String>>,
    private val truckTypeId: MutableState<String>,
    private val route: MutableState<String>,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(bodyType: String) {
        if (truckTypeId.value !in selection.value) selection.value = selection.value + truckTypeId.value
        route.value = "main"
    }
}

/** Kind 4: the details page's confirm adds or removes its truck type ([truckTypeId]) in [selection]. */
class DetailsConfirmAction(
    private val selection: MutableState<List<String>>,
    private val truckTypeId: MutableState<String>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        selection.value = if (truckTypeId.value in selection.value) selection.value - truckTypeId.value else selection.value + truckTypeId.value
    }
}
