package com.bt.barex.feature.list.pelsanex

/**
 * One-off results of CallDetailsViewModel.reportViolation for its screen.
 */
sealed interface ReportEvent {
    /** There was no cargo id to report on. */
    object CargoNotFound : ReportEvent

    /** The report call succeeded. */
    object Reported : ReportEvent
}
