/*
 * Emits one card per lazy list index. Variant 0 reads primaryOptions and any other variant reads
 * secondaryOptions from the current VehicleInfoUiState. For each index it remembers an
 * OptionAction click handler keyed on callbacks, viewModel, the item and three states. It passes
 * that handler to CardComposables.card, with a VehicleInfoBody as content. The body gets variant 0
 * or 1 to match the list, so it shows the label or the title of the same item.
 */
package app.vehicle.ui

import actions.OptionAction
import androidx.compose.foundation.lazy.LazyItemScope
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel
import androidx.compose.ui.hapticfeedback.HapticFeedback
import lambdas.ComposableLambdas
import material.CardComposables
import model.PrimaryOption
import model.SecondaryOption
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import runtime.end
import shapes.RoundedShapes
import vehicleinfo.submit.VehicleInfoUiState
import ui.EmptyModifier

/**
 * textColor goes to the card itself. backgroundColor and contentColor become the body's
 * backgroundColor and textColor. The callbacks, viewModel and states are only captured into the
 * click action.
 */
class VehicleInfoListItems(
    val variant: Int,
    val textColor: Long,
    val backgroundColor: Long,
    val contentColor: Long,
    val callbacks: HapticFeedback,
    val viewModel: VehicleInfoViewModel,
    val state1: State<*>,
    val state2: State<*>,
    val state3: State<*>,
    val uiState: State<*>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * itemIndex is the list position, and its change state is folded into changed before the skip
     * test.
     */
    override operator fun invoke(
        lazyItemScope: LazyItemScope,
        itemIndex: Int,
        composer: Composer,
        changed: Int
    ) {
        val empty = Composer.Empty
        val baseModifier = EmptyModifier.instance
        when (variant) {
            0 -> {
                var combined = changed
                // When bits 0x30 are both clear, the caller has not said whether itemIndex
                // changed. composer.changed then decides: 32 if changed, 16 if the same.
                if ((changed and 0x30) == 0) {
                    combined = changed or if (composer.changed(itemIndex)) 32 else 16
                }
                // Skips only when combined masked with 0x91 equals 144. For example, changed = 128
                // with an unchanged index gives 144 and may skip. A changed index gives 160, which
                // masks to 128, so the card is composed.
                if ((combined and 0x91) != 144 || !composer.skipping) {
                    // Throws if itemIndex is outside primaryOptions or the entry is not a
                    // PrimaryOption.
                    val item = (uiState.value as VehicleInfoUiState).primaryOptions.get(itemIndex) as PrimaryOption
                    val shape = RoundedShapes.rounded(Sizes.cornerRadius)
                    val modifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(baseModifier, 1f),
                        Sizes.itemHeight
                    )
                    composer.startReplaceGroup(2097940828)
                    val callbacksChanged = composer.changedInstance(callbacks)
                    // Boolean or evaluates every changed and changedInstance call, so each input
                    // is recorded on every run; with || the chain would stop at the first true. A
                    // new item at this index also rebuilds the action.
                    val instancesChanged = callbacksChanged or composer.changedInstance(viewModel) or composer.changedInstance(item)
                    val state1Changed = composer.changed(state1) or instancesChanged
                    val state2Changed = composer.changed(state2) or state1Changed
                    val anyChanged = composer.changed(state3) or state2Changed
                    // Reuses the remembered click action unless an input changed
                    var action = composer.rememberedValue()
                    // Composer.Empty marks the first run at this slot, so a fresh action is built
                    // then too.
                    if (anyChanged || action === empty) {
                        // The final argument is 5 for primary items; the secondary branch passes
                        // 6.
                        action = OptionAction(
                            callbacks,
                            viewModel,
                            item,
                            state1,
                            state2,
                            state3,
                            5
                        )
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.end(false)
                    // A new VehicleInfoBody of variant 0 is created on each run and wrapped under
                    // a fixed key as the card content.
                    CardComposables.card(
                        onClick,
                        modifier,
                        false,
                        shape,
                        textColor,
                        0L,
                        0f,
                        0f,
                        null,
                        null,
                        ComposableLambdas.instance(
                            -1264520020,
                            VehicleInfoBody(
                                0,
                                backgroundColor,
                                contentColor,
                                item
                            ),
                            composer
                        ),
                        composer,
                        48,
                        996
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return
            }
            else -> {
                // Same flag folding and skip test as variant 0, applied to the secondary list.
                var combined = changed
                if ((changed and 0x30) == 0) {
                    combined = changed or if (composer.changed(itemIndex)) 32 else 16
                }
                if ((combined and 0x91) != 144 || !composer.skipping) {
                    // Throws if itemIndex is outside secondaryOptions or the entry is not a
                    // SecondaryOption.
                    val item = (uiState.value as VehicleInfoUiState).secondaryOptions.get(itemIndex) as SecondaryOption
                    val shape = RoundedShapes.rounded(Sizes.cornerRadius)
                    val modifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(baseModifier, 1f),
                        Sizes.itemHeight
                    )
                    // A group key distinct from the primary branch keeps this branch's remembered
                    // action in its own group.
                    composer.startReplaceGroup(2098062761)
                    val callbacksChanged = composer.changedInstance(callbacks)
                    val instancesChanged = callbacksChanged or composer.changedInstance(viewModel) or composer.changedInstance(item)
                    val state1Changed = composer.changed(state1) or instancesChanged
                    val state2Changed = composer.changed(state2) or state1Changed
                    val anyChanged = composer.changed(state3) or state2Changed
                    var action = composer.rememberedValue()
                    if (anyChanged || action === empty) {
                        action = OptionAction(
                            callbacks,
                            viewModel,
                            item,
                            state1,
                            state2,
                            state3,
                            6
                        )
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.end(false)
                    // The body gets variant 1, so it casts the item to SecondaryOption and shows
                    // its title.
                    CardComposables.card(
                        onClick,
                        modifier,
                        false,
                        shape,
                        textColor,
                        0L,
                        0f,
                        0f,
                        null,
                        null,
                        ComposableLambdas.instance(
                            2001172427,
                            VehicleInfoBody(
                                1,
                                backgroundColor,
                                contentColor,
                                item
                            ),
                            composer
                        ),
                        composer,
                        48,
                        996
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return
            }
        }
    }
}
