/*
 * Routes edits from the create-cargo form to CreateCargoViewModel and mirrors each edited value
 * into a MutableState; kind chooses the field, which is the commodity pick, the contact phone or
 * the description. The phone branch reformats the typed text before storing it, so the state and
 * the view model get the same string.
 */
package app.cargo.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.model.GarroDorSelection
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel

class CreateCargoFieldUpdater(
    val viewModel: CreateCargoViewModel,
    val state: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val item: GarroDorSelection = value as GarroDorSelection
                viewModel.updateCommodity(item)
                state.value = false
            }
            // Example: "9123456789" keeps ten digits, gains a leading zero to become
            // "09123456789", and stays within the 11-digit cap. An empty result sends null to the
            // view model.
            1 -> {
                val value: TextFieldValue = value as TextFieldValue
                val normalized: String = normalizeDigits(value.text)
                val digitsOnly: String = buildString {
                    for (c: Char in normalized) {
                        if (c.isDigit()) append(c)
                    }
                }

                // Enforce leading zero
                val withLeadingZero: String = if (digitsOnly.isNotEmpty() && digitsOnly.first() != '0') {
                    "0$digitsOnly"
                } else {
                    digitsOnly
                }

                // Limit to 11 digits max
                val truncated: String = if (withLeadingZero.length > 11) withLeadingZero.take(11) else withLeadingZero

                // The cursor moves to the end because the rewritten text can be longer or shorter
                // than what was typed.
                state.value = TextFieldValue(
                    text = truncated,
                    selection = TextRange(truncated.length, truncated.length),
                )
                viewModel.updateContactPhone(truncated.takeIf { it.isNotBlank() })
            }
            else -> {
                (value as String).also {
                    state.value = it
                    viewModel.updateDescription(it)
                }
            }
        }
    }
}
