// Alias: the decompiler's name `app.callbacks.StateResetAction` (SearchScreenContent's origin "around me" and settings sheet
// dismiss) for R8's merged MultiActionLambda, whose tags 2 and 3 build as app.pelsanex.ui.MultiActionClicks.
package app.callbacks

typealias StateResetAction = app.pelsanex.ui.MultiActionClicks
