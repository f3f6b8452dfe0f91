/*
 * Passes each event from the model's events flow to an EventCollector built from onEvent, 15 and
 * navigator.
 */
package app.account

import events.EventCollector

import com.bt.barex.feature.list.account.AccountViewModel

internal suspend fun collectAccountEvents(
    model: AccountViewModel,
    onEvent: V6.a_2,
    navigator: d0.a0_2<*>,
) {
    model.events.collect(
        EventCollector(
            onEvent,
            15,
            navigator
        )
    )
}
