/*
 * Bundles many unrelated one-argument lambdas into a single class and picks the behaviour by index
 * inside invoke: a constant list content type, two Boolean callbacks that do nothing, a pager
 * state rebuilt from a saved list, navigation argument setup and no-op transitions. Each branch
 * casts its argument to the type it expects, so calling an index with the wrong kind of value
 * throws ClassCastException. Index 0 is the content type ProposalListContent gives its proposal
 * rows. The navigation branches change a NavArgumentBuilder in place and return Unit.
 */
package app.cargo.ui2

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.bt.barex.feature.list.myloads.MyCargoDetailViewModel
import com.bt.barex.feature.list.myloads.MyLoadsViewModel

/** Shared one-argument lambdas, selected by [index]: list content type, state mapping, nav arguments and transitions. */
class RouteConfigLambda(
    val index: Int,
) : (Any?) -> Any? {
    /**
     * The result is Any?, so callers cast it back themselves; indices 0, 9, 10, 11 and 13 never
     * look at o.
     */
    override fun invoke(o: Any?): Any? {
        when (index) {
            0 -> return "driver-proposal"
            // o must be a non-null Boolean, or the cast throws.
            // The default onFinished of MyCargoDetailViewModel.setShipperConfirmation and of
            // MyLoadsViewModel.cancelCargo: nothing to do.
            1 -> return Unit.also { o as Boolean }
            // Same as index 1: casts o to Boolean and returns Unit.
            2 -> return Unit.also { o as Boolean }
            3 -> {
                // Restores a pager state from [page, offset fraction, ...]
                val list = o as List<*>
                // Page and offset fraction are cast at once, but list[2] is read only inside the
                // pageCount lambda, so a list shorter than two elements throws here, while a
                // missing or wrongly typed third element fails only when the pager first asks for
                // its page count.
                val page = list[0] as Int
                val offsetFraction = list[1] as Float
                val pageCount = { list[2] as Int }
                return androidx.compose.foundation.pager.PagerState(page, offsetFraction, pageCount)
            }
            4 -> {
                // Type only: the argument is neither nullable nor given a default.
                val argument = o as NavArgumentBuilder
                argument.type = NavType.StringType
                return Unit
            }
            // Navigation accepts a null default only on a nullable argument, so nullable is set
            // along with it; indices 7, 12, 23 and 26 repeat this setup exactly.
            5 -> {
                val argument = o as NavArgumentBuilder
                argument.type = NavType.StringType
                argument.nullable = true
                argument.defaultValue = null
                return Unit
            }
            // A non-null string that falls back to an empty string; indices 17, 19 and 20 do the
            // same.
            6 -> {
                val argument = o as NavArgumentBuilder
                argument.type = NavType.StringType
                argument.defaultValue = ""
                return Unit
            }
            7 -> {
                val argument = o as NavArgumentBuilder
                argument.type = NavType.StringType
                argument.nullable = true
                argument.defaultValue = null
                return Unit
            }
            // Defaults to the literal "create" when the route leaves the argument out.
            8 -> {
                val argument = o as NavArgumentBuilder
                argument.type = NavType.StringType
                argument.defaultValue = "create"
                return Unit
            }
            // Indices 9 and 11 return EnterTransition.None and 10 and 13 return
            // ExitTransition.None; o is ignored, so any value, null included, is accepted.
            9 -> return EnterTransition.None
            10 -> return ExitTransition.None
            11 -> return EnterTransition.None
            12 -> {
                val argument = o as NavArgumentBuilder
                argument.type = NavType.StringType
                argument.nullable = true
                argument.defaultValue = null
                return Unit
            }
            13 -> return ExitTransition.None
            // No type is set here, only nullability and an empty-string default; index 16 and the
            // else branch do the same.
            14 -> {
                val argument = o as NavArgumentBuilder
                argument.nullable = true
                argument.defaultValue = ""
                return Unit
            }
            15 -> {
                val argument = o as NavArgumentBuilder
                argument.type = NavType.StringType
                return Unit
            }
            16 -> {
                val argument = o as NavArgumentBuilder
                argument.nullable = true
                argument.defaultValue = ""
                return Unit
            }
            17 -> {
                val argument = o as NavArgumentBuilder
                argument.type = NavType.StringType
                argument.defaultValue = ""
                return Unit
            }
            // Int argument whose default is -1.
            18 -> {
                val argument = o as NavArgumentBuilder
                argument.type = NavType.IntType
                argument.defaultValue = -1
                return Unit
            }
            19 -> {
                val argument = o as NavArgumentBuilder
                argument.type = NavType.StringType
                argument.defaultValue = ""
                return Unit
            }
            20 -> {
                val argument = o as NavArgumentBuilder
                argument.type = NavType.StringType
                argument.defaultValue = ""
                return Unit
            }
            // Boolean argument defaulting to false; indices 25 and 27 match it.
            21 -> {
                val argument = o as NavArgumentBuilder
                argument.type = NavType.BoolType
                argument.defaultValue = false
                return Unit
            }
            // The 0L literal keeps the default a Long, matching LongType; index 28 is identical.
            22 -> {
                val argument = o as NavArgumentBuilder
                argument.type = NavType.LongType
                argument.defaultValue = 0L
                return Unit
            }
            23 -> {
                val argument = o as NavArgumentBuilder
                argument.type = NavType.StringType
                argument.nullable = true
                argument.defaultValue = null
                return Unit
            }
            // Defaults to the literal "around_me".
            24 -> {
                val argument = o as NavArgumentBuilder
                argument.type = NavType.StringType
                argument.defaultValue = "around_me"
                return Unit
            }
            25 -> {
                val argument = o as NavArgumentBuilder
                argument.type = NavType.BoolType
                argument.defaultValue = false
                return Unit
            }
            26 -> {
                val argument = o as NavArgumentBuilder
                argument.type = NavType.StringType
                argument.nullable = true
                argument.defaultValue = null
                return Unit
            }
            27 -> {
                val argument = o as NavArgumentBuilder
                argument.type = NavType.BoolType
                argument.defaultValue = false
                return Unit
            }
            28 -> {
                val argument = o as NavArgumentBuilder
                argument.type = NavType.LongType
                argument.defaultValue = 0L
                return Unit
            }
            else -> {
                // Every index not listed above, negative ones included, lands here with the same
                // setup as 14 and 16; if o is not a NavArgumentBuilder the cast throws.
                val argument = o as NavArgumentBuilder
                argument.nullable = true
                argument.defaultValue = ""
                return Unit
            }
        }
    }
}
