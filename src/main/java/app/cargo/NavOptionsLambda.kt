package app.cargo

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/**
 * The navigation options kinds (3-15) of R8's merged NavGraphLambda, moved whole out of app/cargo/NavGraphLambda.kt
 * (left out: its other kinds are transitions, semantics and sheet internals): DeviceFlowNavigationAction's 11 (home)
 * and 13 (log in) pop the splash off, 12 (the national id step) also opens it once on top; 3-10, 14 and 15 are the
 * options and pop-up settings the others build. An argument of the wrong type throws ClassCastException.
 */
class NavGraphLambda(val index: Int) : (Any?) -> Unit {

	override fun invoke(receiver: Any?) {
		when (index) {
			3 -> {
				val builder = receiver as NavOptionsBuilder
				builder.launchSingleTop = true
				Unit
			}
			4 -> {
				val builder = receiver as NavOptionsBuilder
				builder.launchSingleTop = true
				Unit
			}
			5 -> {
				val builder = receiver as NavOptionsBuilder
				// Pops back to "splash" using the options set by branch 9.
				builder.popUpTo("splash") { NavGraphLambda(9).invoke(this) }
				builder.launchSingleTop = true
				Unit
			}
			6 -> {
				val builder = receiver as NavOptionsBuilder
				// Pops back to "home" using branch 8, which sets a to false, unlike the "splash"
				// branches.
				builder.popUpTo("home") { NavGraphLambda(8).invoke(this) }
				builder.launchSingleTop = true
				Unit
			}
			7 -> {
				val builder = receiver as NavOptionsBuilder
				builder.launchSingleTop = true
				Unit
			}
			8 -> {
				val popUp = receiver as PopUpToBuilder
				popUp.inclusive = false
				Unit
			}
			9 -> {
				val popUp = receiver as PopUpToBuilder
				popUp.inclusive = true
				Unit
			}
			10 -> {
				val popUp = receiver as PopUpToBuilder
				popUp.inclusive = true
				Unit
			}
			11 -> {
				val builder = receiver as NavOptionsBuilder
				builder.popUpTo("splash") { NavGraphLambda(10).invoke(this) }
				Unit
			}
			12 -> {
				val builder = receiver as NavOptionsBuilder
				builder.popUpTo("splash") { NavGraphLambda(15).invoke(this) }
				builder.launchSingleTop = true
				Unit
			}
			13 -> {
				val builder = receiver as NavOptionsBuilder
				builder.popUpTo("splash") { NavGraphLambda(14).invoke(this) }
				Unit
			}
			14 -> {
				val popUp = receiver as PopUpToBuilder
				popUp.inclusive = true
				Unit
			}
			15 -> {
				val popUp = receiver as PopUpToBuilder
				popUp.inclusive = true
				Unit
			}
		}
	}
}
