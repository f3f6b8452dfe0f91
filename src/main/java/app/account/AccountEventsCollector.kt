package app.account

import events.EventCollector

import com.bt.barex.feature.list.account.AccountViewModel

suspend fun collectAccountEvents(
    model: AccountViewModel,
    onEvent: kotlin.jvm.functions.Function0<Any?>,
    navigator: androidx.compose.runtime.MutableState<Any?>,
) {
    // Suspends while model.events is collected, handing each event to EventCollector.
    model.events.collect(
        EventCollector(
            onEvent,
            15,
            navigator
        )
    )
}
