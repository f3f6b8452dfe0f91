// app.cargo2.AppBarActions, which app/fleet/ContentSection (mode 2) casts its payload to: the account bar's support sheet
// state, HomeSheetState (AccountScreenContent passes it; ButtonOrAppBarContent kind 1 reads it as that).
package app.cargo2

typealias AppBarActions = HomeSheetState
