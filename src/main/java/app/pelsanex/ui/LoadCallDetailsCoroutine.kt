/*
 * A plain, non-suspending call that hands callId straight to the view model's load.
 */
package app.pelsanex.ui

import com.bt.barex.feature.list.pelsanex.CallDetailsViewModel

fun loadCallDetails(viewModel: CallDetailsViewModel, callId: String) {
    viewModel.load(callId)
}
