// app.cargo2.AppBarActions, which app/fleet/ContentSection (mode 2) casts its payload to: the support sheet state of the
// identity-verification page's bar, HomeSheetState (AccountScreenContent.java passes it; ButtonOrAppBarContent kind 1 reads it as that).
package app.cargo2

typealias AppBarActions = HomeSheetState
