package com.bt.barex.feature.list.pelsanex

import app.model.SelectionValue

/**
 * One-off results of DeliveryOutcomeVM for its screen.
 */
sealed interface DeliveryOutcomeEvent {
    /** The backend took the outcome for this cargo. */
    data class Submitted(val cargoId: String?, val outcome: SelectionValue) : DeliveryOutcomeEvent
}
