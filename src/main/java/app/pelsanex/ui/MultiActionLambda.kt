/*
 * Holds one of two click actions, fixed by the public constructor used. Tag 1 turns the selected
 * body type ids into options and hands them to a callback. Tag 4 updates a saveable holder and
 * re-registers it when its registry or key has changed. The loosely typed fields are cast back
 * inside invoke, so each constructor's argument types must match what its branch expects.
 */
package app.pelsanex.ui

import android.content.Context
import android.util.Log
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.cargo.ui.NavigationActionHandler
import app.model.AgreementStatus
import app.model.BodyFeature
import app.model.BodyType
import app.model.TruckType
import app.ui3.BodyFeatureOption
import app.fleet.ClearStateCoroutine
import app.fleet.LocationScreens
import app.ui3.StringSplitUtils
import app.vehicle.ui.FaqQuestion
import app.vehicle.ui.VehicleInfoScreen
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Click actions of several screens; [titleTag] selects which one runs. */
@Suppress("UNCHECKED_CAST")
class MultiActionLambda private constructor(
    val titleTag: Int,
    val viewModel: Any?,
    val state: Any?,
    val deliveryOutcome: Any?,
    val result: Any?,
    val notesReport: Any?,
    val operator: Any?,
) : () -> Unit {

    constructor(
        viewModel: (List<BodyFeatureOption>) -> Unit,
        state: MutableState<*>,
        deliveryOutcome: List<*>,
        result: String?,
        notesReport: TruckType?,
        operator: String?,
    ) : this(1, viewModel, state, deliveryOutcome, result, notesReport, operator)

    /**
     * Maps its parameters differently from the first constructor: holder goes to operator, saver
     * to state, registry to deliveryOutcome, key to result, value to viewModel and inputs to
     * notesReport.
     */
    constructor(
        operator: SaveableHolder<*>,
        state: Saver<*, *>,
        deliveryOutcome: SaveableStateRegistry?,
        result: String,
        viewModel: Any?,
        notesReport: Array<Any?>,
    ) : this(4, viewModel, state, deliveryOutcome, result, notesReport, operator)

    override fun invoke() {
        when (titleTag) {
            1 -> {
                val selectedIds = (state as MutableState<Set<String>>).value
                val bodyTypes = deliveryOutcome as List<BodyType>
                // Ids with no matching body type are dropped, and when several body types share an
                // id the first one wins. For example, selected ids {a, x} with only a known yields
                // one option.
                val options = selectedIds.mapNotNull { id ->
                    val bodyType = bodyTypes.firstOrNull { it.bodyTypeId == id }
                    if (bodyType != null) {
                        // A null truck type gives an empty name rather than skipping the option.
                        val truckTypeName = (notesReport as TruckType?)?.name ?: ""
                        val rawName = StringSplitUtils.stripLeadingPrefix(bodyType.name, operator as String?)
                        BodyFeatureOption(result as String?, truckTypeName, bodyType.bodyTypeId, rawName)
                    } else {
                        null
                    }
                }
                (viewModel as (List<BodyFeatureOption>) -> Unit).invoke(options)
            }
            4 -> {
                val holder = operator as SaveableHolder<Any?>
                val registry = deliveryOutcome as SaveableStateRegistry?
                var entryIsOutdated = false
                // The registry is compared by identity and the key by equality. The saver, value
                // and inputs below are overwritten on every call.
                if (holder.registry !== registry) {
                    holder.registry = registry
                    entryIsOutdated = true
                }
                val key = result as String?
                if (holder.key != key) {
                    holder.key = key
                    entryIsOutdated = true
                }
                holder.saver = state as Saver<Any?, Any>
                holder.value = viewModel
                holder.inputs = notesReport as Array<Any?>
                // Re-register under the new registry or key.
                val entry = holder.entry
                // Only an existing entry is re-registered. The old entry is unregistered first,
                // and the new registry and key are stored before register runs, so the new
                // registration uses them.
                if (entry != null && entryIsOutdated) {
                    entry.unregister()
                    holder.entry = null
                    holder.register()
                }
            }
        }
    }
}
