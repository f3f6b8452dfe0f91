/*
 * Opens the price inquiry screen. Its two use cases come from a Hilt view model of the current
 * view model store owner, and closing pops the back stack.
 */
package com.bt.barex.feature.list.midarex.ui

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.freight.MidaRexScreen
import com.bt.barex.feature.list.midarex.MidaRexDepsViewModel

/** The list feature's price inquiry route ("home/price_inquiry"): MidaRexScreen, closed by going back. */
@Composable
fun ListMidaRexComposable(controller: NavController) {
    val deps = hiltViewModel<MidaRexDepsViewModel>()
    MidaRexScreen(
        onClose = { controller.popBackStack() },
        modifier = null,
        getCitiesUseCase = deps.getCitiesUseCase,
        getRoadCommoditiesUseCase = deps.getRoadCommoditiesUseCase,
    )
}
