// Stand-in for R8's merged lambda `app.ui.IndexedLambda` (declared nowhere): the case that built code
// calls. Kind 13 is the navigate-options builder of the create-cargo flow's step from the vehicle
// combination to the cargo information (CreateCargoNavAction2 kind 21): the step is opened once on top.
package app.ui

import androidx.navigation.NavOptionsBuilder

class IndexedLambda(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        when (kind) {
            13 -> options.launchSingleTop = true
        }
    }
}
