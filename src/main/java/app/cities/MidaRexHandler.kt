/*
 * Turns MidaRexViewModel updates into one (Any?) -> Unit callback: the type fixed at construction
 * picks which update method every invoked value goes to.
 */
package app.cities

import app.model.TruckTypeInfo
import com.bt.barex.feature.list.midarex.MidaRexViewModel

/**
 * Handler for MidaRexViewModel actions
 */
class MidaRexHandler(
    private val viewModel: MidaRexViewModel,
    private val type: Int // 0 = origin, 1 = destination, 2 = privavanType, 3 = commodity, any other = weight
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Each cast throws ClassCastException when the value is not the type its branch expects.
        when (type) {
            0 -> viewModel.updateOrigin(value as MidaRexCitySelection)
            1 -> viewModel.updateDestination(value as MidaRexCitySelection)
            2 -> viewModel.updateSelectedPrivavanType(value as TruckTypeInfo)
            3 -> viewModel.updateSelectedCommodity(value as MidaRexCommoditySelection)
            else -> viewModel.updateWeightInKg(value as String)
        }
    }
}
