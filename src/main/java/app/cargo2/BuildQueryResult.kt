package app.cargo2

/** What MyLoadsViewModel.buildQuery gives: QuerySuccess with the request, or Error with the text to show. */
interface BuildQueryResult
