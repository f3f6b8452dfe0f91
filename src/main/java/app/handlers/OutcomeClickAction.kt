package app.handlers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.SelectionValue
import app.pelsanex.ui.DeliveryOutcomeOption
import app.pelsanex.ui.DeliveryOutcomeUiState
import com.bt.barex.feature.list.pelsanex.DeliveryOutcomeVM

/**
 * The delivery outcome screen's two clicks, as DeliveryOutcomeContent builds them (the same
 * bodies as modes 2 and 3 of app.cargo.ui.FilteredCallsFlow, R8's merged lambda class that
 * cannot build): mode 2 picks [first] (an option) unless a submit is running; mode 3 submits the
 * picked outcome for the cargo id, and does nothing while none is picked.
 */
class OutcomeClickAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val mode: Int
) : () -> Unit {

    /** Mode first, then the selection, the view model and the cargo id; flag is never read. */
    constructor(mode: Int, first: Any?, third: Any?, second: Any?, flag: Boolean) : this(first, second, third, mode)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            2 -> {
                // While a submission is in progress, picking another outcome does nothing.
                if (!((second as State<*>).value as DeliveryOutcomeUiState).isSubmitting) {
                    (third as MutableState<Any?>).value = (first as DeliveryOutcomeOption).outcome
                }
            }
            else -> {
                val outcome = (first as State<*>).value as SelectionValue? ?: return
                (third as DeliveryOutcomeVM).submit(second as String, outcome)
            }
        }
    }
}
