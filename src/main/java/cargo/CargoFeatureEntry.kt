package cargo

/**
 * The app's one SessionNavigator, a singleton in the graph (provider 4).
 */
class CargoFeatureEntry : SessionNavigator()
