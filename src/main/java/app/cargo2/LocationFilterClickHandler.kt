/*
 * Click handler for a picked location. It casts the item to LocationItem, builds its address label
 * and applies it to the loads view model as an origin filter (variant 0) or a destination filter
 * (any other variant). It then stores the label on the current back-stack entry's saved state
 * under the matching key and calls the navigation controller. It returns Unit to fit the (Any?) ->
 * Any shape.
 */
package app.cargo2

import androidx.navigation.NavController as F_2
import androidx.navigation.c
import androidx.navigation.q
import com.bt.barex.feature.list.MyLoadsViewModel
import app.fleet.LocationItem
import app.fleet.formatAddress

class LocationFilterClickHandler(

    private val viewModel: MyLoadsViewModel,
    private val navController: F_2,
    private val variant: Int
) : (Any?) -> Any {
    override fun invoke(item: Any?): Any {
        when (variant) {

            0 -> {

                // The item must be a non-null LocationItem; anything else makes this cast throw.
                val model = item as LocationItem
                val location = model.locationLabel()
                viewModel.applyLocationFilter(FilterDirection.Origin, location, model.provinceId, model.cityId)
                // With ?., the hand-off is skipped when there is no current entry.
                navController.currentBackStackEntry?.savedStateHandle?.c(location, "origin")
                navController.q()
            }

            else -> {
                val model = item as LocationItem
                val location = model.locationLabel()
                viewModel.applyLocationFilter(
                    FilterDirection.Destination, location, model.provinceId, model.cityId
                )
                navController.currentBackStackEntry?.savedStateHandle?.c(location, "destination")
                navController.q()
            }
        }

        return Unit
    }
}

// The item's label is the address the search pages show for it (app.fleet.formatAddress).
private fun LocationItem.locationLabel(): String = formatAddress(this)
