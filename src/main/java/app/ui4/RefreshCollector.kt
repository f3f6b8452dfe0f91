/*
 * collect suspends while it feeds every item of events to a ClientInfo built over source.
 */
package app.ui4

import app.interaction.InteractionFeed
import app.state.InteractionList

class RefreshCollector(val flow: InteractionFeed, val source: InteractionList) {

    suspend fun collect() {
        flow.events.collect(ClientInfo(source, 0))
    }

}
