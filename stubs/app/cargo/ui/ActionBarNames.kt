// What app.cargo.ui.ActionBarLambda (the body-type pages' "remove all" top-bar buttons over their selection state) names
// and no file declares, written from its calls: StateLambda(selectedState, kind) is the button's click, which empties the
// page's selection (its kinds 15 and 23, one per page, empty it alike: a set stays a set, anything else becomes an empty
// list); StateButtonContent.content is mode 0's label, which no file holds: the "remove all" label of mode 1
// (app.fleet.LoadsLambdas.emptyLambda) stands for it.
package app.cargo.ui

import androidx.compose.runtime.MutableState

class StateLambda(private val selectedState: MutableState<Any?>, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        selectedState.value = if (selectedState.value is Set<*>) emptySet<Any?>() else emptyList<Any?>()
    }
}

object StateButtonContent {
    val content get() = app.fleet.LoadsLambdas.emptyLambda
}
