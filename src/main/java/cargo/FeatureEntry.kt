package cargo

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

/**
 * A feature's part of the app's navigation graph: the host calls registerGraph inside its NavHost
 * for every entry in MainActivity.featureEntries.
 */
interface FeatureEntry {
    fun NavGraphBuilder.registerGraph(navController: NavController)
}
