package app.report

/**
 * The report text field's placeholder, as ReportSheetContent names it (PlaceholderContent(isDark), a
 * composable lambda's body): the first commit's TextSampleInvoker, the hint "مثلا عدم تخلیه" in the
 * theme's hint colour.
 */
typealias PlaceholderContent = app.cargo.ui2.TextSampleInvoker
